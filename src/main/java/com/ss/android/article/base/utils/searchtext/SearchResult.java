/*
 * Data handed to SearchTextListener for one successful suggestion response.
 */
package com.ss.android.article.base.utils.searchtext;

import org.json.JSONArray;

public final class SearchResult {
    public String text;
    public String keyword;
    public String source;
    /**
     * Holds the suggest_words array from the response, or null when the response had none.
     */
    public JSONArray suggestWords;
}
