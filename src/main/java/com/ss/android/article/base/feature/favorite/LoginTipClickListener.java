/*
 * Starts login from the read-history tip button. If the fragment is still attached, a bundle built
 * by c.g goes with its activity to accountSession.startLogin; a detached fragment has no activity,
 * so the tap is ignored.
 */
package com.ss.android.article.base.feature.favorite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

final class LoginTipClickListener implements View.OnClickListener {
    private ReadHistoryFragment fragment;

    LoginTipClickListener(ReadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Bundle bundle = android.arch.a.a.c.g("title_read_history", "history_fixed");
            fragment.accountSession.startLogin(activity, bundle);
        }
    }
}
