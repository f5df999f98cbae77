/*
 * Reads area rows from the sk_area table of the SQLite database that DBManager prepares. The
 * constructor stores that database in a static field, so instance() or the constructor must run
 * before any static query; instance() keeps the first object it builds. The static queries turn
 * each row into an AreaBean2 holding code, name, parent code, level and pinyin fields. getCities
 * also gives each row an initial letter and flags the first row of each letter. The instance
 * queries build BaseCityEntity objects that also carry coordinates. Every query closes its cursor
 * before returning normally.
 */
package com.solrovex.yjsx.widget.city;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;

import java.util.ArrayList;
import java.util.List;

public class AreaUtil {

    public static final String TABLE_NAME = "sk_area";
    public static final String LOG = "AreaUtil";
    private static AreaUtil areaUtil;
    private static DBManager dbManager;
    private static SQLiteDatabase db;
    /**
     * These select the rows with showIndex=1, either all of them or only those also flagged isHot,
     * sorted by shortPy.
     */
    private static final String SELECT_GUIZHOU_ALL_CITY = "select * from sk_area where showIndex=1 order by shortPy";

    private static final String SELECT_GUIZHOU_HOT_CITY = "select * from sk_area where showIndex=1 and isHot=1 order by shortPy";

    /**
     * Public, mutable query text for level-2 rows sorted by shortPy; it is the same text getCities
     * runs, and it can be passed to queryCities.
     */
    public static String sql = "select * from sk_area where level=2 order by shortPy";
    private Context context;

    /**
     * Each call replaces the static dbManager and db that all static queries share, so a second
     * AreaUtil redirects them to its newly opened handle.
     */
    public AreaUtil(Context context) {
        this.context = context;
        dbManager = new DBManager(this.context);
        dbManager.openDatabase();
        db = dbManager.getDatabase();
    }

    /**
     * Synchronized so that concurrent first calls build only one object. Later calls ignore their
     * context and return the first object.
     */
    public static synchronized AreaUtil instance(Context context) {
        if (areaUtil == null) {
            areaUtil = new AreaUtil(context);
        }
        return areaUtil;
    }

    /**
     * Only forces the singleton, and with it the database, to be created.
     */
    public static void test(Context context) {
        AreaUtil.instance(context);
    }

    /**
     * Top-level rows are those whose pid is the fixed code '100000'. The query has no ORDER BY, so
     * rows come back in whatever order SQLite returns them.
     */
    public static List<AreaBean2> getProvinces() {

        List<AreaBean2> areaBeanList = new ArrayList<AreaBean2>();
        String[] columns2 = new String[]{"areaCode", "areaName", "pId", "level",
                "fullPy", "shortPy"};
        Cursor cursor = db.rawQuery("select * from "
                + TABLE_NAME + " where pid='100000'",
                null);
        List<String> list1 = new ArrayList<String>();
        while (cursor.moveToNext()) {
            String areaCode = cursor.getString(cursor.getColumnIndex("areaCode"));
            String areaName = cursor.getString(cursor.getColumnIndex("areaName"));
            String pId = cursor.getString(cursor.getColumnIndex("pId"));
            int level = cursor.getInt(cursor.getColumnIndex("level"));
            String fullPy = cursor.getString(cursor.getColumnIndex("fullPy"));
            String shortPy = cursor.getString(cursor.getColumnIndex("shortPy"));

            AreaBean2 areaBean = new AreaBean2();
            areaBean.setAreaCode(areaCode);
            areaBean.setAreaName(areaName);
            areaBean.setpId(pId);
            areaBean.setLevel(level);
            areaBean.setFullPy(fullPy);
            areaBean.setShortPy(shortPy);
            areaBeanList.add(areaBean);
        }
        cursor.close();
        return areaBeanList;
    }

