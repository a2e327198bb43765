/*
 * Shows the search start page: a history grid, a recommended-word grid, a row of up to three
 * header words and a hot search block inflated on demand, all driven by SearchInitialPresenter.
 * initViews finds the views, then initActions attaches the presenter's two adapters and the click
 * listeners, so the presenter must already hold its adapters by then. The presenter calls back
 * through SearchInitialView: updateVisibility when word counts change, showHeaderWords for inbox
 * words, and setSearchText when a word is chosen. The listener classes reach into the protected
 * fields directly. onHiddenChanged and onResume push the hidden state and theme into the
 * presenter.
 */
package com.ss.android.article.base.feature.search.initial;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.base.BaseFragment;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.search.SearchFragment;
import com.ss.android.article.base.feature.search.hot.HotSearch;
import com.ss.android.article.base.feature.search.hot.HotSearchView;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;
import com.ss.android.article.base.ui.SSCommonGridView;
import com.ss.android.feed.R;

import java.util.List;

public final class SearchInitialFragment extends BaseFragment implements SearchInitialView {
    private View leftDivider;
    private View hintUpperDivider;
    private View hintLowerDivider;
    private TextView hintTitleText;
    private TextView showAllText;
    protected TextView doneText;
    private TextView historyTitleText;
    protected View hotWordDivider;
    private View historyDivider;
    private View searchDivider;
    private SSCommonGridView historyGridView;
    private HotSearchView hotSearchView;
    protected ImageView imgDeleteItem;
    private ImageView imgToggleHint;
    private ImageView imgHideHint;
    private ImageView imgShowAllHint;
    /**
     * Last theme state seen by onResume. It starts false, so the first resume repaints only when
     * isSdkReady() returns true.
     */
    private boolean darkMode = false;
    /**
     * Passed to setNightModeFlag in onCreate. The visibility logic reads the presenter's own
     * hotSearchEntrance, which comes from the arguments, instead.
     */
    public boolean hotSearchEntrance = false;
    /**
     * A non-null tag on this view marks that header words have been bound; updateVisibility and
     * ShowAllHintClickListener rely on it.
     */
    protected TextView leftWordText;
    protected View leftWordTextLayout;
    /**
     * One listener instance is shared by the three header word views and tells them apart by view
     * id.
     */
    private View.OnClickListener headerWordClickListener = new HeaderWordClickListener(this);
    private TextView midWordText;
    protected RelativeLayout recentLayout;
    private SSCommonGridView recommendGridView;
    private RelativeLayout recommendTitle;
    private RelativeLayout hintInfoLayout;
    private View rightDivider;
    private TextView rightWordText;
    /**
     * Must be assigned before setSearchText can do anything. While it is null, setSearchText
     * returns false and the presenter leaves history mode as it is.
     */
    public SearchBarHolder searchBarHolder;
    private SearchContentScrollView searchContentView;
    private RelativeLayout searchNoContent;
    private ViewStub viewStubHotSearch;

    /**
     * Wraps the search bar fragment whose input setSearchText fills and submits.
     */
    public static final class SearchBarHolder {
        public SearchFragment searchView;

        public SearchBarHolder(SearchFragment searchFragment) {
            this.searchView = searchFragment;
        }
    }

    // Words longer than six characters are cut to five plus an ellipsis.
    private static void bindWord(TextView textView, SearchWord wordData) {
        String srcStr = wordData.word;
        // For "weather" (7 characters) the text becomes "weath..."; a 6-character word is shown
        // whole.
        if (srcStr.length() > 6) {
            srcStr = srcStr.substring(0, 5) + "...";
        }
        textView.setText(srcStr);
        // The tag keeps the full SearchWord, so a click reports the whole word even when the text
        // is cut.
        textView.setTag(wordData);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.search_initial_fragment;
    }

    @Override
    @NonNull
    protected final MvpPresenter createPresenter(Context context) {
        return new SearchInitialPresenter(context);
    }

