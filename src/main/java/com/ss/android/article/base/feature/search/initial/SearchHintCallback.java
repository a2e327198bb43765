/*
 * Handles the suggest-word response that SearchHistoryCallback requests. Each
 * data.suggest_word_list entry with a non-empty word and type "inbox" or "recom" goes into this
 * response's own list and is also appended to the owning SearchWordManager's shared historyWords
 * or recommendWords cache. The caches are trimmed from their oldest end. The fresh lists are then
 * capped and topped up from the newest cached words to at most 3 history and 14 recommend words,
 * and the two are posted together as one SearchWordsEvent. Only for a non-init request with some
 * history does it also build, store and post a SearchHintEvent.
 */
package com.ss.android.article.base.feature.search.initial;

import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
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

final class SearchHintCallback implements Callback<String> {
    /**
     * Supplies isOnInit and, through its own owner field, the SearchWordManager caches that this
     * callback changes.
     */
    private SearchHistoryCallback owner;
    SearchHintCallback(SearchHistoryCallback searchHistoryCallback) {
        owner = searchHistoryCallback;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        Logger.d("suggestion", "words hint from server failed. TimeStamp: " + System.currentTimeMillis());
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        try {
            JSONObject respObj = new JSONObject(response.body());
            String msg = respObj.optString("message");

            if (!TextUtils.isEmpty(msg) && msg.equals("success")) {
                JSONArray array = respObj.getJSONObject("data")
                        .getJSONArray("suggest_word_list");

                List<SearchWord> recomm = new ArrayList<>();
                List<SearchWord> history = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    String word = json.optString("word");
                    String type = json.optString("type");
                    // Entries without an id get "0", the same placeholder that local history words
                    // carry.
                    String id = json.optString("id", "0");
                    // An entry with an empty word or any other type is left out of both the lists
                    // and the caches.
                    if (!TextUtils.isEmpty(word) && (TextUtils.equals(type, "recom") || TextUtils.equals(type, "inbox"))) {
                        if (TextUtils.equals(type, "inbox")) {
                            history.add(new SearchWord(word, type, id));
                            owner.owner.historyWords.add(new SearchWord(word, type, id));
                        } else {
                            recomm.add(new SearchWord(word, type, id));
                            owner.owner.recommendWords.add(new SearchWord(word, type, id));
                        }
                    }
                }

                // The history cache limit comes from the search word config, and zero or negative
                // falls back to 10. Example: a limit of 5 with 8 cached history words removes the
                // 3 oldest.
                int size = ArticleAppData.obtainInstance().getSearchWordConfig().getLoadMoreSearchWordCacheSize();
                if (size <= 0) {
                    size = 10;
                }
                // remove(0) drops the oldest word, because new words are always appended at the
                // tail.
                while (owner.owner.historyWords.size() > size) {
                    owner.owner.historyWords.remove(0);
                }

                // 最多缓存50个recommend words
                while (owner.owner.recommendWords.size() > 50) {
                    owner.owner.recommendWords.remove(0);
                }

                // Walks the history cache from newest to oldest and adds words whose text is not
                // already listed. The words just appended are met first and skipped. Example:
                // fresh [a] with cache [x, y, a] skips a, then adds y and x, giving [a, y, x].
                int index = owner.owner.historyWords.size() - 1;
                // 只使用最近3个last words
                while (history.size() < 3 && index >= 0) {
                    SearchWord word = owner.owner.historyWords.get(index);
                    boolean sameWord = false;
                    for (SearchWord tmp : history) {
                        if (TextUtils.equals(word.word, tmp.word)) {
                            sameWord = true;
                            break;
                        }
                    }
                    if (!sameWord) {
                        history.add(word);
                    }
                    index--;
                }

                // Only trims when the server itself sent more than 3 inbox words; it keeps the
                // first 3 in server order.
                while (history.size() > 3) {
                    history.remove(history.size() - 1);
                }

                // The cap of 14 is applied before the top-up, so the fill loop below runs only for
                // short lists.
                while (recomm.size() > 14) {
                    recomm.remove(recomm.size() - 1);
                }

                // fill up to 14 recommend words from the newest cached ones
                index = owner.owner.recommendWords.size() - 1;
                // Duplicates are found by word text only, so a cached word with a different id
                // still counts as already present.
                while (recomm.size() < 14 && index >= 0) {
                    SearchWord word = owner.owner.recommendWords.get(index);
                    boolean sameWord = false;
                    for (SearchWord tmp : recomm) {
                        if (TextUtils.equals(word.word, tmp.word)) {
                            sameWord = true;
                            break;
                        }
                    }
                    if (!sameWord) {
                        recomm.add(word);
                    }
                    index--;
                }

                // post显示的推荐词(搜索框下拉)
                SearchWordsEvent event = new SearchWordsEvent();
                // History words come first in the posted list, then recommendations; historyWords
                // on this event stays null.
                event.suggestWords = new ArrayList<>();
                event.suggestWords.addAll(history);
                event.suggestWords.addAll(recomm);
                BusProvider.post(event);

                // 如果是初始化请求则不更新home的页面，只更新本地cache
                if (TextUtils.equals(owner.isOnInit, "0") && history.size() > 0) {

                    // Joins the history words with " | " into homeSuggest, e.g. [a, b] gives "a |
                    // b", and records each word with its groupId in homeSuggestArray.
                    SearchHintEvent one = new SearchHintEvent();
                    one.homeSuggestArray = new JSONArray();
                    for (SearchWord word : history) {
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

                    // Remembered so that the next SearchHistoryCallback request sends it as
                    // homepage_search_suggest.
                    owner.owner.lastHomeSuggest = one.homeSuggest;

                    // Reuses the refresh count last stored by SearchSuggestCallback, since this
                    // response carries none.
                    int count = ArticleAppData.obtainInstance().searchTextRefreshCount;
                    one.callPerRefresh = count;
                    one.source = "search_page";

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("home_search_suggest", one.homeSuggest);
                        jsonObject.put("home_search_suggest_array", one.homeSuggestArray);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    // Saves the joined text as the top hint in app settings before the event is
                    // posted.
                    AppSettingsStore.setSearchTopHintText(one.homeSuggest);

                    BusProvider.post(one);
                }

            }
        } catch (Throwable e1) {
            // malformed responses are ignored
        }
    }
}
