/*
 * Sends the app-share request built by `shareAppUponAuth` on its own worker thread. The response
 * is not used, and any exception is logged as a warning instead of being thrown.
 */
package com.ss.android.account;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

final class AppShareTask extends AbsApiThread {
    private String shareUrl;

    AppShareTask(String threadName, IRequest.Priority priority, String shareUrl) {
        super(threadName, priority);
        this.shareUrl = shareUrl;
    }

    @Override
    public final void run() {
        try {
            NetworkUtils.executeGet(8192, shareUrl);
        } catch (Throwable t) {
            Logger.w("snssdk", "app_share exception:" + t);
        }
    }
}
