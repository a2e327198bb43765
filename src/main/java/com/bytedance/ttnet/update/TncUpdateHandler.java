/*
 * Runs remote TNC config updates on the handler's looper when a message with code 10000 arrives,
 * and ignores every other code. Unless arg1 is nonzero to force the update, it is throttled by the
 * remote config's update interval. The manager supplies the remote config, the last update time
 * and the context, and this handler writes the new time back into the manager before calling
 * TncConfigManager.
 */
package com.bytedance.ttnet.update;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ttnet.config.TncConfigManager;

final class TncUpdateHandler extends Handler {
    private TncManager manager;

    TncUpdateHandler(TncManager mgr, Looper looper) {
        super(looper);
        this.manager = mgr;
    }

    @Override
    public final void handleMessage(Message inputMessage) {
        int message_what = inputMessage.what;

        switch (message_what) {
            case 10000: {
                boolean forceUpdate = inputMessage.arg1 != 0;
                TncManager mgr = this.manager;
                RemoteUpdateConfig config = mgr.getRemoteConfig();
                // Without a remote config there is no interval to check against, so nothing is
                // updated.
                if (config == null) {
                    return;
                }
                if (Logger.debug()) {
                    Logger.d("TNCManager", "doUpdateRemote, " + forceUpdate);
                }
                // elapsedRealtime is monotonic, so wall-clock changes do not shift the throttle.
                // Example: interval 600 s, last update at 1,000,000 ms; an unforced message at
                // 1,300,000 ms is dropped, while one at 1,600,000 ms or later runs.
                long curTimeStamp = SystemClock.elapsedRealtime();
                // Skip the update while the configured interval has not yet passed
                if (!forceUpdate && mgr.lastUpdateTime + config.updateIntervalSec * 1000L > curTimeStamp) {
                    if (Logger.debug()) {
                        Logger.d("TNCManager", "doUpdateRemote, time limit");
                    }
                    return;
                }
                // The time is recorded before updateRemote is called, so later unforced messages
                // are throttled from this moment.
                mgr.lastUpdateTime = curTimeStamp;
                TncConfigManager.getInstance(mgr.context).updateRemote(
                        NetworkUtils.isNetworkAvailable(mgr.context));
                return;
            }
            default:
                return;
        }
    }
}
