/*
 * Background task that picks one of the messages 15, 16 or 17 for the bridge's handler from the
 * bridge's update checker and the network state; in one case it sends none.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import android.app.Activity;

import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;

final class NetworkCheckTask extends AbsApiThread
{
    private ArticleJsBridge bridge;

    NetworkCheckTask(ArticleJsBridge bridge, String name)
    {
        super(name);
        this.bridge = bridge;
    }

    @Override
    public final void run()
    {
        // When checkUpdate returns false, the activity decides: a missing or finishing activity
        // sends nothing, no network sends 15, otherwise 16.
        if (!bridge.mUpdateChecker.checkUpdate())
        {
            Activity activity = bridge.getActivity();

            if (activity == null || activity.isFinishing())
            {
                return;
            }

            if (!NetworkUtils.isNetworkAvailable(activity))
            {
                bridge.handler.sendEmptyMessage(15);
                return;
            }

            bridge.handler.sendEmptyMessage(16);
            return;
        }

        // When checkUpdate returns true, no update sends 16 and an update sends 17.
        if (!bridge.mUpdateChecker.hasUpdate())
        {
            bridge.handler.sendEmptyMessage(16);
            return;
        }

        bridge.handler.sendEmptyMessage(17);
    }
}
