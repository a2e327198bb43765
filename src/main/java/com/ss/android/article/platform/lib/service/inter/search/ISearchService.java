/*
 * Interface for search: running a query from a context, opening the search screen, and giving the
 * suggestion and hint URLs.
 */
package com.ss.android.article.platform.lib.service.inter.search;

import android.app.Activity;
import android.content.Context;

/**
 * 用于提供搜索相关功能的接口
 *
 */
public interface ISearchService {

    void onSearch(Context context, final String s, String iid, String loseFocusType);

    void startSearchActivity(Activity activity);

    String getSearchSuggestionUrl();

    String getSearchHintUrl();
}
