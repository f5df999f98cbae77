/*
 * Creates and versions the local SQLite database, which holds one area table, sk_area, whose
 * columns match the fields of BaseCityEntity. SQLiteOpenHelper calls onCreate the first time the
 * file is opened. It calls onUpgrade when the stored version is lower than DB_VERSION, and the
 * upgrade drops the table and recreates it empty.
 */
package com.solrovex.yjsx.mvp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrovex.yjsx.mvp.di.ApplicationContext;
import com.solrovex.yjsx.mvp.di.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 本地数据库，区域表的结构与 assets 中的区域库相同
 */
@Singleton
public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this value makes the next open run onUpgrade, which discards every stored area row.
     */
    private static final int DB_VERSION = 1;

    public static final String TABLE_AREA = "sk_area";

    /**
     * areaCode is the primary key, so a second insert with the same code fails unless the insert
     * names a conflict strategy.
     */
    private static final String CREATE_AREA = "create table " + TABLE_AREA + " ("
            + "areaCode text primary key, "
            + "areaName text, "
            + "pId text, "
            + "level integer, "
            + "fullPy text, "
            + "shortPy text, "
            + "showIndex integer, "
            + "isHot integer, "
            + "lng real, "
            + "lat real)";

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_AREA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // "if exists" keeps the drop from failing when the table is absent.
        db.execSQL("drop table if exists " + TABLE_AREA);
        onCreate(db);
    }
}
