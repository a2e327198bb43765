/*
 * Closes the login tip banner: each tap hides loginTipView, calls c.c with the close labels and
 * sets unloginFavorFirst in activity.appSettings to false.
 */
package com.ss.android.article.base.feature.favorite;

import android.view.View;

final class BannerCloseClickListener implements View.OnClickListener {
    private FavoriteActivity activity;

    BannerCloseClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loginTipView.setVisibility(View.GONE);
        android.arch.a.a.c.c(activity, "favorite_tab", "login_tip_banner_close");
        activity.appSettings.unloginFavorFirst = false;
    }
}
