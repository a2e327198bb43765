/*
 * Handles a click by creating a SpipeUser for the fragment's userId and setting its mNewSource to
 * "25".
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.ss.android.account.model.SpipeUser;

final class NewSourceClickListener implements View.OnClickListener {
    private ProfileFragment fragment;

    NewSourceClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SpipeUser user = new SpipeUser(fragment.userId);
        user.mNewSource = "25";
    }
}
