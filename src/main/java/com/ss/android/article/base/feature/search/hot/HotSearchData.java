/*
 * Holds a HotSearch together with one word; both public fields stay mutable.
 */
package com.ss.android.article.base.feature.search.hot;

public final class HotSearchData {

    public HotSearch hotSearch;
    public String word;

    public HotSearchData(HotSearch search, String word) {
        this.hotSearch = search;
        this.word = word;
    }
}
