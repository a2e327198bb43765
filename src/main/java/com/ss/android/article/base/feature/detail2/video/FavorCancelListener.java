/*
 * Dialog button handler that dismisses the dialog while the fragment's view is still valid, then
 * reports the cancel under the "auth" labels.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.content.DialogInterface;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class FavorCancelListener implements DialogInterface.OnClickListener {

    private VideoDetailFragment fragment;

    FavorCancelListener(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When the view is no longer valid, the dialog is left alone but the report is still sent.
        if (fragment.isViewValid()) {
            dialog.dismiss();
        }
        android.arch.a.a.c.c((NewDetailActivity) fragment.getActivity(), "auth",
                "login_detail_favor_cancel");
    }
}
