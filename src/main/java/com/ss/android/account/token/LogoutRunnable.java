/*
 * Defers a TokenController.logout call with its callback; TokenManager.logout posts it to the
 * controller's handler when called off the main thread.
 */
package com.ss.android.account.token;

import com.bytedance.retrofit2.Callback;

final class LogoutRunnable implements Runnable {
    private TokenController owner;
    private Callback callback;

    LogoutRunnable(TokenController owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.logout(callback);
    }
}
