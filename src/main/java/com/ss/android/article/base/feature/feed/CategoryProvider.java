package com.ss.android.article.base.feature.feed;

/**
 * Implemented by items that report a category name through getCategoryName2.
 */
public interface CategoryProvider {

    String getCategoryName2();
}
