/*
 * Adapts the post table for the shared database helper: it names the table, supplies DBHelper's
 * post column list, and hands each cursor row to DBHelper.extractPost to build the item.
 */
package com.ss.android.article.base.feature.app.db;

import android.database.Cursor;

import com.ss.android.db.SSDBHelper;
import com.ss.android.model.SpipeItem;

/**
 * Provide items details to {@link SSDBHelper}.
 */
final class PostTableSpec implements SSDBHelper.ItemModel {
    private DBHelper mDBHelper;

    PostTableSpec(DBHelper dbHelper) {
        mDBHelper = dbHelper;
    }

    @Override
    public final SpipeItem parseCursor(Cursor cursor) {
        return mDBHelper.extractPost(cursor);
    }

    @Override
    public final String getTableName() {
        return "v38_post";
    }

    @Override
    public final String[] getColumnNames() {
        return DBHelper.POST_COLUMNS;
    }
}
