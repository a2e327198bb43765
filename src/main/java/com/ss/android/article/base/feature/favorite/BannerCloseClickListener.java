package com.ss.android.article.base.feature.favorite;

import android.view.View;

/**
 * Hides the banner on this screen and also turns off appSettings.showLoginTip.
 */
final class BannerCloseClickListener implements View.OnClickListener {
    private FavoriteActivity activity;

    BannerCloseClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.loginTipView.setVisibility(View.GONE);
        FavoriteActivity.access$1300(activity, "login_tip_banner_close");
        activity.appSettings.showLoginTip = false;
    }
}
