/*
 * Gives a parsed AwardResult to the callback of the FetchAwardTask that produced it, on the main
 * thread; run skips delivery when the task's callback is null.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.model.AwardResult;

final class AwardSuccessNotifier implements Runnable {
    private AwardResult packet;
    private ReadAwardManager.FetchAwardTask task;

    AwardSuccessNotifier(final ReadAwardManager.FetchAwardTask task,
                         final AwardResult packet) {
        this.task = task;
        this.packet = packet;
    }

    @Override
    public final void run() {
        if (task.callback != null) {
            task.callback.onSuccess(packet);
        }
    }
}
