/*
 * Bus event for the search drop-down; each sender shown sets either suggestWords or historyWords
 * and leaves the other null.
 */
package com.ss.android.article.base.feature.search.initial;

import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;

import java.util.List;

public final class SearchWordsEvent {
    public List<SearchWord> suggestWords;
    public List<SearchWord> historyWords;
}
