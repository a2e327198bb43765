/*
 * Dialog button handler that dismisses the dialog while the fragment's view is valid and marks the
 * login dialog as accepted in app data. It then starts login from the hosting activity with a null
 * bundle, and passes the activity, "auth" and "login_detail_favor_done" to c.c.
 */
package com.ss.android.article.base.feature.detail2.picgroup;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;

final class FavorLoginListener implements DialogInterface.OnClickListener {
    private PictureDetailFragment host;

    FavorLoginListener(PictureDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        if (this.host.isViewValid()) {
            dialog.dismiss();
        }
        this.host.appData.markLoginDlgOk();
        this.host.loginHelper.login((Activity) (NewDetailActivity) this.host.getActivity(), (Bundle) null);
        android.arch.a.a.c.c((NewDetailActivity) this.host.getActivity(),
            "auth", "login_detail_favor_done");
    }
}
