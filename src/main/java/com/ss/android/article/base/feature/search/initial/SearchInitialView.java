package com.ss.android.article.base.feature.search.initial;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.article.base.feature.search.hot.HotSearch;
import com.ss.android.article.base.feature.search.initial.SearchWordAdapter.SearchWord;

import java.util.List;

/**
 * View side of the search start page. updateVisibility takes a section type followed by two word
 * counts. The presenter checks isAddedAndAlive before most calls.
 */
public interface SearchInitialView extends MvpView {
    void updateVisibility(int type, int firstCount, int secondCount);

    void showHotSearch(HotSearch hotSearch, String realHotSearchQuery);

    void showHeaderWords(List<SearchWord> list, int layoutStyle);

    boolean setSearchText(String keyword, String groupId, String keywordType, String actionType);

    void showDeleteButton();

    boolean isAddedAndAlive();
}
