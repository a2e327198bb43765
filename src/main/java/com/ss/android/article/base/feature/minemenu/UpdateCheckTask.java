/*
 * Turns an UpdateChecker's state into a message for a CacheHelper's handler. It sends 1 when the
 * last check failed and there is no network, and 3 when a newer version exists. It sends 2 when
 * the check failed while online or no newer version exists.
 */
package com.ss.android.article.base.feature.minemenu;

import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.update.UpdateChecker;

public final class UpdateCheckTask extends AbsApiThread {
    private CacheHelper host;
    private UpdateChecker updater;

    public UpdateCheckTask(CacheHelper host, String name, UpdateChecker updater) {
        super(name);
        this.host = host;
        this.updater = updater;
    }

    @Override
    public final void run() {
        if (!updater.isCheckSuccess()) {
            if (!NetworkUtils.isNetworkAvailable(host.context)) {
                host.handler.sendEmptyMessage(1);
                return;
            }
            host.handler.sendEmptyMessage(2);
        } else if (updater.hasNewVersion()) {
            host.handler.sendEmptyMessage(3);
        } else {
            host.handler.sendEmptyMessage(2);
        }
    }
}
