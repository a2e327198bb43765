/*
 * Stores each cache key's content type and total length in an SQLite table, with a map in front
 * that holds every row read or written in this process. get answers from the map, else loads the
 * row from the table and keeps it. put writes to both. Both methods run under the instance lock.
 */
package com.ralvotix.proxyserver.metadata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each cache key's content type and total length in a small database, so a cache file
 * can be served after a restart without asking the source.
 */
public final class MetadataStore extends SQLiteOpenHelper {
    private final Map<String, CacheEntryInfo> entries = new HashMap<>();

    public MetadataStore(Context context) {
        super(context, "video_proxy_metadata.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // key is the primary key, so put's replace-on-conflict leaves one row per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS video_http_header (key TEXT PRIMARY KEY, mime TEXT, contentLength INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized CacheEntryInfo get(String key) {
        CacheEntryInfo info = entries.get(key);
        if (info == null) {
            try (Cursor cursor = getReadableDatabase().query("video_http_header", new String[]{"mime", "contentLength"},
                    "key=?", new String[]{key}, null, null, null)) {
                if (cursor.moveToFirst()) {
                    info = new CacheEntryInfo(key, cursor.getString(0), cursor.getInt(1));
                    entries.put(key, info);
                }
            } catch (Exception e) {
                // A failed query is logged and treated like a missing row, so get returns null.
                e.printStackTrace();
            }
        }
        return info;
    }

    public synchronized void put(CacheEntryInfo info) {
        // The map is updated before the database, so readers in this process see the new values
        // even when the insert fails.
        entries.put(info.key, info);
        ContentValues values = new ContentValues();
        values.put("key", info.key);
        values.put("mime", info.mime);
        values.put("contentLength", info.totalLength);
        try {
            getWritableDatabase().insertWithOnConflict("video_http_header", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