    /**
     * Returns the children of the given area. The bean's area code is bound as the pid parameter,
     * so its text needs no quoting in the SQL.
     */
    public static List<AreaBean2> getCity(AreaBean2 bean) {

        List<AreaBean2> areaBeanList = new ArrayList<AreaBean2>();
        String sql = "select * from " + TABLE_NAME + " where pid=?";
        String[] columns2 = new String[]{"areaCode", "areaName", "pId", "level",
                "fullPy", "shortPy"};
        Cursor cursor = db.rawQuery(sql,
                new String[]{String.valueOf(bean.getAreaCode())});
        List<String> list1 = new ArrayList<String>();
        while (cursor.moveToNext()) {
            String areaCode = cursor.getString(cursor.getColumnIndex("areaCode"));
            String areaName = cursor.getString(cursor.getColumnIndex("areaName"));
            String pId = cursor.getString(cursor.getColumnIndex("pId"));
            int level = cursor.getInt(cursor.getColumnIndex("level"));
            String fullPy = cursor.getString(cursor.getColumnIndex("fullPy"));
            String shortPy = cursor.getString(cursor.getColumnIndex("shortPy"));

            AreaBean2 areaBean = new AreaBean2();
            areaBean.setAreaCode(areaCode);
            areaBean.setAreaName(areaName);
            areaBean.setpId(pId);
            areaBean.setLevel(level);
            areaBean.setFullPy(fullPy);
            areaBean.setShortPy(shortPy);
            areaBeanList.add(areaBean);
        }
        cursor.close();
        return areaBeanList;
    }

    /**
     * Returns level-2 rows sorted by shortPy, each given its upper-case initial letter as an
     * index.
     */
    public static final List<AreaBean2> getCities() {
        List<AreaBean2> areaBeanList = new ArrayList<AreaBean2>();
        String[] columns2 = new String[]{"areaCode", "areaName", "pId", "level",
                "fullPy", "shortPy"};
        Cursor cursor = db.rawQuery("select * from sk_area where level=2 order by shortPy", null);
        List<String> list1 = new ArrayList<>();
        while (cursor.moveToNext()) {
            String areaCode = cursor.getString(cursor.getColumnIndex("areaCode"));
            String areaName = cursor.getString(cursor.getColumnIndex("areaName"));
            String pId = cursor.getString(cursor.getColumnIndex("pId"));
            int level = cursor.getInt(cursor.getColumnIndex("level"));
            String fullPy = cursor.getString(cursor.getColumnIndex("fullPy"));
            String shortPy = cursor.getString(cursor.getColumnIndex("shortPy"));

            AreaBean2 areaBean = new AreaBean2();
            areaBean.setAreaCode(areaCode);
            areaBean.setAreaName(areaName);
            areaBean.setpId(pId);
            areaBean.setLevel(level);
            areaBean.setFullPy(fullPy);
            areaBean.setShortPy(shortPy);
            // A row with an empty or null shortPy gets '@', and its show flag is not set here.
            if (TextUtils.isEmpty(shortPy)) {
                areaBean.setLetter("@");
            } else {
                // list1 holds the letters already seen. Because rows are sorted, rows with shortPy
                // bj, bd and cd get letters B, B and C with show true, false and true, so only the
                // first row of each letter is flagged.
                String firstC = shortPy.substring(0, 1).toUpperCase();
                areaBean.setLetter(firstC);
                if (!list1.contains(firstC)) {
                    list1.add(firstC);
                    areaBean.setShow(true);
                } else {
                    areaBean.setShow(false);
                }
            }
            areaBeanList.add(areaBean);
        }
        cursor.close();

        return areaBeanList;
    }

    /**
     * Runs caller-supplied SQL as it is, with no bound arguments, and expects the six columns read
     * below. Rows get an initial letter but no show flag, and an empty shortPy gives '#' instead
     * of '@'.
     */
    public static List<AreaBean2> queryCities(String sql) {
        List<AreaBean2> areaBeanList = new ArrayList<AreaBean2>();
        String[] columns2 = new String[]{"areaCode", "areaName", "pId", "level",
                "fullPy", "shortPy"};
        Cursor cursor = db.rawQuery(sql,
                null);
        List<String> list1 = new ArrayList<String>();
        while (cursor.moveToNext()) {
            String areaCode = cursor.getString(cursor.getColumnIndex("areaCode"));
            String areaName = cursor.getString(cursor.getColumnIndex("areaName"));
            String pId = cursor.getString(cursor.getColumnIndex("pId"));
            int level = cursor.getInt(cursor.getColumnIndex("level"));
            String fullPy = cursor.getString(cursor.getColumnIndex("fullPy"));
            String shortPy = cursor.getString(cursor.getColumnIndex("shortPy"));

            AreaBean2 areaBean = new AreaBean2();
            areaBean.setAreaCode(areaCode);
            areaBean.setAreaName(areaName);
            areaBean.setpId(pId);
            areaBean.setLevel(level);
            areaBean.setFullPy(fullPy);
            areaBean.setShortPy(shortPy);
            if (TextUtils.isEmpty(shortPy)) {
                areaBean.setLetter("#");
            } else {
                String firstC = shortPy.substring(0, 1).toUpperCase();
                areaBean.setLetter(firstC);
            }
            areaBeanList.add(areaBean);
        }
        cursor.close();

        return areaBeanList;
    }

