/*
 * Posted by FetchAwardTask when its type is neither 1 nor 2; it sends the task's callback, if any,
 * code 10000 with a message naming that type.
 */
package com.bytedance.polaris.feature;

final class UnsupportedTypeNotifier implements Runnable {
    private ReadAwardManager.FetchAwardTask task;

    UnsupportedTypeNotifier(final ReadAwardManager.FetchAwardTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.callback != null) {
            task.callback.onFailed(10000, "unsupport type : " + task.type);
        }
    }
}
