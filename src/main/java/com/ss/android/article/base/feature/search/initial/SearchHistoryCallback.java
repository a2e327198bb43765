/*
 * Receives the locally stored search history strings and posts them as "hist" words in a
 * SearchWordsEvent. When the search word config allows suggestions, it then requests suggest words
 * from the server. That request carries the history, the last home hint and the caller's from,
 * category and init flag, and its response goes to a new SearchHintCallback. When suggestions are
 * disabled, it instead clears the manager's caches, posts the default tip and an empty suggest
 * list, and blanks the stored top hint. SearchHintCallback reads the owner and isOnInit fields.
 */
package com.ss.android.article.base.feature.search.initial;

import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import android.text.TextUtils;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.feed.R;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.NewMediaApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

final class SearchHistoryCallback implements DBHelper.StringListCallback {
    private String from;
    private String suggestCategory;
    /**
     * "1" for an init request, "0" otherwise; SearchHintCallback updates the home hint only when
     * this is "0".
     */
    final String isOnInit;
    final SearchWordManager owner;
    SearchHistoryCallback(SearchWordManager searchWordManager, String from, String suggestCategory, String onInit) {
        owner = searchWordManager;
        this.from = from;
        this.suggestCategory = suggestCategory;
        isOnInit = onInit;
    }

    @Override
    public final void onResult(List<String> results) {
        List<SearchWord> searchWords = new ArrayList<>();
        for (String string : results) {
            // Local history gets type "hist" and id "0", which keeps it apart from the server's
            // "inbox" and "recom" entries.
            SearchWord word = new SearchWord(string, "hist", "0");
            searchWords.add(word);
        }

        SearchWordsEvent event = new SearchWordsEvent();
        event.historyWords = searchWords;
        BusProvider.post(event);

        // 先post本地历史词，再进行请求联想词汇
        if (!ArticleAppData.obtainInstance().getSearchWordConfig().isShowSearchWord()) {
            owner.historyWords.clear();
            owner.recommendWords.clear();
            SearchWordManager.postDefaultTip(from);
            event = new SearchWordsEvent();
            event.suggestWords = new ArrayList<>();
            BusProvider.post(event);
            AppSettingsStore.setSearchTopHintText("");
            return;
        }

        Map<String, String> paras = new HashMap<>();

        final String defaultTip = NewMediaApplication.getAppContext().getResources().getString(R.string.feed_head_search_tip);
        String homeSuggest = owner.lastHomeSuggest;
        // An unset hint, or one equal to the default tip text, is sent as an empty string, so the
        // tip text is never passed as a hint.
        if (TextUtils.isEmpty(homeSuggest) || TextUtils.equals(homeSuggest, defaultTip)) {
            homeSuggest = "";
        }

        paras.put("homepage_search_suggest", homeSuggest);
        paras.put("from", TextUtils.isEmpty(from) ? "" : from);
        paras.put("sug_category", TextUtils.isEmpty(suggestCategory) ? "" : suggestCategory);
        paras.put("is_on_init", isOnInit);
        // 请求时把历史词传入
        if (!android.arch.a.a.c.a(searchWords)) {
            JSONArray array = new JSONArray();
            for (SearchWord searchWord : searchWords) {
                array.put(searchWord.word);
            }
            // History is sent as a JSON array string of the words, e.g. ["a","b"].
            paras.put("search_hist_list", array.toString());
        }

        // Each request gets its own SearchHintCallback, which ties this callback's isOnInit to
        // that response.
        owner.searchApi.getSuggestWords(paras).enqueue(new SearchHintCallback(this));
    }
}
