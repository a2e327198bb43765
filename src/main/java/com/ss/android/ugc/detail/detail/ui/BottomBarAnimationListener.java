/*
 * Finishes the bottom bar's share-icon switch once its animator stops, whether it ran to the end
 * or was cancelled. Both callbacks run one routine that writes the final visibility, alpha and
 * right margins of the share icons straight into fields of the shared ShortVideoBottomBar. It
 * reports each channel it shows through postShareChannel, then sets the bar's state and rebuilds
 * its touch delegates.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;

final class BottomBarAnimationListener extends AnimatorListenerAdapter {
    private ShortVideoBottomBar bottomBar;

    BottomBarAnimationListener(ShortVideoBottomBar displayAnimatorConfig) {
        bottomBar = displayAnimatorConfig;
    }

    /**
     * Hides the turn-video icon and shows share icons instead. The branch taken decides which icon sits at the right edge.
     */
    private void updateShareButtons() {
        // The bar's reference to the animator is dropped before any view changes.
        bottomBar.animator = null;
        UIUtils.setViewVisibility(bottomBar.turnVideoIcon, View.GONE);
        AppSettingsStore.getInstance();
        // With the limit flag set, only the weixin icon stays, at zero right margin, and the
        // timeline icon is removed.
        if (AppSettingsStore.isWxLimitTimelineShare()) {
            UIUtils.setViewVisibility(bottomBar.weixinShareIcon, View.VISIBLE);
            bottomBar.setWxMarginRight(0);
            ShortVideoBottomBar.postShareChannel("weixin");
            UIUtils.setViewVisibility(bottomBar.timelineShareIcon, View.GONE);
        } else {
            if (ShortVideoBottomBar.isLargeScreen()) {
                // On large screens both icons appear. The one placed first gets full alpha, the
                // other gets timelineMarginRight as its right margin, and each shown icon posts
                // its own channel.
                if (!ArticleAppData.obtainInstance().getAppSettings().getIsWxInFirst()) {
                    UIUtils.setViewVisibility(bottomBar.weixinShareIcon, View.VISIBLE);
                    if (bottomBar.weixinShareIcon != null) {
                        bottomBar.weixinShareIcon.setAlpha(ShortVideoBottomBar.getImageViewTotallyShownAlpha());
                    }
                    ShortVideoBottomBar.postShareChannel("weixin");
                    UIUtils.setViewVisibility(bottomBar.timelineShareIcon, View.VISIBLE);
                    bottomBar.setTimeLineMarginRight(ShortVideoBottomBar.timelineMarginRight);
                    ShortVideoBottomBar.postShareChannel("weixin_moments");
                } else {
                    UIUtils.setViewVisibility(bottomBar.timelineShareIcon, View.VISIBLE);
                    if (bottomBar.timelineShareIcon != null) {
                        bottomBar.timelineShareIcon.setAlpha(ShortVideoBottomBar.getImageViewTotallyShownAlpha());
                    }
                    ShortVideoBottomBar.postShareChannel("weixin_moments");
                    UIUtils.setViewVisibility(bottomBar.weixinShareIcon, View.VISIBLE);
                    bottomBar.setWxMarginRight(ShortVideoBottomBar.timelineMarginRight);
                    ShortVideoBottomBar.postShareChannel("weixin");
                }
            } else {
                // On other screens the bar applies its own channel choice.
                bottomBar.applyShareChannel();
            }
        }
        // State 2 is written after every branch. Touch delegates are rebuilt only once visibility
        // and margins are final.
        bottomBar.state = 2;
        bottomBar.updateTouchDelegates();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // A cancelled animation takes the same path as a normal end, so an interrupted switch
        // still leaves the final icon layout.
        updateShareButtons();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        updateShareButtons();
    }
}
