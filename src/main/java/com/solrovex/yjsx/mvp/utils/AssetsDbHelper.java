/*
 * Opens the skdb.sqlite database that SQLiteAssetHelper copies out of the app's assets and reads
 * every row of its sk_area table into a list of BaseCityEntity objects. DB_VERSION and the forced
 * upgrade together decide when the local copy is replaced.
 */
package com.solrovex.yjsx.mvp.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 从 assets 中的数据库读取区域数据
 */

public class AssetsDbHelper extends SQLiteAssetHelper {

    private static final String DB_NAME = "skdb.sqlite";
    /**
     * Because of setForcedUpgrade, raising this number makes the helper replace the local copy
     * with the asset file, dropping any local changes.
     */
    private static final int DB_VERSION = 2;

    public AssetsDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        //数据库版本升级时，重新拷贝数据
        setForcedUpgrade();
    }

    public List<BaseCityEntity> getAreas() {
        List<BaseCityEntity> mAreas = new ArrayList<>();

        // The first call may copy the asset file to storage, so this does disk I/O.
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        String tables = "sk_area";
        String[] fields = new String[]{
                "areaCode",
                "areaName",
                "pId",
                "level",
                "fullPy",
                "shortPy",
                "showIndex",
                "isHot",
                "lng",
                "lat",
        };
        // All filters and ordering are null, so every row comes back in whatever order SQLite
        // returns.
        String whereClause = null;
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String sortOrder = null;

        qb.setTables(tables);
        Cursor cursor = qb.query(db, fields, whereClause, whereArgs, groupBy, having, sortOrder);

        AppLogger.i("cursor.size : %d", cursor.getCount());

        // moveToNext starts before the first row, so an empty table yields an empty list.
        while (cursor.moveToNext()) {
            BaseCityEntity area = new BaseCityEntity();
            area.setAreaCode(cursor
                    .getString(cursor.getColumnIndex("areaCode")));
            area.setAreaName(cursor
                    .getString(cursor.getColumnIndex("areaName")));
            area.setPId(cursor.getString(cursor.getColumnIndex("pId")));
            // level, showIndex and isHot are read as ints, lng and lat as doubles, and the rest as
            // strings.
            area.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
            area.setFullPy(cursor
                    .getString(cursor.getColumnIndex("fullPy")));
            area.setShortPy(cursor.
                    getString(cursor.getColumnIndex("shortPy")));
            area.setShowIndex(cursor
                    .getInt(cursor.getColumnIndex("showIndex")));
            area.setIsHot(cursor.getInt(cursor.getColumnIndex("isHot")));
            area.setLng(cursor.getDouble(cursor.getColumnIndex("lng")));
            area.setLat(cursor.getDouble(cursor.getColumnIndex("lat")));

            mAreas.add(area);
        }
        cursor.close();

        return mAreas;
    }
}
