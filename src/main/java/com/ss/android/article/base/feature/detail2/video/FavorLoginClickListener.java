/*
 * Dialog button handler that starts account login from the detail page. It dismisses the dialog
 * while the fragment view is valid, marks the login dialog as accepted in appData, calls
 * accountManager.login with the host activity and no extras, then passes "auth" and
 * "login_detail_favor_done" to android.arch.a.a.c.c.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class FavorLoginClickListener implements DialogInterface.OnClickListener {
    private VideoDetailFragment fragment;

    FavorLoginClickListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.fragment.isViewValid()) {
            // Login still starts when the view is not valid; only the dismiss is skipped.
            dialogInterface.dismiss();
        }
        this.fragment.appData.markLoginDlgOk();
        this.fragment.accountManager.login((Activity) (NewDetailActivity) this.fragment.getActivity(), (Bundle) null);
        android.arch.a.a.c.c((NewDetailActivity) this.fragment.getActivity(), "auth", "login_detail_favor_done");
    }
}