    /**
     * An instance method, unlike the static queries: it also reads lat and lng, parsing each only
     * when non-empty, so a row without coordinates leaves them unset.
     */
    public List<BaseCityEntity> queryCity(String sql) {
        List<BaseCityEntity> areaBeanList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        // The finally block closes the cursor even when Double.valueOf throws on text that is not
        // a number.
        try {
            while (cursor.moveToNext()) {
                String areaCode = cursor.getString(cursor.getColumnIndex("areaCode"));
                String areaName = cursor.getString(cursor.getColumnIndex("areaName"));
                String pId = cursor.getString(cursor.getColumnIndex("pId"));
                int level = cursor.getInt(cursor.getColumnIndex("level"));
                String fullPy = cursor.getString(cursor.getColumnIndex("fullPy"));
                String shortPy = cursor.getString(cursor.getColumnIndex("shortPy"));
                String lat = cursor.getString(cursor.getColumnIndex("lat"));
                String lng = cursor.getString(cursor.getColumnIndex("lng"));

                BaseCityEntity bean = new BaseCityEntity();
                bean.setAreaCode(areaCode);
                bean.setAreaName(areaName);
                bean.setPId(pId);
                bean.setLevel(level);
                bean.setFullPy(fullPy);
                bean.setShortPy(shortPy);
                if (!TextUtils.isEmpty(lat)) {
                    bean.setLat(Double.valueOf(lat));
                }
                if (!TextUtils.isEmpty(lng)) {
                    bean.setLng(Double.valueOf(lng));
                }
                areaBeanList.add(bean);
            }
        } finally {
            cursor.close();
        }
        return areaBeanList;
    }

    /**
     * Returns null when no row has the code; otherwise returns one entity built from the first
     * matching row.
     */
    public BaseCityEntity queryCityOfAreaCode(String areaCode) {
        final String sql = "select * from sk_area where areaCode=?";
        BaseCityEntity baseCityEntity = null;
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(areaCode)});
        if (cursor.moveToFirst()) {
            baseCityEntity = new BaseCityEntity();
            String code = cursor.getString(cursor.getColumnIndex("areaCode"));
            String areaName = cursor.getString(cursor.getColumnIndex("areaName"));
            String pid = cursor.getString(cursor.getColumnIndex("pId"));
            int level = cursor.getInt(cursor.getColumnIndex("level"));
            String fullPy = cursor.getString(cursor.getColumnIndex("fullPy"));
            String shortPy = cursor.getString(cursor.getColumnIndex("shortPy"));
            String lat = cursor.getString(cursor.getColumnIndex("lat"));
            String lng = cursor.getString(cursor.getColumnIndex("lng"));
            baseCityEntity.setAreaCode(code);
            baseCityEntity.setAreaName(areaName);
            baseCityEntity.setPId(pid);
            baseCityEntity.setLevel(level);
            baseCityEntity.setFullPy(fullPy);
            baseCityEntity.setShortPy(shortPy);
            baseCityEntity.setLat(Double.valueOf(lat));
            baseCityEntity.setLng(Double.valueOf(lng));
            // A level-3 area belongs to the city given by its parent code
            if (level == 3) {
                // Example: for a level-3 row whose pId is X, city becomes the areaName of row X,
                // or an empty string if no row X exists. Every other level uses the row's own
                // name.
                String cityName = queryCityName(pid);
                baseCityEntity.setCity(cityName);
            } else {
                baseCityEntity.setCity(areaName);
            }
        }
        cursor.close();
        return baseCityEntity;
    }

    /**
     * Returns the areaName of the first row with this code, or an empty string when none matches.
     */
    public String queryCityName(String areaCode) {
        final String sql = "select * from sk_area where areaCode=?";
        Cursor c = db.rawQuery(sql, new String[]{String.valueOf(areaCode)});
        String name = "";
        if (c.moveToFirst()) {
            name = c.getString(c.getColumnIndex("areaName"));
        }
        c.close();
        return name;
    }
}
