/*
 * Click handler for the notify cancel area: it reads the tip type and hides the tip, with no
 * follow-up action for any type.
 */
package com.ss.android.lite.huoshan.feed2;

import android.view.View;

final class NotifyCloseListener implements View.OnClickListener {
    private AbstractFeedFragment mFragment;

    NotifyCloseListener(AbstractFeedFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (mFragment.mNotifyView != null) {
            int notifyType = mFragment.getNotifyType();
            mFragment.hideNotifyView(notifyType);
        }
    }
}
