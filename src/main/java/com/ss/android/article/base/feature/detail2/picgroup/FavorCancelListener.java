/*
 * Dialog button handler that dismisses the dialog only while the fragment's view is valid. In
 * every case it then passes the activity, "auth" and "login_detail_favor_cancel" to c.c.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.content.DialogInterface;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class FavorCancelListener implements DialogInterface.OnClickListener {
    private PictureDetailFragment host;

    FavorCancelListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (this.host.isViewValid()) {
            dialog.dismiss();
        }
        android.arch.a.a.c.c((NewDetailActivity) this.host.getActivity(),
            "auth", "login_detail_favor_cancel");
    }
}
