/*
 * Starts login from the favorites banner. A tap calls c.c, sets activity.loginTipPending to true
 * before login begins, and passes the activity with a bundle built by c.g to the LoginService from
 * ServiceLocator.
 */
package com.ss.android.article.base.feature.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.account.v2.LoginService;

final class LoginBannerClickListener implements View.OnClickListener {
    private FavoriteActivity activity;

    LoginBannerClickListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        android.arch.a.a.c.c(activity, "favorite_tab", "login_tip_banner_click");
        activity.loginTipPending = true;
        Bundle bundle = android.arch.a.a.c.g("title_favor", "favor_bottom");
        ServiceLocator.getService(LoginService.class).login((Context) activity, bundle);
    }
}
