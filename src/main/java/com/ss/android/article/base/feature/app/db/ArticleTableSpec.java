/*
 * Adapts the article table for the shared database helper: it names the table, supplies DBHelper's
 * full column list, and hands each cursor row to DBHelper.extractArticle to build the item.
 */
package com.ss.android.article.base.feature.app.db;

import android.database.Cursor;

import com.ss.android.db.SSDBHelper;
import com.ss.android.model.SpipeItem;

/**
 * Provide items details to {@link SSDBHelper}.
 */
final class ArticleTableSpec implements SSDBHelper.ItemModel {
    private DBHelper mDBHelper;

    ArticleTableSpec(DBHelper dbHelper) {
        mDBHelper = dbHelper;
    }

    @Override
    public final SpipeItem parseCursor(Cursor cursor) {
        return mDBHelper.extractArticle(cursor);
    }

    @Override
    public final String getTableName() {
        return "v31_article";
    }

    @Override
    public final String[] getColumnNames() {
        return DBHelper.ALL_COLUMNS;
    }
}
