package com.ss.android.article.base.feature.subscribe.activity;

/**
 * Runs a while after a required login succeeded and fetches the new account's subscriptions.
 */
final class LoginDelayTask implements Runnable {
    private final SubscribeFragment fragment;

    LoginDelayTask(SubscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded()) {
            fragment.refreshFromNetwork();
        }
    }
}
