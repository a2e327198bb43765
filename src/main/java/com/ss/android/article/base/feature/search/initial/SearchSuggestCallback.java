/*
 * Handles the outer search-hint response for one requestSuggest call, identified by the sequence
 * number it was created with. A response or failure whose number no longer matches the manager's
 * hintSeq is ignored, and a failure that still matches falls back to postLastHistory. The parsed
 * words are appended as "inbox" words to the shared history cache, the cache is trimmed, and at
 * most 3 shown words are kept, topped up from the newest cached ones. A non-empty result is joined
 * into a SearchHintEvent, stored as the top hint except for the video source, and posted with an
 * optional SearchWordsEvent. An empty result only clears the stored hint.
 */
package com.ss.android.article.base.feature.search.initial;

import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import android.text.TextUtils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.messagebus.BusProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SearchSuggestCallback implements Callback<String> {
    private String keyword;
    private boolean showRecommend;
    private SearchWordManager owner;
    /**
     * The value of hintSeq when the request was sent; a later requestSuggest raises hintSeq and
     * makes this callback stale.
     */
    private int requestId;
    SearchSuggestCallback(SearchWordManager owner, int seq, String from, boolean showRecommend) {
        this.owner = owner;
        this.requestId = seq;
        // The constructor's from argument is kept as keyword; it becomes the event source and
        // drives the video check.
        this.keyword = from;
        this.showRecommend = showRecommend;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        // Only the newest request may fall back, so an older failure cannot replace a newer hint.
        if (requestId == owner.hintSeq) {
            owner.postLastHistory(keyword);
        }
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        // the response may appear later from the old request.
        if (requestId != owner.hintSeq) {
            return;
        }

        try {
            JSONObject respObj = new JSONObject(response.body());
            String msg = respObj.optString("message");
            String words = "";
            JSONObject dataObj;
            JSONArray array = null;
            // Stays 0 unless a successful data object gives call_per_refresh, and is still posted
            // and stored as the refresh count.
            int searchCount = 0;
            if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                dataObj = respObj.optJSONObject("data");
                if (dataObj != null) {
                    words = dataObj.optString("homepage_search_suggest");
                    array = dataObj.optJSONArray("suggest_words");
                    searchCount = dataObj.optInt("call_per_refresh");
                }
            }
            List<SearchWord> newer = new ArrayList<>();

            // The structured array takes precedence, and the joined string is parsed only when the
            // array is missing or empty. Example: "a | b" splits on the pipe into "a " and " b",
            // which are trimmed to a and b, each with id "0".
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    if (json != null) {
                        // optString yields an empty string for a missing word, so such entries are
                        // still added.
                        newer.add(new SearchWord(json.optString("word"), "inbox", json.optString("id", "0")));
                    }
                }
            } else if (!TextUtils.isEmpty(words)) {
                String[] strs = words.split("\\|");
                for (String word : strs) {
                    newer.add(new SearchWord(word.trim(), "inbox", "0"));
                }
            }

            // All new words enter the cache before the list is cut to 3 for display, so the extras
            // stay available for later top-ups until trimmed.
            owner.historyWords.addAll(newer);
            int size = ArticleAppData.obtainInstance().getSearchWordConfig().getLoadMoreSearchWordCacheSize();
            if (size <= 0) {
                size = 10;
            }
            // 只展示最多三个last words
            while (newer.size() > 3) {
                newer.remove(newer.size() - 1);
            }

            // 最多缓存size个last words
            while (owner.historyWords.size() > size) {
                // Removes from the head, where the oldest words sit.
                owner.historyWords.remove(0);
            }

            // Top-up runs newest first; the words just appended sit at the tail and are skipped as
            // duplicates by text. Example: newer [a] with cache [x, a] becomes [a, x].
            int index = owner.historyWords.size() - 1;
            // 只展示时效性最强的3个last words
            while (newer.size() < 3 && index >= 0) {
                SearchWord word = owner.historyWords.get(index);
                boolean sameWord = false;
                for (SearchWord tmp : newer) {
                    if (TextUtils.equals(word.word, tmp.word)) {
                        sameWord = true;
                        break;
                    }
                }
                if (!sameWord) {
                    newer.add(word);
                }
                index--;
            }

            // The list is empty only when the response gave no words and the cache was empty as
            // well.
            if (newer.size() > 0) {
                SearchHintEvent one = new SearchHintEvent();
                one.callPerRefresh = searchCount;
                one.source = keyword;
                one.homeSuggestArray = new JSONArray();
                for (SearchWord word : newer) {
                    if (TextUtils.isEmpty(one.homeSuggest)) {
                        one.homeSuggest = word.word;
                    } else {
                        one.homeSuggest = one.homeSuggest + " | " + word.word;
                    }

                    try {
                        JSONObject result = new JSONObject();
                        result.put("word", word.word);
                        result.put("id", word.groupId);
                        one.homeSuggestArray.put(result);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("home_search_suggest", one.homeSuggest);
                    jsonObject.put("home_search_suggest_array", one.homeSuggestArray);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                // For the video source the event is still posted, but the stored top hint is left
                // unchanged.
                if (!"video".equals(keyword)) {
                    AppSettingsStore.setSearchTopHintText(one.homeSuggest);
                }

                ArticleAppData appDataInstance = ArticleAppData.obtainInstance();
                // Stores the server count that SearchHintCallback reuses later, and sets
                // mNeedSaveData.
                if (searchCount != appDataInstance.searchTextRefreshCount) {
                    appDataInstance.searchTextRefreshCount = searchCount;
                }
                appDataInstance.mNeedSaveData = true;

                BusProvider.post(one);

                // post显示的推荐词(搜索框下拉)
                if (showRecommend) {
                    // Sent only when showRecommend is set, and carries the same up-to-3 words as
                    // the hint.
                    SearchWordsEvent event = new SearchWordsEvent();
                    event.suggestWords = new ArrayList<>();
                    event.suggestWords.addAll(newer);
                    BusProvider.post(event);
                }
            } else {
                // Clears the stored hint without posting any event.
                AppSettingsStore.setSearchTopHintText("");
            }
        } catch (JSONException e) {
            // A body that is not JSON falls back to the last cached word; stale responses have
            // already returned above, so only the current request gets here.
            owner.postLastHistory(keyword);
        }
    }
}
