/*
 * Process-wide singleton that starts search-word requests and holds the state their callbacks
 * share: the history and recommend caches, the last home hint and the hintSeq counter. loadHistory
 * queries saved search words and hands them to SearchHistoryCallback, which posts them and chains
 * the suggest-word request. requestSuggest checks the network and settings, raises hintSeq and
 * sends the outer hint request to SearchSuggestCallback. requestHotSearch goes to
 * HotSearchCallback. postLastHistory and postDefaultTip are the fallbacks; both post a
 * SearchHintEvent with callPerRefresh -1.
 */
package com.ss.android.article.base.feature.search.initial;

import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.feed.R;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.newmedia.NewMediaApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The magic which compose the suggest word.
 */
public class SearchWordManager {
    private static SearchWordManager instance;

    public boolean enabled = true;

    private int requestSeq = 0;
    /**
     * Raised on each requestSuggest that reaches the network call, and a callback holding an older
     * value is ignored. It wraps from Integer.MAX_VALUE to 0 rather than overflowing.
     */
    int hintSeq = 0;

    String lastHomeSuggest = null;

    /**
     * Oldest entries are at the head and newest at the tail; the callbacks append at the tail and
     * trim with remove(0).
     */
    LinkedList<SearchWord> historyWords = new LinkedList<>();
    LinkedList<SearchWord> recommendWords = new LinkedList<>();
    
    private SearchWordManager() {
        // Registers with the message bus once, when the single instance is created.
        BusProvider.register(this);
    }

    public static SearchWordManager getInstance() {
        if (instance == null) {
            synchronized (SearchWordManager.class) {
                if (instance == null) {
                    instance = new SearchWordManager();
                }
            }
        }

        return instance;
    }

    private int clickCount = 0;

    private WeakReference<Context> contextRef;

    public final void loadHistory(Context context, final String from, final String suggestCategory,
                                  final boolean isOnInit) {
        if (requestSeq < Integer.MAX_VALUE) {
            requestSeq++;
        } else {
            requestSeq = 0;
        }

        // The stored context is replaced only when none was kept or it has been collected;
        // otherwise a later caller's context is not used.
        if (contextRef == null || contextRef.get() == null) {
            contextRef = new WeakReference<>(context);
        }

        final String onInit = isOnInit ? "1" : "0";

        // The returned list goes to SearchHistoryCallback, which posts it and then issues the
        // suggest-word request.
        DBHelper.getInstance(contextRef.get())
                .getSearchWordListInDbThread(0, 20,
                        new SearchHistoryCallback(this, from, suggestCategory, onInit));
    }

    public final void recordClick() {
        clickCount++;
    }

    SearchRequestApi searchApi = RetrofitUtils.createService(RetrofitUtils.createOkRetrofit("http://api.example", null, null, null), SearchRequestApi.class);

    public final void requestHotSearch() {
        searchApi.getHotSearchContent().enqueue(new HotSearchCallback());
    }

    public final void requestSuggest(final String from, final String suggestCategory, final
    boolean showRecommend) {
        // With no network nothing is posted, so the current hint stays as it is.
        if (!NetworkUtils.isNetworkAvailable(NewMediaApplication.getAppContext())) {
            return;
        }

        // With hint words turned off, only the default tip is posted and the caches are kept.
        if (!ArticleAppData.obtainInstance().showHintSearchWord) {
            postDefaultTip(from);
            return;
        }

        // With suggestions disabled in the search word config, the caches are cleared and an empty
        // suggest list is posted after the default tip.
        if (!ArticleAppData.obtainInstance().getSearchWordConfig().isShowSearchWord()) {
            historyWords.clear();
            recommendWords.clear();
            postDefaultTip(from);
            SearchWordsEvent wordsEvent = new SearchWordsEvent();
            wordsEvent.suggestWords = new ArrayList<>();
            BusProvider.post(wordsEvent);
            return;
        }

        if (hintSeq < Integer.MAX_VALUE) {
            hintSeq++;
        } else {
            hintSeq = 0;
        }

        // Captured before sending, so the callback and the catch below can tell whether a newer
        // request has started since.
        final int seq = hintSeq;
        long id = 0;

        JSONObject paras = new JSONObject();
        try {
            // The suggest_word object is included only when both from and suggestCategory are
            // non-null.
            if (from != null && suggestCategory != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("from", from);
                jsonObject.put("sug_category", suggestCategory);
                paras.put("suggest_word", jsonObject);
            }

            String position = "";
            if (!TextUtils.isEmpty(position)) {
                paras.put("suggest_position", position);
            }

            if (id > 0) {
                paras.put("group_id", String.valueOf(id));
            }

            searchApi.getOuterSearchHint(paras.toString(), 3).enqueue(new SearchSuggestCallback(this, seq, from, showRecommend));
        } catch (JSONException e) {
            // fall back to the last cached hint word
            if (seq == hintSeq) {
                postLastHistory(from);
            }
        }
    }

    /**
     * Posts the newest cached history word and removes it from the cache, so repeated fallbacks
     * move to older words. With an empty cache it posts the literal "error".
     */
    final void postLastHistory(String source) {
        SearchHintEvent one = new SearchHintEvent();
        one.homeSuggestArray = new JSONArray();
        if (historyWords.size() > 0) {
            SearchWord word = historyWords.removeLast();
            one.homeSuggest = word.word;
            try {
                JSONObject result = new JSONObject();
                result.put("word", word.word);
                result.put("id", word.groupId);
                one.homeSuggestArray.put(result);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else {
            one.homeSuggest = "error";
        }

        one.source = source;
        one.callPerRefresh = -1;
        BusProvider.post(one);
    }

    /**
     * Posts the localized default tip with no homeSuggestArray, so subscribers see a null array.
     */
    static void postDefaultTip(String from) {
        SearchHintEvent one = new SearchHintEvent();
        one.homeSuggest = NewMediaApplication.getAppContext().getResources().getString(R.string.feed_head_search_tip);
        one.source = from;
        one.callPerRefresh = -1;
        BusProvider.post(one);
    }
}
