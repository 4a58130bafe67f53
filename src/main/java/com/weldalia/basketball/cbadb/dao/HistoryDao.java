/*
 * Stores viewing history in one SQLite table keyed by type and id, through a helper passed in by
 * the caller. Each method returns an RxJava Completable or Maybe whose lambda runs its SQL only
 * when subscribed, on whatever scheduler the subscriber uses. Writes replace any row with the same
 * key, and reads and trims order rows by the timestamp column.
 */
package com.weldalia.basketball.cbadb.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import model.HistoryEntity;

/**
 * The history table. One row per item (type and id); viewing it again replaces the row, so it
 * moves to the top. Every call runs its SQL when subscribed to.
 */
public class HistoryDao {

    private static final String TABLE = "history";

    /**
     * The composite primary key makes (type, id) unique, which the CONFLICT_REPLACE insert relies
     * on to overwrite an earlier entry.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " ("
            + "id TEXT NOT NULL, type INTEGER NOT NULL, title TEXT, user_name TEXT, add_time TEXT, "
            + "total_times TEXT, image_url TEXT, timestamp INTEGER NOT NULL, PRIMARY KEY (type, id))";

    private final SQLiteOpenHelper helper;

    public HistoryDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public Completable insert(HistoryEntity entity) {
        return Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            // id is NOT NULL in the schema, so a null id is stored as an empty string instead of
            // failing the insert.
            values.put("id", entity.id == null ? "" : entity.id);
            values.put("type", entity.type);
            values.put("title", entity.title);
            values.put("user_name", entity.userName);
            values.put("add_time", entity.addTime);
            values.put("total_times", entity.totalTimes);
            values.put("image_url", entity.imageUrl);
            values.put("timestamp", entity.timestamp);
            // Replace deletes the old row and inserts the new one, so the new timestamp decides
            // its place in getPage.
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }

    public Maybe<Integer> count() {
        return Maybe.fromCallable(() -> {
            try (Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE, null)) {
                // COUNT(*) yields one row; the 0 fallback only covers a cursor with no row.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        });
    }

    /**
     * The newest first; page counts from 1.
     */
    public Maybe<List<HistoryEntity>> getPage(int pageSize, int page) {
        return Maybe.fromCallable(() -> {
            List<HistoryEntity> list = new ArrayList<>();
            String sql = "SELECT id, type, title, user_name, add_time, total_times, image_url, timestamp FROM "
                    + TABLE + " ORDER BY timestamp DESC LIMIT ? OFFSET ?";
            // OFFSET is (page - 1) * pageSize: with pageSize 20 and page 3 it skips 40 rows and
            // returns rows 41 to 60.
            String[] args = {String.valueOf(pageSize), String.valueOf((page - 1) * pageSize)};
            try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
                while (cursor.moveToNext()) {
                    HistoryEntity entity = new HistoryEntity();
                    entity.id = cursor.getString(0);
                    entity.type = cursor.getInt(1);
                    entity.title = cursor.getString(2);
                    entity.userName = cursor.getString(3);
                    entity.addTime = cursor.getString(4);
                    entity.totalTimes = cursor.getString(5);
                    entity.imageUrl = cursor.getString(6);
                    entity.timestamp = cursor.getLong(7);
                    list.add(entity);
                }
            }
            // A page past the end yields an empty list rather than an empty Maybe, so subscribers
            // get onSuccess.
            return list;
        });
    }

    /**
     * Deletes the given number of oldest rows.
     */
    public Completable trimHistory(int count) {
        // The subquery picks, by rowid, the count rows with the smallest timestamps; a count of 0
        // deletes nothing.
        return Completable.fromAction(() -> helper.getWritableDatabase().execSQL(
                "DELETE FROM " + TABLE + " WHERE rowid IN (SELECT rowid FROM " + TABLE
                        + " ORDER BY timestamp ASC LIMIT ?)", new Object[]{count}));
    }

    public Completable clearHistory() {
        // A null where clause deletes every row; the table itself stays.
        return Completable.fromAction(() -> helper.getWritableDatabase().delete(TABLE, null, null));
    }
}
