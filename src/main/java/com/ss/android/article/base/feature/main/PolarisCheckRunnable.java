/*
 * Decides what to refresh from the main activity's user session. Signed-out users get the task tab
 * refreshed; logged-in users get their Polaris task status synced.
 */
package com.ss.android.article.base.feature.main;

import com.bytedance.polaris.depend.Polaris;

final class PolarisCheckRunnable implements Runnable {
    private ArticleMainActivity mainActivity;

    PolarisCheckRunnable(ArticleMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        // A missing user session counts the same as a signed-out one.
        if (this.mainActivity.userSession == null || !this.mainActivity.userSession.isLogin) {
            this.mainActivity.refreshTaskTab();
        } else {
            // Only a logged-in session reaches the Polaris sync.
            Polaris.syncTaskStatus();
        }
    }
}
