package com.ss.android.article.base.feature.search;

/**
 * A host activity that closes the search page itself, with its stay event and exit animation.
 */
public interface SearchPageListener {
    void exitSearch();
}
