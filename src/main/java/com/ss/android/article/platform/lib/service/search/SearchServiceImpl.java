/*
 * Implements the search entry points: it opens SearchActivity either with a keyword and its origin
 * or bare, and hands out the suggestion and initial-page API URLs.
 */
package com.ss.android.article.platform.lib.service.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.search.SearchActivity;
import com.ss.android.article.platform.lib.service.inter.search.ISearchService;

public final class SearchServiceImpl implements ISearchService {
    /**
     * Opens the search page on the keyword; loseFocusType is passed on as where the search came
     * from.
     */
    @Override
    public final void onSearch(Context context, String keyword, String iid, String loseFocusType) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("from", loseFocusType);
        // The iid argument travels under the "source" extra.
        intent.putExtra("source", iid);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or the platform rejects the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void startSearchActivity(Activity activity) {
        // Passes no extras, so the search page opens without a keyword or origin.
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    public final String getSearchSuggestionUrl() {
        return ArticleApiUrls.SEARCH_SUGGEST;
    }

    @Override
    public final String getSearchHintUrl() {
        return ArticleApiUrls.SEARCH_INITIAL_PAGE;
    }
}
