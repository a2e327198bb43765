/*
 * Runnable wrapping one call to c.l with the stored login activity, so the call can be posted and
 * run later.
 */
package com.ss.android.account.v2.view;

final class HideKeyboardRunnable implements Runnable {

    private AccountLoginActivity activity;

    HideKeyboardRunnable(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        android.arch.a.a.c.l(activity);
    }
}
