/*
 * Sends a back press to the fragment's activity when the banned page's back button is tapped.
 */
package com.ss.android.article.base.feature.user.detail;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The back button of the banned-user page leaves the profile.
 */
final class BannedTitleBarClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    BannedTitleBarClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // getActivity() is null once the fragment is detached, and the tap is then ignored.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
