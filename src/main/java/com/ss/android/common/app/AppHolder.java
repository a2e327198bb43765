/*
 * Works as a static registry. The application stores its context with init and one hook per slot
 * with the register overloads, and BaseActivity reads them back through the getters. It checks
 * each one for null, since any slot may be unset. A later register of the same kind replaces the
 * earlier hook. The two public counters are changed by BaseActivity, not here.
 */
package com.ss.android.common.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Holds the application and the hooks it registers, which every activity calls, and counts the
 * activities created and started.
 */
public final class AppHolder {
    /**
     * Raised in BaseActivity.onCreate and lowered in onDestroy, so it counts only activities
     * derived from BaseActivity.
     */
    public static int createdActivityCount;
    /**
     * Number of BaseActivity instances between onStart and onStop; a change from zero or back to
     * zero is reported to the background switch listener.
     */
    public static int startedActivityCount;

    private static AppContext sAppContext;
    private static GlobalEventListener sGlobalEventListener;
    private static ActivityLifecycleMonitor sActivityLifecycleMonitor;
    private static AppBackgroundSwitchListener sAppBackgroundSwitchListener;
    private static AppStartMonitor sAppStartMonitor;

    public interface AppInitializer {
        void tryInit(Context context);
    }

    /**
     * One object serves both as the app context and as the initializer that activities call in
     * onCreate.
     */
    public interface AppContext extends com.ss.android.common.AppContext, AppInitializer {
    }

    public interface GlobalEventListener {
        boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    }

    public interface ActivityLifecycleMonitor {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }

    public interface AppBackgroundSwitchListener {
        void onAppBackgroundSwitch(boolean toBackground, boolean fromSplash);
    }

    public interface AppStartMonitor {
        void onAppStartMonitor();
    }

    public interface EventHook extends GlobalEventListener {
    }

    public interface LifecycleHook extends ActivityLifecycleMonitor {
    }

    public interface SettingsHook extends AppBackgroundSwitchListener {
    }

    public interface ExceptionHook extends AppStartMonitor {
    }

    public interface ActivityResultHook extends GlobalEventListener {
    }

    public interface ActivityLifecycleHook extends ActivityLifecycleMonitor {
    }

    public interface AppStartMonitorHook extends AppStartMonitor {
    }

    public interface Callback extends AppBackgroundSwitchListener {
    }

    private AppHolder() {
    }

    /**
     * getInitializer and getAppInitializer both return what is stored here, and both return null
     * until init is called.
     */
    public static void init(AppContext appContext) {
        sAppContext = appContext;
    }

    /**
     * Java picks the overload from the argument's static type, so an object that implements
     * several hook interfaces needs a cast to choose its slot.
     */
    public static void register(EventHook hook) {
        sGlobalEventListener = hook;
    }

    public static void register(LifecycleHook hook) {
        sActivityLifecycleMonitor = hook;
    }

    public static void register(SettingsHook hook) {
        sAppBackgroundSwitchListener = hook;
    }

    public static void register(ExceptionHook hook) {
        sAppStartMonitor = hook;
    }

    public static AppInitializer getInitializer() {
        return sAppContext;
    }

    public static AppInitializer getAppInitializer() {
        return sAppContext;
    }

    public static GlobalEventListener getGlobalEventListener() {
        return sGlobalEventListener;
    }

    public static ActivityLifecycleMonitor getActivityLifecycleMonitor() {
        return sActivityLifecycleMonitor;
    }

    public static AppBackgroundSwitchListener getAppBackgroundSwitchListener() {
        return sAppBackgroundSwitchListener;
    }

    public static AppStartMonitor getAppStartMonitor() {
        return sAppStartMonitor;
    }
}
