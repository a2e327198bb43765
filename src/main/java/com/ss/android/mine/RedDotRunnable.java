/*
 * Runnable posted by MineItemLayout.setItems that calls the layout's reportRedDots when the
 * message queue reaches it.
 */
package com.ss.android.mine;

final class RedDotRunnable implements Runnable {
    private MineItemLayout layout;

    RedDotRunnable(MineItemLayout target) {
        this.layout = target;
    }

    @Override
    public final void run() {
        this.layout.reportRedDots();
    }
}
