/*
 * Opens one SQLite file through SQLiteOpenHelper as a process-wide singleton and hands out the
 * HistoryDao that runs its queries; the history table is created when the file is first made.
 */
package com.weldalia.basketball.cbadb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldalia.basketball.cbadb.dao.HistoryDao;

/**
 * The app's local SQLite database. It holds the viewing history.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private static final String DB_NAME = "cba.db";
    private static final int DB_VERSION = 1;

    private static AppDatabase instance;

    /**
     * The DAO only keeps this helper and opens the database on each call, so building it here does
     * no disk work.
     */
    private final HistoryDao historyDao = new HistoryDao(this);

    private AppDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton holds no activity.
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public HistoryDao historyDao() {
        return historyDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(HistoryDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
