package com.ss.android.article.base.feature.subscribe.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The "add more" header and the empty page's button open the list of accounts to subscribe to.
 */
final class HeaderClickListener implements View.OnClickListener {
    private final SubscribeFragment fragment;

    HeaderClickListener(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.trackEvent("add_more");
            activity.startActivity(new Intent(activity, EntryGroupListActivity.class));
        }
    }
}
