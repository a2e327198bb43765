/*
 * Collapse callback for PullRefreshNotifyHelper's height animator. It hides the helper's notify
 * view only when the animation finished without being cancelled.
 */
package com.ss.android.article.base.ui;

import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class NotifyVisibilityListener implements CollapseCallback {
    private PullRefreshNotifyHelper owner;

    NotifyVisibilityListener(PullRefreshNotifyHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationFinished(View view, boolean cancelled) {
        if (!cancelled) {
            UIUtils.setViewVisibility(owner.notifyView, View.GONE);
        }
    }
}
