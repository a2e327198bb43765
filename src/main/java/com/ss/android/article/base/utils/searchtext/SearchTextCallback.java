/*
 * Handles the reply to one search-suggestion request made for a keyword and a source. A body whose
 * message is "success" and whose data holds a non-empty homepage_search_suggest becomes a
 * SearchResult. That result goes once to the listener the manager holds weakly, and then the
 * manager's listener is cleared. A network failure clears the listener without delivering
 * anything.
 */
package com.ss.android.article.base.utils.searchtext;

import android.text.TextUtils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SearchTextCallback implements Callback<String> {
    private SearchTextManager mManager;
    private String mKeyword;
    private String mSource;

    public SearchTextCallback(SearchTextManager manager, String keyword, String source) {
        mManager = manager;
        mKeyword = keyword;
        mSource = source;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
        mManager.mListener = null;
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        JSONObject result;
        // A body that is missing (an error status) or not valid JSON is dropped silently and leaves
        // the listener attached.
        try {
            result = new JSONObject(response.body());
        } catch (Exception e) {
            return;
        }

        String text = "";
        JSONArray json = null;
        String message = result.optString("message");
        // Any other message, or a missing data object, leaves text empty, so nothing is delivered
        // and the listener stays attached.
        if(!TextUtils.isEmpty(message) && message.equals("success")) {
            JSONObject data = result.optJSONObject("data");
            if(data != null) {
               text = data.optString("homepage_search_suggest");
               json = data.optJSONArray("suggest_words");
            }
        }

        // Only a non-empty suggestion counts; an empty text string is treated the same as a failed
        // reply.
        if (!TextUtils.isEmpty(text)) {
            SearchResult searchResult = new SearchResult();
            searchResult.text = text;
            searchResult.keyword = mKeyword;
            searchResult.suggestWords = json;
            searchResult.source = mSource;

            if (mManager.mListener != null) {
                SearchTextManager.SearchTextListener listener = mManager.mListener.get();
                if (listener != null) {
                    listener.onSearchResult(searchResult);
                }
                // Cleared even when the listener has already been collected, so each attached
                // listener receives at most one result.
                mManager.mListener = null;
            }
        }
    }
}
