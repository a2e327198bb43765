/*
 * Bus event carrying the home search-box hint text, its word/id array, source and refresh count.
 */
package com.ss.android.article.base.feature.search.initial;

import org.json.JSONArray;

public final class SearchHintEvent {
    public int callPerRefresh;
    public String source;
    public String homeSuggest;
    public JSONArray homeSuggestArray;
}
