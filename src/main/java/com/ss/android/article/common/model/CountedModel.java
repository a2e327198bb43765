/*
 * Adds a time and a count to BaseModel, with no logic.
 */
package com.ss.android.article.common.model;

public class CountedModel extends BaseModel {
    public long time;
    public int count;
}
