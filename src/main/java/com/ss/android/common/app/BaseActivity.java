/*
 * Each activity derived from it does its share of app-wide bookkeeping. onCreate sets up the
 * status bar, runs the app initializer and counts the activity. onStart and onStop keep the
 * started count and report switches between foreground and background. onResume and onPause tell
 * the app's lifecycle hook. Resume, pause, stop and destroy are also passed to the monitors
 * registered on this activity. Each hook is read from AppHolder at the moment it is needed and may
 * be null. Subclasses change this behavior through the overridable boolean methods.
 */
package com.ss.android.common.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bytedance.common.utility.collection.ContainerSet;
import com.ss.android.common.app.permission.PermissionsResultDispatcher;
import com.ss.android.common.util.ImmersedStatusBarHelper;

import java.util.Iterator;

/**
 * Base of the app's activities: keeps the activity counts of AppHolder, calls the app's hooks,
 * tells registered monitors of its lifecycle and gives it an immersed status bar.
 */
public class BaseActivity extends FragmentActivity implements LifeCycleActivity, FragmentState {
    /**
     * True from onResume until onPause or onStop; isActive returns it.
     */
    public boolean mStatusActive;
    /**
     * Set in onDestroy and never cleared.
     */
    private boolean mStatusDestroyed;
    private ImmersedStatusBarHelper mStatusBarHelper;
    /**
     * Monitors registered through registerLifeCycleMonitor, notified in the set's iteration order.
     */
    private final ContainerSet<LifeCycleMonitor> mMonitors = new ContainerSet<>();

    /**
     * Read only once, in onCreate; subclasses override it to change the status bar.
     */
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig();
    }

    /**
     * Whether onCreate runs the app's initializer for this activity.
     */
    protected boolean enableInitHook() {
        return true;
    }

    /**
     * Whether the app's lifecycle hooks log this activity's pages.
     */
    public boolean enableMobClick() {
        return true;
    }

    /**
     * Whether the app shows its own explanation before the system asks for a permission.
     */
    public boolean showSelfPermissionDialog() {
        return true;
    }

    /**
     * Whether the activity follows the device's rotation.
     */
    protected boolean getScreenSwitch() {
        return false;
    }

    public void supportRequestWindowFeature(int featureId) {
        requestWindowFeature(featureId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the status bar is set up before any subclass code that
        // follows its super call.
        mStatusBarHelper = new ImmersedStatusBarHelper(this, getImmersedStatusBarConfig());
        mStatusBarHelper.refreshStatusBar();
        super.onCreate(savedInstanceState);
        if (getScreenSwitch()) {
            // Lets the orientation follow the device's sensor; when getScreenSwitch is false, the
            // requested orientation is left unchanged.
            setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        if (enableInitHook()) {
            AppHolder.AppInitializer initializer = AppHolder.getAppInitializer();
            if (initializer != null) {
                initializer.tryInit(this);
            }
        }
        AppHolder.createdActivityCount++;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A count of zero means no BaseActivity is started, so this start brings the app to the
        // foreground; the check must come before the increment.
        if (AppHolder.startedActivityCount == 0) {
            AppHolder.AppBackgroundSwitchListener listener = AppHolder.getAppBackgroundSwitchListener();
            if (listener != null) {
                Intent intent = getIntent();
                // fromSplash is true if either the from_notification or the quick_launch extra is
                // true; a null intent gives false.
                boolean fromSplash = intent != null && (intent.getBooleanExtra("from_notification", false)
                        || intent.getBooleanExtra("quick_launch", false));
                listener.onAppBackgroundSwitch(false, fromSplash);
            }
        }
        AppHolder.startedActivityCount++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mStatusActive = true;
        AppHolder.ActivityLifecycleMonitor monitor = AppHolder.getActivityLifecycleMonitor();
        if (monitor != null) {
            monitor.onActivityResumed(this);
        }
        // Null entries are skipped, so one empty slot does not stop the rest from being told.
        Iterator<LifeCycleMonitor> it = mMonitors.iterator();
        while (it.hasNext()) {
            LifeCycleMonitor m = it.next();
            if (m != null) {
                m.onResumed();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mStatusActive = false;
        AppHolder.ActivityLifecycleMonitor monitor = AppHolder.getActivityLifecycleMonitor();
        if (monitor != null) {
            monitor.onActivityPaused(this);
        }
        Iterator<LifeCycleMonitor> it = mMonitors.iterator();
        while (it.hasNext()) {
            LifeCycleMonitor m = it.next();
            if (m != null) {
                m.onPaused();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mStatusActive = false;
        // The count is lowered first, so zero means the last started BaseActivity has stopped.
        // Going from A to B, B's onStart runs before A's onStop, so the count goes 1, 2, 1 and no
        // switch is reported.
        AppHolder.startedActivityCount--;
        if (AppHolder.startedActivityCount == 0) {
            AppHolder.AppBackgroundSwitchListener listener = AppHolder.getAppBackgroundSwitchListener();
            if (listener != null) {
                // A move to the background always reports fromSplash as false.
                listener.onAppBackgroundSwitch(true, false);
            }
        }
        Iterator<LifeCycleMonitor> it = mMonitors.iterator();
        while (it.hasNext()) {
            LifeCycleMonitor m = it.next();
            if (m != null) {
                m.onStopped();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStatusDestroyed = true;
        Iterator<LifeCycleMonitor> it = mMonitors.iterator();
        while (it.hasNext()) {
            LifeCycleMonitor m = it.next();
            if (m != null) {
                m.onDestroyed();
            }
        }
        // Monitors are dropped after hearing onDestroyed, so the activity no longer holds them.
        mMonitors.clear();
        WebViewRegistry.destroyWebViews(this);
        // Matches the increment in onCreate.
        AppHolder.createdActivityCount--;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppHolder.GlobalEventListener listener = AppHolder.getGlobalEventListener();
        // The global listener sees the result first. If it returns true, the default handling,
        // which passes the result on to fragments, is skipped. With no listener set, the default
        // handling always runs.
        if (listener == null || !listener.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher runs after the framework's own handling, with this activity and the raw
        // arrays.
        PermissionsResultDispatcher.getInstance().dispatchResult(this, permissions, grantResults, true);
    }

    @Override
    public boolean isActive() {
        return mStatusActive;
    }

    @Override
    public boolean isViewValid() {
        // Views count as usable only until the activity is finishing or destroyed.
        return !mStatusDestroyed && !isFinishing();
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists only from API 17; on older devices only the flag set in
        // onDestroy is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return mStatusDestroyed || super.isDestroyed();
        }
        return mStatusDestroyed;
    }

    @Override
    public void registerLifeCycleMonitor(LifeCycleMonitor monitor) {
        mMonitors.add(monitor);
    }

    @Override
    public void unregisterLifeCycleMonitor(LifeCycleMonitor monitor) {
        mMonitors.remove(monitor);
    }
}
