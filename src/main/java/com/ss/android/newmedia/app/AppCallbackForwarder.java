/*
 * Singleton adapter that implements several app, logging and update callback interfaces and hands
 * each event straight to BaseAppData.inst(). No call is filtered or changed: arguments pass
 * through unchanged, and onActivityResult returns BaseAppData's answer. Registering INSTANCE with
 * these hooks therefore makes BaseAppData receive activity lifecycle, background switch, app
 * start, config, log session and version refresh events.
 */
package com.ss.android.newmedia.app;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.common.app.AppHooks;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.update.UpdateHelper;

import org.json.JSONObject;

public final class AppCallbackForwarder implements AppHooks.ActivityResultHook,
        AppHooks.ActivityLifecycleHook, AppHooks.AppBackgroundHook,
        AppHooks.AppStartHook, AppLog.ConfigUpdateListener,
        AppLog.LogSessionHook, UpdateHelper.VersionRefreshListener
{

    /**
     * Shared instance meant for registration; the class holds no state, so any instance behaves
     * the same.
     */
    public static final AppCallbackForwarder INSTANCE = new AppCallbackForwarder();

    @Override
    public final void handleConfigUpdate(JSONObject config)
    {
        // BaseAppData.inst() is looked up on every call rather than cached, so each event reaches
        // whatever instance it returns at that moment.
        BaseAppData.inst().handleConfigUpdate(config);
    }

    @Override
    public final void onActivityPaused(Activity activity)
    {
        BaseAppData.inst().onActivityPaused(activity);
    }

    @Override
    public final boolean onActivityResult(Activity activity, int requestCode,
            int resultCode, Intent data)
    {
        // The boolean is passed back unchanged, so whether the result counts as handled is decided
        // entirely by BaseAppData.
        return BaseAppData.inst().onActivityResult(activity, requestCode,
                resultCode, data);
    }

    @Override
    public final void onActivityResumed(Activity activity)
    {
        BaseAppData.inst().onActivityResumed(activity);
    }

    @Override
    public final void onAppBackgroundSwitch(boolean aSwitchToBackground,
            boolean aSwitchToForeground)
    {
        BaseAppData.inst().onAppBackgroundSwitch(aSwitchToBackground,
                aSwitchToForeground);
    }

    @Override
    public final void onAppStartMonitor()
    {
        BaseAppData.inst().onAppStartMonitor();
    }

    @Override
    public final void onConfigUpdate()
    {
        BaseAppData.inst().onConfigUpdate();
    }

    @Override
    public final void onLogSessionBatchEvent(long sid, String net,
            JSONObject events)
    {
        BaseAppData.inst().onLogSessionBatchEvent(sid, net, events);

    }

    @Override
    public final void onLogSessionStart(long abTestVersion)
    {
        BaseAppData.inst().onLogSessionStart(abTestVersion);
    }

    @Override
    public final void onLogSessionTerminate(long sid, String net,
            JSONObject eventList)
    {
        BaseAppData.inst().onLogSessionTerminate(sid, net, eventList);

    }

    @Override
    public final void onRemoteConfigUpdate(boolean hasUpdate)
    {
        BaseAppData.inst().onRemoteConfigUpdate(hasUpdate);
    }

    @Override
    public final void onVersionRefreshed()
    {
        BaseAppData.inst().onVersionRefreshed();
    }

}
