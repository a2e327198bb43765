/*
 * Lifecycle callback that, on an activity creation after LaunchTimer has a first activity time,
 * records version codes and reports three application startup durations from AppStartupTimes. The
 * durations chain stamps set by AppStartStats: beforeInitTime to appInitTime for the constructor,
 * appInitTime to appCreateTime for constructor to onCreate, and appCreateTime to articleAppTime
 * for onCreate. Each key gets a _first suffix on a first launch. Only the created hook has a body.
 */
package com.bytedance.ttstat;

import android.app.Activity;
import android.app.Application;
import android.arch.util.AppUtils;
import android.os.Bundle;

import com.bytedance.article.common.monitor.LaunchTimer;
import com.ss.android.newmedia.MediaAppData;

final class StartupCallbacks implements Application.ActivityLifecycleCallbacks {

    private AppStartStats.VersionProvider versionProvider;
    private Application application;

    StartupCallbacks(AppStartStats.VersionProvider tp, Application app) {
        this.versionProvider = tp;
        this.application = app;
    }

    private static boolean isPositive(long value) {
        return value > 0L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Until LaunchTimer has a first activity time, creations are ignored and the callback
        // stays registered.
        if (LaunchTimer.getFirstActivityTime() > 0L) {
            LaunchTimer.setVersionCodes(MediaAppData.inst().getLastVersionCodeCopy(), versionProvider.getVersionCode());
            AppStartupTimes times = AppStartStats.getAppTimes(application);
            boolean firstLaunch;
            long constructor = times.appInitTime - times.beforeInitTime;
            long constructorToOnCreate = times.appCreateTime - times.appInitTime;
            long onCreate = times.articleAppTime - times.appCreateTime;
            // Zeroing the stamps after reading means a later read yields differences of 0, which
            // are not logged.
            times.beforeInitTime = 0L;
            times.appInitTime = 0L;
            times.appCreateTime = 0L;
            times.articleAppTime = 0L;
            firstLaunch = LaunchTimer.isFirstLaunch();
            // Only positive durations are logged, so an end stamp left at 0 gives a negative value
            // and is skipped. Example: beforeInitTime 1,000 and appInitTime 1,050 log
            // appConstructor as 50 on a non-first launch.
            if (isPositive(constructor)) {
                AppUtils.logStartupTimer(firstLaunch ? "appConstructor_first" : "appConstructor", constructor);
            }

            if (isPositive(constructorToOnCreate)) {
                AppUtils.logStartupTimer(firstLaunch ? "appConstructorToOnCreate_first" : "appConstructorToOnCreate", constructorToOnCreate);
            }

            if (isPositive(onCreate)) {
                AppUtils.logStartupTimer(firstLaunch ? "appOnCreate_first" : "appOnCreate", onCreate);
            }
            // Only the first activity creation is measured
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
