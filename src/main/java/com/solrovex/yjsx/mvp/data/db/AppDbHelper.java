/*
 * Stores and reads city areas in one SQLite table through DbOpenHelper. Every method wraps its
 * work in Observable.fromCallable, so the database is touched only when a subscriber arrives, on
 * the subscribing thread, and any exception reaches the subscriber as onError. All reads go
 * through the private query method, which turns each row into a BaseCityEntity; the list queries
 * differ only in their filter and their sort column.
 */
package com.solrovex.yjsx.mvp.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.solrovex.yjsx.mvp.data.db.DbOpenHelper.TABLE_AREA;

@Singleton
public class AppDbHelper implements DbHelper {

    private final DbOpenHelper mDbOpenHelper;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        mDbOpenHelper = dbOpenHelper;
    }

    @Override
    public Observable<Boolean> isAreaEmpty() {
        // Counts the rows with queryNumEntries and emits true only when the count is zero.
        return Observable.fromCallable(() ->
                DatabaseUtils.queryNumEntries(mDbOpenHelper.getReadableDatabase(), TABLE_AREA) == 0);
    }

    @Override
    public Observable<Boolean> saveAreaList(final List<BaseCityEntity> areaList) {
        return Observable.fromCallable(() -> {
            SQLiteDatabase db = mDbOpenHelper.getWritableDatabase();
            // All inserts share one transaction. Either every row is committed, or, if any insert
            // throws, endTransaction rolls them all back and the error goes to the subscriber.
            db.beginTransaction();
            try {
                for (BaseCityEntity area : areaList) {
                    ContentValues values = new ContentValues();
                    values.put("areaCode", area.getAreaCode());
                    values.put("areaName", area.getAreaName());
                    values.put("pId", area.getPId());
                    values.put("level", area.getLevel());
                    values.put("fullPy", area.getFullPy());
                    values.put("shortPy", area.getShortPy());
                    values.put("showIndex", area.getShowIndex());
                    values.put("isHot", area.getIsHot());
                    values.put("lng", area.getLng());
                    values.put("lat", area.getLat());
                    // A row that breaks a uniqueness constraint of the table replaces the stored
                    // row instead of failing the insert.
                    db.insertWithOnConflict(TABLE_AREA, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // Reached only after the commit; an empty list commits nothing and still emits true.
            return true;
        });
    }

    /**
     * 没有该编码的区域时，以错误结束
     */
    @Override
    public Observable<BaseCityEntity> queryArea(final String areaCode) {
        return Observable.fromCallable(() -> {
            List<BaseCityEntity> list = query("areaCode=?", new String[]{areaCode}, null);
            // With no matching row, get(0) throws IndexOutOfBoundsException, which becomes the
            // error. With several matching rows, the first in cursor order wins, because no sort
            // is given.
            return list.get(0);
        });
    }

    @Override
    public Observable<List<BaseCityEntity>> queryHotAreas() {
        // The flag is matched as the text "1", and the results come sorted by fullPy.
        return Observable.fromCallable(() -> query("isHot=?", new String[]{"1"}, "fullPy"));
    }

    @Override
    public Observable<List<BaseCityEntity>> queryShowIndexAreas() {
        return Observable.fromCallable(() -> query("showIndex=?", new String[]{"1"}, "fullPy"));
    }

    @Override
    public Observable<List<BaseCityEntity>> queryAllAreas() {
        return Observable.fromCallable(() -> query(null, null, "fullPy"));
    }

    @Override
    public Observable<List<BaseCityEntity>> queryKeywordAreas(final String keyword) {
        return Observable.fromCallable(() -> {
            // Wraps the keyword in % so that any substring matches: for "xi" the pattern "%xi%" is
            // tried on all three columns. A % or _ inside the keyword also acts as a wildcard.
            String like = "%" + keyword + "%";
            return query("areaName like ? or fullPy like ? or shortPy like ?",
                    new String[]{like, like, like}, "fullPy");
        });
    }

    @Override
    public Observable<List<BaseCityEntity>> queryPIdAreas(final String pId) {
        // Children of one parent are sorted by areaCode rather than by fullPy.
        return Observable.fromCallable(() -> query("pId=?", new String[]{pId}, "areaCode"));
    }

    /**
     * A null selection returns every row; the args fill the ? marks in order.
     */
    private List<BaseCityEntity> query(String selection, String[] args, String orderBy) {
        List<BaseCityEntity> list = new ArrayList<>();
        Cursor cursor = mDbOpenHelper.getReadableDatabase()
                .query(TABLE_AREA, null, selection, args, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                BaseCityEntity area = new BaseCityEntity();
                area.setAreaCode(cursor.getString(cursor.getColumnIndex("areaCode")));
                area.setAreaName(cursor.getString(cursor.getColumnIndex("areaName")));
                area.setPId(cursor.getString(cursor.getColumnIndex("pId")));
                area.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
                area.setFullPy(cursor.getString(cursor.getColumnIndex("fullPy")));
                area.setShortPy(cursor.getString(cursor.getColumnIndex("shortPy")));
                area.setShowIndex(cursor.getInt(cursor.getColumnIndex("showIndex")));
                area.setIsHot(cursor.getInt(cursor.getColumnIndex("isHot")));
                area.setLng(cursor.getDouble(cursor.getColumnIndex("lng")));
                area.setLat(cursor.getDouble(cursor.getColumnIndex("lat")));
                list.add(area);
            }
        } finally {
            // Closed in finally so that a failed mapping doesn't leave the cursor open.
            cursor.close();
        }
        return list;
    }
}
