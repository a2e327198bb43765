/*
 * Delivers a newly parsed ScoreInfo on the main thread: the fetch task posts it with the info it
 * just stored, and run hands that same object to each non-null callback in the manager's
 * callbacks.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.ResultCallback;
import com.bytedance.polaris.model.ScoreInfo;

final class ScoreInfoSuccessNotifier implements Runnable {
    private ScoreInfoManager manager;
    private ScoreInfo scoreInfo;

    ScoreInfoSuccessNotifier(final ScoreInfoManager manager,
                             final ScoreInfo scoreInfo) {
        this.manager = manager;
        this.scoreInfo = scoreInfo;
    }

    @Override
    public final void run() {
        for (ResultCallback<ScoreInfo> callback : manager.callbacks) {
            if (callback != null) {
                callback.onSuccess(scoreInfo);
            }
        }
    }
}
