/*
 * When the animation ends, this listener sets the given view to GONE and then sends a
 * refresh-guide-top-show notification with an empty payload through CallbackCenter.
 * PullRefreshNotifyHelper.dismiss attaches it to the banner's slide-up, so the banner leaves the
 * layout only after the slide finishes.
 */
package com.ss.android.article.base.ui;

import android.view.View;
import android.view.animation.Animation;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;

final class HideViewAnimationListener implements Animation.AnimationListener {
    private View view;

    HideViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        UIUtils.setViewVisibility(view, View.GONE);
        CallbackCenter.notifyCallback(BaseAppData.TYPE_REFRESH_GUIDE_TOP_SHOW, "");
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
