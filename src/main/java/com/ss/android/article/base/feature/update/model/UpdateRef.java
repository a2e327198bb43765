/*
 * Holds a referenced entry's id, title and subtitle with its cursor and update and read times; the
 * constructor sets only the id.
 */
package com.ss.android.article.base.feature.update.model;

public final class UpdateRef {

    public long updateTime;
    public long readTime;
    // 游标信息
    public long cursor;

    // 详细信息
    public long id;
    public String title;
    public String subtitle;

    public UpdateRef(long id) {
        this.id = id;
    }

}
