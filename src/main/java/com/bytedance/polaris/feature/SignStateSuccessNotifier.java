package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.PolarisListener;

/**
 * On the main thread, hands the new sign-in state to the request's callback and the listeners,
 * and schedules the next refresh.
 */
final class SignStateSuccessNotifier implements Runnable {
    private final UserSignStateManager.UserSignStateThread thread;

    SignStateSuccessNotifier(UserSignStateManager.UserSignStateThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        UserSignStateManager manager = UserSignStateManager.getInstance();
        if (thread.mCallback != null) {
            thread.mCallback.onSuccess(manager.signState);
        }
        for (PolarisListener listener : manager.listeners) {
            listener.onTaskRewardUpdated(manager.signState);
        }
        UserSignStateManager.scheduleSignStateRequest(manager, manager.signState);
    }
}
