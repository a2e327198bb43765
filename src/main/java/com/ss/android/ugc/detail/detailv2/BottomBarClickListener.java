/*
 * Routes taps on the short-video bottom bar to the bar's toolbar callback, with debouncing from
 * the base class.
 */
package com.ss.android.ugc.detail.detailv2;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

/**
 * 底部栏点击监听
 */
final class BottomBarClickListener extends DebouncingOnClickListener {
    private ShortVideoBottomBar bottomBar;

    BottomBarClickListener(ShortVideoBottomBar bar) {
        this.bottomBar = bar;
    }

    @Override
    public final void doClick(View view) {
        // Taps are dropped while no callback is set, and views other than the four checked below
        // do nothing.
        if (this.bottomBar.toolBarCallback != null) {
            if (view == this.bottomBar.likeView) {
                this.bottomBar.toolBarCallback.onDiggClick();
            } else if (view == this.bottomBar.commentsIcon || view == this.bottomBar.commentsNum) {
                this.bottomBar.toolBarCallback.onCommentClick();
            } else if (view == this.bottomBar.turnVideoIcon) {
                this.bottomBar.toolBarCallback.onTurnVideoClick();
            }
        }
    }
}
