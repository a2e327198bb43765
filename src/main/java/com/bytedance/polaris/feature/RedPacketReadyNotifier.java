/*
 * Posted by a FetchRedPacketTask after it caches a new packet; on the main thread it calls
 * onRedPacketRefreshed with the task's request type on every listener of the task's manager.
 */
package com.bytedance.polaris.feature;

import com.bytedance.polaris.depend.PolarisLoginListener;

final class RedPacketReadyNotifier implements Runnable {
    private RedPacketManager.FetchRedPacketTask task;

    RedPacketReadyNotifier(final RedPacketManager.FetchRedPacketTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        for (PolarisLoginListener listener : task.manager.listeners) {
            listener.onRedPacketRefreshed(task.requestType);
        }
    }
}
