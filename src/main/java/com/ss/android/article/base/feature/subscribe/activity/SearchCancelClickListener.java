package com.ss.android.article.base.feature.subscribe.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The search bar's cancel closes the subscription search.
 */
final class SearchCancelClickListener implements View.OnClickListener {
    private final SubscribeSearchFragment fragment;

    SearchCancelClickListener(SubscribeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.reportSearchEvent("cancel");
            activity.onBackPressed();
        }
    }
}
