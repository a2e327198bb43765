/*
 * Delayed step of the close button: passes the listener's activity to the helper that
 * DrawerScrollListener skips after a user close.
 */
package com.ss.android.article.base.feature.detail2.purchase;

final class FinishPageTask implements Runnable {

    private CloseButtonClickListener closeListener;

    FinishPageTask(CloseButtonClickListener outer) {
        this.closeListener = outer;
    }

    @Override
    public final void run() {
        android.arch.a.a.c.l(closeListener.activity);
    }
}
