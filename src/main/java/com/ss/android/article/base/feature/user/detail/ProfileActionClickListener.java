/*
 * Handles a click by showing the fragment's loading state and then calling its onEvent, in that
 * order.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

final class ProfileActionClickListener implements View.OnClickListener {
    private ProfileFragment fragment;

    ProfileActionClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showLoading();
        fragment.onEvent();
    }
}
