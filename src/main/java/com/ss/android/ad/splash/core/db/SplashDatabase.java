/*
 * Opens splash_ad.db, version 1, through a lazily created singleton and creates the trackurl table
 * with id, url, replaceholder and retry columns. getDatabase wraps the writable database in Table,
 * whose methods pass straight to SQLiteDatabase for whole-table queries and for inserts, updates
 * and deletes.
 */
package com.ss.android.ad.splash.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The splash module's database. Its trackurl table keeps the track urls still to be sent.
 */
public final class SplashDatabase extends SQLiteOpenHelper {

    private static volatile SplashDatabase instance;

    private SplashDatabase(Context context) {
        super(context, "splash_ad.db", null, 1);
    }

    public static SplashDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (SplashDatabase.class) {
                if (instance == null) {
                    // Only the context of the first call is kept; later contexts are ignored.
                    instance = new SplashDatabase(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS trackurl (id TEXT, url TEXT, replaceholder INTEGER, retry INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final Table getDatabase() {
        // SQLiteOpenHelper caches the opened database, so repeated calls share one connection; the
        // first call may create the file and run onCreate.
        return new Table(getWritableDatabase());
    }

    /**
     * Whole-table reads and writes over the open database.
     */
    public static final class Table {
        private final SQLiteDatabase db;

        Table(SQLiteDatabase db) {
            this.db = db;
        }

        public final Cursor query(String table) {
            // Every column of every row; the caller must close the cursor.
            return db.query(table, null, null, null, null, null, null);
        }

        public final long insert(String table, ContentValues values) {
            // Returns the new row id, or -1 when the insert fails.
            return db.insert(table, null, values);
        }

        public final int update(String table, ContentValues values, String where, String[] args) {
            return db.update(table, values, where, args);
        }

        public final int delete(String table, String where, String[] args) {
            return db.delete(table, where, args);
        }
    }
}
