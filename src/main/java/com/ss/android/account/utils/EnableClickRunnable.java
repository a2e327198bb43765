/*
 * Reopens DebouncingOnClickListener's shared click gate once the posted delay ends.
 */
package com.ss.android.account.utils;

final class EnableClickRunnable implements Runnable {
    @Override
    public final void run() {
        DebouncingOnClickListener.enabled = true;
    }
}