    /**
     * Type 0 is the history section and any other type is the recommended section. The counts
     * arrive from onWordsChanged, where they are named visibleSize and size.
     */
    @Override
    public final void updateVisibility(int type, int firstCount, int secondCount) {
        if (type == 0) {
            // With no visible history, the whole history block and the header divider are hidden.
            if (firstCount <= 0) {
                if (this.recentLayout.getVisibility() != View.GONE) {
                    this.recentLayout.setVisibility(View.GONE);
                }
                this.hotWordDivider.setVisibility(View.GONE);
            } else {
                if (this.recentLayout.getVisibility() != View.VISIBLE) {
                    this.recentLayout.setVisibility(View.VISIBLE);
                }
                // The expand icon appears only with more than four words: 6 words show it, while 4
                // leave it INVISIBLE, so it still takes up its space.
                if (secondCount <= 4) {
                    if (this.imgToggleHint.getVisibility() != View.INVISIBLE) {
                        this.imgToggleHint.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (this.imgToggleHint.getVisibility() != View.VISIBLE) {
                        this.imgToggleHint.setVisibility(View.VISIBLE);
                    }
                    // Layout style 22 pairs with the hide_history icon, and every other style
                    // pairs with show_history.
                    if (((SearchInitialPresenter) getPresenter()).getHistoryType() == 22) {
                        this.imgToggleHint.setImageDrawable(getResources().getDrawable(R.drawable.hide_history));
                    } else {
                        this.imgToggleHint.setImageDrawable(getResources().getDrawable(R.drawable.show_history));
                    }
                }
                // The header divider reappears only when recommendations use style 22, the history
                // block is showing and header words have been bound.
                if (((SearchInitialPresenter) getPresenter()).getHintType() == 22
                        && this.recentLayout.getVisibility() == View.VISIBLE && this.leftWordText.getTag() != null) {
                    this.hotWordDivider.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // The visibility of searchNoContent stands for the state of the whole recommended
            // group, so the five views switch together only on a real change.
            if (firstCount <= 0) {
                if (this.searchNoContent.getVisibility() != View.VISIBLE) {
                    this.recommendTitle.setVisibility(View.GONE);
                    this.hintUpperDivider.setVisibility(View.GONE);
                    this.hintLowerDivider.setVisibility(View.GONE);
                    this.recommendGridView.setVisibility(View.GONE);
                    this.searchNoContent.setVisibility(View.VISIBLE);
                }
            } else if (this.searchNoContent.getVisibility() != View.GONE) {
                this.searchNoContent.setVisibility(View.GONE);
                this.recommendTitle.setVisibility(View.VISIBLE);
                this.hintUpperDivider.setVisibility(View.VISIBLE);
                this.hintLowerDivider.setVisibility(View.VISIBLE);
                this.recommendGridView.setVisibility(View.VISIBLE);
            }
            // hintInfoLayout follows the total count alone, whatever number is visible.
            if (secondCount > 0) {
                if (this.hintInfoLayout.getVisibility() != View.VISIBLE) {
                    this.hintInfoLayout.setVisibility(View.VISIBLE);
                }
            } else if (this.hintInfoLayout.getVisibility() != View.GONE) {
                this.hintInfoLayout.setVisibility(View.GONE);
            }
        }
        // This runs last, so a hot search entrance overrides both branches: history stays hidden
        // and the header divider shows, whatever the counts.
        if (((SearchInitialPresenter) getPresenter()).hotSearchEntrance) {
            this.recentLayout.setVisibility(View.GONE);
            this.hotWordDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only looks up views. The adapters and listeners that use these fields are attached in
     * initActions.
     */
    @Override
    protected final void initViews(View view) {
        this.searchContentView = (SearchContentScrollView) view.findViewById(R.id.search_root_scrollview);
        this.recentLayout = (RelativeLayout) view.findViewById(R.id.search_history_info);
        view.findViewById(R.id.history_tab);
        this.historyTitleText = (TextView) view.findViewById(R.id.search_history_tv);
        this.imgToggleHint = (ImageView) view.findViewById(R.id.search_history_img);
        this.imgDeleteItem = (ImageView) view.findViewById(R.id.delete_history_img);
        this.doneText = (TextView) view.findViewById(R.id.finish_delete_tv);
        this.historyDivider = view.findViewById(R.id.search_history_divider);
        this.historyGridView = (SSCommonGridView) view.findViewById(R.id.history_records);
        this.hintInfoLayout = (RelativeLayout) view.findViewById(R.id.search_hint_info);
        this.recommendTitle = (RelativeLayout) view.findViewById(R.id.hint_tab);
        this.hintTitleText = (TextView) view.findViewById(R.id.search_hint_tv);
        this.imgHideHint = (ImageView) view.findViewById(R.id.hide_search_hint_img);
        this.hintUpperDivider = view.findViewById(R.id.search_hint_upper_divider);
        this.hintLowerDivider = view.findViewById(R.id.search_hint_lower_divider);
        this.recommendGridView = (SSCommonGridView) view.findViewById(R.id.search_hint_records);
        this.searchNoContent = (RelativeLayout) view.findViewById(R.id.show_all_search_hint);
        this.imgShowAllHint = (ImageView) view.findViewById(R.id.show_all_search_hint_img);
        this.showAllText = (TextView) view.findViewById(R.id.show_all_rec_tv);
        this.leftWordTextLayout = view.findViewById(R.id.search_header_hot_word_layout);
        this.hotWordDivider = view.findViewById(R.id.search_header_hot_word_divider);
        this.leftWordText = (TextView) view.findViewById(R.id.search_header_left_word);
        this.midWordText = (TextView) view.findViewById(R.id.search_header_mid_word);
        this.rightWordText = (TextView) view.findViewById(R.id.search_header_right_word);
        // The two header dividers are looked up inside the header row layout rather than from the
        // root view.
        this.rightDivider = this.leftWordTextLayout.findViewById(R.id.search_header_right_divider);
        this.leftDivider = this.leftWordTextLayout.findViewById(R.id.search_header_left_divider);
        this.searchDivider = view.findViewById(R.id.search_divider);
        this.viewStubHotSearch = (ViewStub) view.findViewById(R.id.hot_search_content_stub);
    }

    /**
     * Returns without effect when there is no context or the hot search has no words, so the stub
     * is inflated only for real content.
     */
    @Override
    public final void showHotSearch(HotSearch hotSearch, String realHotSearchQuery) {
        if (getContext() != null && hotSearch != null && hotSearch.mSearchWordsList != null && !hotSearch.mSearchWordsList.isEmpty()) {
            // The hot search section is inflated lazily on first content.
            if (this.hotSearchView == null) {
                // ViewStub.inflate works only once. The non-null check on hotSearchView keeps it
                // from running again, and later calls just rebind.
                View inflatedView = this.viewStubHotSearch.inflate();
                this.hotSearchView = new HotSearchView(getContext(), inflatedView, false);
                HotSearchView createdView = this.hotSearchView;
                // The view's impressionManager may be null; when it is present, its impressions
                // are resumed right away.
                if (createdView.impressionManager != null) {
                    createdView.impressionManager.resumeImpressions();
                }
            }
            this.hotSearchView.bind(hotSearch, realHotSearchQuery, null);
        }
    }

    /**
     * Takes up to three words from the front of the given list and removes them, so the caller's
     * list is changed. With layoutStyle 21 the row is hidden, but the words are still bound.
     */
    @Override
    public final void showHeaderWords(List<SearchWord> wordDatas, int layoutStyle) {
        if (wordDatas.size() == 0) {
            this.leftWordTextLayout.setVisibility(View.GONE);
            this.hotWordDivider.setVisibility(View.GONE);
            return;
        }
        // The header divider first follows history visibility, and then style 21 can force it off.
        if (this.recentLayout.getVisibility() == View.GONE) {
            this.hotWordDivider.setVisibility(View.GONE);
        } else {
            this.hotWordDivider.setVisibility(View.VISIBLE);
        }
        if (layoutStyle == 21) {
            this.leftWordTextLayout.setVisibility(View.GONE);
            this.hotWordDivider.setVisibility(View.GONE);
        } else {
            this.leftWordTextLayout.setVisibility(View.VISIBLE);
        }
        // The first word always goes to the left view.
        SearchWord wordData = wordDatas.remove(0);
        bindWord(this.leftWordText, wordData);
        // With only one word, the right divider turns INVISIBLE and nothing else is bound.
        if (wordDatas.size() == 0) {
            this.rightDivider.setVisibility(View.INVISIBLE);
            return;
        }
        wordData = wordDatas.remove(0);
        bindWord(this.midWordText, wordData);
        this.rightDivider.setVisibility(View.VISIBLE);
        // A third word fills the right view; any words after the third stay in the list.
        if (wordDatas.size() != 0) {
            wordData = wordDatas.remove(0);
            bindWord(this.rightWordText, wordData);
        }
    }

    /**
     * Fills the search bar and runs the search. Returns false when searchBarHolder is null and
     * true otherwise; onWordSelected treats true as its cue to leave history mode 11.
     */
    @Override
    public final boolean setSearchText(String keyword, String groupId, String keywordType, String actionType) {
        if (this.searchBarHolder == null) {
            return false;
        }
        SearchBarHolder searchBarHolder = this.searchBarHolder;
        searchBarHolder.searchView.searchInput.setText(keyword);
        searchBarHolder.searchView.keywordType = keywordType;
        searchBarHolder.searchView.actionType = actionType;
        searchBarHolder.searchView.searchKeyword(keyword, groupId, keywordType, actionType, true);
        // The cursor goes to the end of what the input now holds: for "news" the selection is 4,
        // and for null or empty text it is 0.
        int pos = 0;
        if (searchBarHolder.searchView.searchInput.getText() != null && !TextUtils.isEmpty(searchBarHolder.searchView.searchInput.getText().toString())) {
            pos = searchBarHolder.searchView.searchInput.getText().toString().length();
        }
        searchBarHolder.searchView.searchInput.setSelection(pos);
        searchBarHolder.searchView.searchInput.dismissDropDown();
        return true;
    }

    @Override
    protected final void initData() {
    }

    /**
     * getAdapter(0) and getAdapter(1) return the presenter's history and hint adapters, which
     * exist only after the presenter's onCreate has run.
     */
    @Override
    protected final void initActions(View view) {
        // Starts with the show_history icon, matching what updateVisibility chooses for any style
        // but 22.
        this.imgToggleHint.setImageDrawable(getResources().getDrawable(R.drawable.show_history));
        this.historyGridView.setAdapter(((SearchInitialPresenter) getPresenter()).getAdapter(0));
        this.recommendGridView.setAdapter(((SearchInitialPresenter) getPresenter()).getAdapter(1));
        if (((SearchInitialPresenter) getPresenter()).hotSearchEntrance) {
            this.recentLayout.setVisibility(View.GONE);
        }
        bindListeners();
    }

    /**
     * ToggleHistoryClickListener and ToggleHintClickListener both end in toggleHistory, so the
     * history title and the icon act alike.
     */
    protected final void bindListeners() {
        this.searchContentView.setOnScrollListener(new SearchContentScrollView.ScrollListener(this));
        this.historyTitleText.setOnClickListener(new ToggleHistoryClickListener(this));
        this.imgToggleHint.setOnClickListener(new ToggleHintClickListener(this));
        this.imgDeleteItem.setOnClickListener(new ShowDeleteClickListener(this));
        this.doneText.setOnClickListener(new HideDeleteClickListener(this));
        this.imgHideHint.setOnClickListener(new HideHintClickListener(this));
        this.searchNoContent.setOnClickListener(new ShowAllHintClickListener(this));
        this.leftWordText.setOnClickListener(this.headerWordClickListener);
        this.midWordText.setOnClickListener(this.headerWordClickListener);
        this.rightWordText.setOnClickListener(this.headerWordClickListener);
    }

    /**
     * Hides the done text and shows the delete icon again; the presenter pairs this with history
     * mode 10.
     */
    @Override
    public final void showDeleteButton() {
        this.doneText.setVisibility(View.GONE);
        this.imgDeleteItem.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter and its posted update tasks check this before touching views, because posted
     * work can run after the fragment is detached or destroyed.
     */
    @Override
    public final boolean isAddedAndAlive() {
        return isAdded() && !isDetached() && !isDestroyed();
    }

    /**
     * Passes hotSearchEntrance to setNightModeFlag, which stores it as the presenter's hiddenFlag
     * and forwards it to any adapters already built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SearchInitialPresenter) getPresenter()).setNightModeFlag(this.hotSearchEntrance);
    }

    /**
     * Sends !hidden as the flag, then passes the raw hidden value to setVisibleState. The
     * presenter's visible field therefore holds true while hidden, and moving from hidden to shown
     * flushes words that arrived in the meantime.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        ((SearchInitialPresenter) getPresenter()).setNightModeFlag(!hidden);
        super.onHiddenChanged(hidden);
        ((SearchInitialPresenter) getPresenter()).setVisibleState(hidden);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ArticleAppData.obtainInstance();
        // The theme state is read from ArticleAppData.isSdkReady() and compared with darkMode.
        boolean dark = ArticleAppData.isSdkReady();
        // Colors are reapplied only when the theme state changed.
        if (this.darkMode != dark) {
            this.darkMode = dark;
            Resources resources = getContext().getResources();
            int themeIndex = resources.getColor(R.color.ssxinxian1);
            int primaryText = resources.getColor(R.color.ssxinzi1);
            int secondaryText = resources.getColor(R.color.ssxinzi3);
            this.searchContentView.setBackgroundColor(resources.getColor(R.color.ssxinmian4));
            this.rightDivider.setBackgroundColor(themeIndex);
            this.leftDivider.setBackgroundColor(themeIndex);
            this.leftWordText.setTextColor(primaryText);
            this.midWordText.setTextColor(primaryText);
            this.rightWordText.setTextColor(primaryText);
            this.hotWordDivider.setBackgroundDrawable(resources.getDrawable(R.drawable.search_initial_page_divider));
            this.historyTitleText.setTextColor(secondaryText);
            this.imgDeleteItem.setImageResource(R.drawable.delete_history);
            this.doneText.setTextColor(secondaryText);
            this.historyDivider.setBackgroundColor(themeIndex);
            this.historyGridView.setBackgroundColor(themeIndex);
            this.hintTitleText.setTextColor(secondaryText);
            this.imgHideHint.setImageResource(R.drawable.hide_search_hint);
            this.searchDivider.setBackgroundDrawable(resources.getDrawable(R.drawable.search_initial_page_divider));
            this.imgShowAllHint.setImageResource(R.drawable.show_search_hint);
            this.showAllText.setTextColor(secondaryText);
            this.hintUpperDivider.setBackgroundColor(themeIndex);
            this.hintLowerDivider.setBackgroundColor(themeIndex);
            this.recommendGridView.setBackgroundColor(themeIndex);
            ((SearchInitialPresenter) getPresenter()).applyTheme(resources);
        }
    }
}
