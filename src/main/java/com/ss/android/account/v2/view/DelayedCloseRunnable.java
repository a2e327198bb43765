package com.ss.android.account.v2.view;

/**
 * Finishes the login screen once the drawer's close animation has had time to run.
 */
final class DelayedCloseRunnable implements Runnable {

    private AccountLoginActivity activity;

    DelayedCloseRunnable(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
