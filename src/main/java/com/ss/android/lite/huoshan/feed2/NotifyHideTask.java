/*
 * Timer body posted by showNotifyView with the tip's keep time; it hides whatever tip the notify
 * view currently holds.
 */
package com.ss.android.lite.huoshan.feed2;

final class NotifyHideTask implements Runnable {
    private AbstractFeedFragment mFragment;

    NotifyHideTask(AbstractFeedFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public final void run() {
        int notifyType = mFragment.getNotifyType();
        mFragment.hideNotifyView(notifyType);
    }
}
