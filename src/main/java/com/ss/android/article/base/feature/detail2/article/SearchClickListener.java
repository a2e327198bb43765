/*
 * Debounced click handler that opens the search screen from the article detail page. It starts
 * SearchActivity by class name with a fade transition and passes the stored search hint as a
 * suggestion when the hint is set and not the default tip. It then hands two events to b.a: one
 * with the article's group and author ids when an article is loaded, and one marking the detail
 * position.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.detail.R;
import com.ss.android.newmedia.NewMediaApplication;

import org.json.JSONException;
import org.json.JSONObject;

final class SearchClickListener extends DebouncingOnClickListener {

    private NewArticleDetailFragment fragment;

    SearchClickListener(NewArticleDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // When isStateInvalid reports true, returns before any activity cast, launch or event.
        if (this.fragment.isStateInvalid()) {
            return;
        }

        Intent intent = new Intent();
        intent.setClassName((NewDetailActivity) this.fragment.getActivity(),
                "com.ss.android.article.base" +
                ".feature.search.SearchActivity");
        intent.putExtra("from", "detail");
        intent.putExtra("delay_override_activity_trans", true);
        String query = AppSettingsStore.getSearchTopHintText();
        // The hint is passed only if it is non-empty and differs from the feed_head_search_tip
        // text. An empty stored hint or the default tip adds no extra.
        if (!TextUtils.isEmpty(query) && !query.equals(NewMediaApplication.getAppContext().getResources()
                .getString(R.string.feed_head_search_tip))) {
            intent.putExtra("homepage_search_suggest", query);
        }
        // overridePendingTransition is called right after startActivity so the fade applies to
        // this launch.
        this.fragment.startActivity(intent);
        ((NewDetailActivity) this.fragment.getActivity()).overridePendingTransition(R.anim.fade_in,
                R.anim.fade_out);

        // Group and author ids are sent only when an article is loaded, but search_tab_enter below
        // is sent in both cases.
        if (this.fragment.article != null) {
            JSONObject logParam = new JSONObject();
            try {
                logParam.putOpt("group_id", this.fragment.article.mGroupId);
                logParam.putOpt("user_id", this.fragment.article.getAuthorUserId());
            } catch (JSONException e) {
            }
            android.arch.lifecycle.b.a("search_click", logParam);
        }

        JSONObject logParam = new JSONObject();
        try {
            logParam.putOpt("search_position", "detail");
        } catch (JSONException e) {
        }
        android.arch.lifecycle.b.a("search_tab_enter", logParam);
    }
}
