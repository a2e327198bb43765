/*
 * Drives the search start page. It keeps a history adapter and a recommended-word adapter, asks
 * SearchWordManager for history, suggestions and hot searches, and pushes the results to the
 * SearchInitialView. Results arrive as bus events: onSearchSuggestionResultEvent posts
 * HistoryUpdateTask and RecommendUpdateTask to the main looper, which either apply the words at
 * once or park them in the pending lists while the fragment is hidden, until setVisibleState
 * flushes them. Recommended words first pass through filterInboxWords, which lifts up to three
 * inbox words into the header row. onCreate must run before the adapters are used, and onDestroy
 * unregisters from the bus.
 */
package com.ss.android.article.base.feature.search.initial;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.search.hot.HotSearchData;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchInitialPresenter extends MvpPresenter<SearchInitialView> implements SearchWordAdapter.OnSearchWordListener {
    private int searchHistoryType = 0;
    protected SearchWordAdapter history;
    protected SearchWordAdapter hint;
    private String initCategory;
    private String initFrom;
    private String from;
    /**
     * Holds the hidden flag passed to setVisibleState: true means the fragment is hidden, so
     * update tasks buffer words instead of applying them.
     */
    boolean visible = false;
    /**
     * Words received while hidden. Each update task replaces this list wholesale, and it is
     * cleared once its words are applied.
     */
    List<SearchWord> pendingHistory = new ArrayList<>();
    List<SearchWord> pendingRecommend = new ArrayList<>();
    /**
     * When false, event payloads gain a search_position key. Set by setNightModeFlag and handed to
     * both adapters.
     */
    private boolean hiddenFlag = false;
    boolean hotSearchEntrance = false;
    /**
     * Shared by both adapters. It is paused and resumed with the presenter and packed into
     * ImpressionHelper on destroy.
     */
    private TTImpressionManager impressionManager = new TTImpressionManager();
    private ImpressionGroup impressionGroup = new SearchInitialImpressionGroup();

    public SearchInitialPresenter(Context context) {
        super(context);
    }

    /**
     * Builds one word's payload: group id, a fixed source, position and text, plus search_position
     * and tab_name where they apply. A from of "search_tab" is reported as "search_bar", and an
     * initFrom of "feed" as "stream". A JSONException stops adding keys, but the partial object is
     * still passed to b.a with eventName.
     */
    private void sendWordEvent(String eventName, SearchWord searchWord, int position) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("group_id", searchWord.groupId);
            jSONObject.put("words_source", "search_bar_inner");
            jSONObject.put("words_position", position);
            jSONObject.put("words_content", searchWord.word);
            if (!this.hiddenFlag) {
                if (TextUtils.equals(this.from, "search_tab")) {
                    jSONObject.put("search_position", "search_bar");
                } else {
                    jSONObject.put("search_position", this.from);
                }
            }
            if (!TextUtils.isEmpty(this.initFrom)) {
                if (TextUtils.equals(this.initFrom, "feed")) {
                    jSONObject.put("tab_name", "stream");
                } else {
                    jSONObject.put("tab_name", this.initFrom);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a(eventName, jSONObject);
    }

    // Moves up to three "inbox" words out of the list into the header.
    final void filterInboxWords(List<SearchWord> wordDatas) {
        int i = 0;
        List<SearchWord> arrayList = new ArrayList<>();
        List<String> arrayList2 = new ArrayList<>();
        // Scans in list order and stops at the third match. For example, [a*, b, c*, d*, e*] with
        // * marking inbox puts a, c and d in the header and leaves b and e* in the list.
        for (SearchWord searchWord : wordDatas) {
            if ("inbox".equals(searchWord.extra)) {
                arrayList.add(searchWord);
                arrayList2.add(searchWord.word);
                if (arrayList.size() == 3) {
                    break;
                }
            }
        }
        // remove(Object) drops the first equal element, so each picked word leaves the caller's
        // list before the hint adapter receives it.
        for (SearchWord remove : arrayList) {
            wordDatas.remove(remove);
        }
        int size = arrayList.size();
        // With no inbox words, the header row keeps whatever it showed before.
        if (size > 0) {
            if (ArticleAppData.obtainInstance().showHintSearchWord) {
                sendTrendingShow("search_bar_inner", size);
            }
            if (isViewAttached() && this.mvpView.isAddedAndAlive()) {
                if (ArticleAppData.obtainInstance().showHintSearchWord) {
                    // Per-word events go out before showHeaderWords, because that method removes
                    // words from arrayList as it binds them; in the other order, this loop would
                    // read an emptied list.
                    while (i < size) {
                        sendWordEvent("trending_words_show", arrayList.get(i), i);
                        i++;
                    }
                }
                // Header words use the hint adapter's layout style, so style 21 keeps the row
                // hidden.
                this.mvpView.showHeaderWords(arrayList, this.hint.layoutStyle);
            }
        }
        arrayList2.isEmpty();
    }

    /**
     * Sets the history adapter's mode, which the delete listeners set to 10 or 11. getHistoryType
     * reads the layout style instead.
     */
    public final void setHistoryType(int mode) {
        this.history.setMode(mode);
    }

    /**
     * Adapter callback. Counts are forwarded to updateVisibility only while the view is attached
     * and alive, so changes during teardown are dropped.
     */
    @Override
    public final void onWordsChanged(int sourceType, int visibleSize, int size) {
        if (isViewAttached() && this.mvpView.isAddedAndAlive()) {
            this.mvpView.updateVisibility(sourceType, visibleSize, size);
        }
    }

    /**
     * Sends a Bundle event for the top-three click and a word event at the given position 0 to 2,
     * then runs the word as a search with action type "top3".
     */
    public final void onTopWordClick(int index, SearchWord wordData) {
        Bundle bundle = new Bundle();
        bundle.putString("name", "tuijianci");
        bundle.putString("click", "top3");
        android.arch.lifecycle.b.a("search_tab", bundle);
        sendWordEvent("trending_words_click", wordData, index);
        onWordSelected(wordData.word, wordData.groupId, wordData.extra, "top3");
    }

    public final void applyTheme(Resources resources) {
        this.history.setResources(resources);
        this.hint.setResources(resources);
    }

    /**
     * Registers on the bus first so that later result events reach the subscriber methods. Without
     * args, the history type is 0, the strings stay null and hotSearchEntrance is false.
     */
    @Override
    public final void onCreate(Bundle args, Bundle savedInstanceState) {
        super.onCreate(args, savedInstanceState);
        BusProvider.register(this);
        if (args != null) {
            this.searchHistoryType = args.getInt("search_history_type", 0);
            this.initFrom = args.getString("init_from", "");
            this.initCategory = args.getString("init_category", "");
            this.from = args.getString("from", "");
            SearchWordManager.getInstance().lastHomeSuggest = args.getString("homepage_search_suggest", "");
            this.hotSearchEntrance = args.getBoolean("bundle_hot_search_entrance");
        }
        // Adapter type 0 holds history and type 1 holds recommendations. Both share the impression
        // manager and group and report back through this presenter.
        this.history = new SearchWordAdapter(this.context, 0, this.searchHistoryType, this.impressionManager, this.impressionGroup, this, this.from, this.initFrom);
        this.history.setFromSearchBar(this.hiddenFlag);
        this.hint = new SearchWordAdapter(this.context, 1, this.searchHistoryType, this.impressionManager, this.impressionGroup, this, this.from, this.initFrom);
        this.hint.setFromSearchBar(this.hiddenFlag);
        // The adapters are built before any request is made, because the update tasks and
        // setVisibleState write into them.
        SearchWordManager.getInstance().loadHistory(this.context, this.initFrom, this.initCategory, true);
        SearchWordManager.getInstance().requestSuggest(this.initFrom, this.initCategory, false);
    }

    /**
     * Reports how many words a section showed; a zero or negative count sends nothing.
     * search_position and tab_name follow the same mapping as in sendWordEvent.
     */
    final void sendTrendingShow(String trendingPosition, int wordCount) {
        if (wordCount > 0) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("trending_position", trendingPosition);
                jSONObject.put("words_num", wordCount);
                if (!this.hiddenFlag) {
                    if (TextUtils.equals(this.from, "search_tab")) {
                        jSONObject.put("search_position", "search_bar");
                    } else {
                        jSONObject.put("search_position", this.from);
                    }
                }
                if (!TextUtils.isEmpty(this.initFrom)) {
                    if (TextUtils.equals(this.initFrom, "feed")) {
                        jSONObject.put("tab_name", "stream");
                    } else {
                        jSONObject.put("tab_name", this.initFrom);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            android.arch.lifecycle.b.a("trending_show", jSONObject);
        }
    }

    /**
     * The short-circuit order matters: setSearchText runs only for a live view and a non-empty
     * keyword, and history mode 11 is left only when setSearchText returns true.
     */
    @Override
    public final void onWordSelected(String keyword, String groupId, String keywordType, String actionType) {
        if (isViewAttached() && this.mvpView.isAddedAndAlive() && !TextUtils.isEmpty(keyword) && this.mvpView.setSearchText(keyword, groupId, keywordType, actionType) && this.history.mode == 11) {
            this.mvpView.showDeleteButton();
            this.history.setMode(10);
        }
    }

    /**
     * Acts only on the change from true to false, that is, from hidden to shown. It asks for hot
     * search again for that entrance, then flushes each pending list the way the update tasks
     * would have.
     */
    public final void setVisibleState(boolean visible) {
        if (this.visible && !visible) {
            if (this.hotSearchEntrance) {
                SearchWordManager.getInstance().requestHotSearch();
            }
            if (!this.pendingHistory.isEmpty()) {
                this.history.setWords(this.pendingHistory);
                if (!this.hotSearchEntrance) {
                    sendTrendingShow("search_history", this.pendingHistory.size());
                }
                this.pendingHistory.clear();
            }
            if (!this.pendingRecommend.isEmpty()) {
                // Recommended words lose their inbox entries to the header before the grid
                // receives the rest.
                filterInboxWords(this.pendingRecommend);
                this.hint.setWords(this.pendingRecommend);
                if (ArticleAppData.obtainInstance().showHintSearchWord) {
                    sendTrendingShow("recom_search", this.hint.getCount());
                }
                this.pendingRecommend.clear();
            }
        }
        this.visible = visible;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.hotSearchEntrance) {
            SearchWordManager.getInstance().requestHotSearch();
        }
        this.impressionManager.resumeImpressions();
    }

    /**
     * Action 21 hides and action 22 shows recommendations. Each sends an event, sets the hint
     * layout style, stores the choice in ArticleAppData and requests suggestions again with true.
     * A failure while building the event is ignored and the change still happens; any other value
     * does nothing.
     */
    public final void onRecommendAction(int actionMode) {
        switch (actionMode) {
            case 21:
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("general", "search_tab");
                    jSONObject.put("lable", "hide_recommend");
                    android.arch.lifecycle.b.a("search", jSONObject);
                } catch (Exception e) {
                }
                this.hint.setLayoutStyle(21);
                ArticleAppData.obtainInstance().setShowHintSearchWord(false);
                SearchWordManager.getInstance().requestSuggest(this.initFrom, this.initCategory, true);
                return;
            case 22:
                try {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("general", "search_tab");
                    jSONObject2.put("lable", "click_recommend");
                    android.arch.lifecycle.b.a("search", jSONObject2);
                } catch (Exception e2) {
                }
                this.hint.setLayoutStyle(22);
                ArticleAppData.obtainInstance().setShowHintSearchWord(true);
                SearchWordManager.getInstance().requestSuggest(this.initFrom, this.initCategory, true);
                return;
            default:
                return;
        }
    }

    /**
     * The adapters may not exist yet when the fragment calls this, so each one is null-checked.
     * The flag is still kept in hiddenFlag, and onCreate hands it to the adapters when it builds
     * them.
     */
    public final void setNightModeFlag(boolean fromSearchBar) {
        this.hiddenFlag = fromSearchBar;
        if (this.hint != null) {
            this.hint.setFromSearchBar(fromSearchBar);
        }
        if (this.history != null) {
            this.history.setFromSearchBar(fromSearchBar);
        }
    }

    public final SearchWordAdapter getAdapter(int gridViewType) {
        switch (gridViewType) {
            case 0:
                return this.history;
            case 1:
                return this.hint;
            default:
                return null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.impressionManager.pauseImpressions();
    }

    /**
     * Impressions are packed and handed to ImpressionHelper before the presenter unregisters from
     * the bus.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ImpressionHelper.getInstance().saveImpressionData(this.impressionManager.packAndClearImpressions());
        BusProvider.unregister(this);
    }

    /**
     * Returns the history layout style, which updateVisibility compares with 22.
     */
    public final int getHistoryType() {
        return this.history.layoutStyle;
    }

    public final int getHintType() {
        return this.hint.layoutStyle;
    }

    /**
     * Any style other than 21 becomes 21. Only the change from 21 to 22 sends the click_all event.
     */
    public final void toggleHistory() {
        if (this.history.layoutStyle == 21) {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("general", "search_tab");
                jSONObject.put("lable", "click_all");
                android.arch.lifecycle.b.a("search", jSONObject);
            } catch (Exception e) {
            }
            this.history.setLayoutStyle(22);
            return;
        }
        this.history.setLayoutStyle(21);
    }

    /**
     * Forwards hot search content whenever a view is attached. showHotSearch itself returns early
     * without a context or words.
     */
    @Subscriber
    public final void onHotSearchContentLoaded(HotSearchData hotSearchData) {
        if (isViewAttached()) {
            this.mvpView.showHotSearch(hotSearchData.hotSearch, hotSearchData.word);
        }
    }

    /**
     * Either list may be null. Each non-null list gets its own task posted to the main looper, and
     * each task checks again that the view is alive when it runs.
     */
    @Subscriber
    public final void onSearchSuggestionResultEvent(SearchWordsEvent searchWordsEvent) {
        if (searchWordsEvent.historyWords != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new HistoryUpdateTask(this, searchWordsEvent));
        }
        if (searchWordsEvent.suggestWords != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new RecommendUpdateTask(this, searchWordsEvent));
        }
    }
}
