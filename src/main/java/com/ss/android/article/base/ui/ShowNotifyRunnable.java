/*
 * Runnable posted by PullRefreshNotifyHelper.animateIn that expands the notify view to the
 * helper's full height and makes it visible. It first cancels any collapse animator so that
 * animator cannot shrink the view afterward.
 */
package com.ss.android.article.base.ui;

import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class ShowNotifyRunnable implements Runnable {
    private PullRefreshNotifyHelper owner;

    ShowNotifyRunnable(PullRefreshNotifyHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.animator != null) {
            owner.animator.cancel();
        }
        UIUtils.updateLayout(owner.notifyView, -3, owner.notifyHeight);
        UIUtils.setViewVisibility(owner.notifyView, View.VISIBLE);
    }
}
