/*
 * Tap handler for the notify text: it reads the tip type from the view tag, hides the tip, then
 * passes the same type to handleNotifyAction, which opens the ad for type 1.
 */
package com.ss.android.lite.huoshan.feed2;

import android.view.View;

final class NotifyActionListener implements View.OnClickListener {
    private AbstractFeedFragment mFragment;

    NotifyActionListener(AbstractFeedFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (mFragment.mNotifyView != null) {
            int notifyType = mFragment.getNotifyType();
            mFragment.hideNotifyView(notifyType);
            mFragment.handleNotifyAction(notifyType);
        }
    }
}
