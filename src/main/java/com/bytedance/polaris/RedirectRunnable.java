/*
 * Defers a login redirect: the helper and address fixed at construction are handed to the helper's
 * redirect when run.
 */
package com.bytedance.polaris;

/**
 * Runs a pending login redirect.
 */
public final class RedirectRunnable implements Runnable {
    private final LoginRedirectHelper helper;
    private final String url;

    public RedirectRunnable(LoginRedirectHelper helper, String url) {
        this.helper = helper;
        this.url = url;
    }

    @Override
    public final void run() {
        helper.redirect(url);
    }
}
