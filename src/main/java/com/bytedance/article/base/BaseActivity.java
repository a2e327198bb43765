/*
 * Base activity that hooks each screen into app-wide bookkeeping. onCreate sets up the immersed
 * status bar, a recorder key, a local exit-broadcast receiver and ActivityRecorder registration,
 * and onDestroy undoes the receiver and the registration. onStart and onStop keep the static
 * AppHolder.startedActivityCount, and moves of that count between 0 and 1 drive the
 * foreground/background switch listener. Pause, resume, stop and destroy update the active and
 * mDestroyed flags and are forwarded to registered LifeCycleMonitor objects, which are dropped
 * after destroy. The recorder key survives recreation through the saved Bundle under
 * abs_Activity_Key.
 */
package com.bytedance.article.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.bytedance.article.common.monitor.LaunchTimer;
import com.bytedance.common.utility.collection.ContainerSet;
import com.bytedance.frameworks.app.activity.MvpActivity;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.common.ad.IsSplash;
import com.ss.android.common.app.ActivityRecorder;
import com.ss.android.common.app.AppHolder;
import com.ss.android.common.app.FragmentState;
import com.ss.android.common.app.LifeCycleActivity;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.app.permission.PermissionHost;
import com.ss.android.common.app.permission.PermissionRequestHost;
import com.ss.android.common.app.permission.PermissionsResultDispatcher;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.newmedia.app.ActivityTransitions;
import com.ss.android.newmedia.app.DownloadDialogHolder;

import java.util.Iterator;

/**
 * P is the presenter type passed through to MvpActivity; subclasses can override
 * createHelperConfig to change how the status bar is set up.
 */
public abstract class BaseActivity<P extends MvpPresenter> extends MvpActivity<P> implements ActivityRecorder.Recordable, FragmentState, LifeCycleActivity, PermissionHost, PermissionRequestHost {
    /**
     * True only from onResume until the next onPause or onStop; read through isActive.
     */
    private boolean active = false;
    private BroadcastReceiver exitReceiver;
    /**
     * Read from the launch Intent extra delay_override_activity_trans in onCreate; when true,
     * neither onCreate nor finish applies the default forward or back transition.
     */
    public boolean mDelayOverrideTrans = false;
    /**
     * Set once in onDestroy and never reset; backs isViewValid and the isDestroyed fallback.
     */
    private boolean mDestroyed = false;
    /**
     * Monitors added through registerLifeCycleMonitor; walked on pause, resume, stop and destroy
     * with null entries skipped, then emptied after the destroy callbacks.
     */
    private ContainerSet<LifeCycleMonitor> mLifeCycleMonitors = new ContainerSet();
    /**
     * Identifies this activity to ActivityRecorder; generated on a fresh create and restored from
     * the Bundle when the activity is recreated.
     */
    private String mRecoderKey;
    public ImmersedStatusBarHelper mStatusBarHelper;

    /**
     * Called from onCreate before super.onCreate, so an override runs before the rest of the
     * activity's setup and must not rely on fields assigned later in onCreate.
     */
    public ImmersedStatusBarHelper.ImmersedStatusBarConfig createHelperConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig();
    }

    @Override
    public void finish() {
        super.finish();
        // The back transition is applied after super.finish and only when the launch did not ask
        // for it to be delayed.
        if (!this.mDelayOverrideTrans) {
            ActivityTransitions.overrideBackTransition(this, 0);
        }
    }

    @Override
    public String getRecorderKey() {
        return this.mRecoderKey;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public boolean isDestroyed() {
        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1); below that the local flag
        // set in onDestroy gives the answer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return this.mDestroyed;
        }
        // A throw from the framework call also falls back to the local flag.
        try {
            return super.isDestroyed();
        } catch (Throwable th) {
            return this.mDestroyed;
        }
    }

    @Override
    public boolean isViewValid() {
        // Turns false only once onDestroy has run; unlike isDestroyed it never asks the framework.
        return !this.mDestroyed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppHolder.GlobalEventListener globalEventListener = AppHolder.getGlobalEventListener();
        // A global listener that returns true consumes the result, and super.onActivityResult is
        // then skipped.
        if (globalEventListener == null || !globalEventListener.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar helper is built from createHelperConfig and refreshed before
        // super.onCreate runs.
        this.mStatusBarHelper = new ImmersedStatusBarHelper(this, createHelperConfig());
        this.mStatusBarHelper.refreshStatusBar();
        super.onCreate(savedInstanceState);
        // A pending launch time is consumed once: with pending 10000 and now 14000 the gap is 4000
        // > 3000 ms, so the app start time is reset to 0, which later keeps onResume from calling
        // the start monitor; either way the pending time is cleared.
        if (LaunchTimer.getPendingLaunchTime() > 0) {
            if (System.currentTimeMillis() - LaunchTimer.getPendingLaunchTime() > 3000) {
                LaunchTimer.setAppStartTime(0);
            }
            LaunchTimer.setPendingLaunchTime(0);
        }
        // A fresh create gets a new recorder key, while a recreated activity reuses the saved one,
        // so the recorder sees the same key across recreation.
        if (savedInstanceState == null || !savedInstanceState.containsKey("abs_Activity_Key")) {
            this.mRecoderKey = ActivityRecorder.generateRecorderKey((Activity) this);
        } else {
            this.mRecoderKey = savedInstanceState.getString("abs_Activity_Key");
        }
        AppHolder.AppInitializer extraInit = AppHolder.getAppInitializer();
        if (extraInit != null) {
            extraInit.tryInit(this);
        }
        // Listens for the local broadcast action com.ss.android.common.app.action.exit_app;
        // unregistered as the first step of onDestroy.
        this.exitReceiver = new CloseClickListener(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.exitReceiver, new IntentFilter("com.ss.android.common.app.action.exit_app"));
        // Paired with ActivityRecorder.unregister at the end of onDestroy.
        ActivityRecorder.register((ActivityRecorder.Recordable) this);
        this.mDelayOverrideTrans = getIntent().getBooleanExtra("delay_override_activity_trans", false);
        if (!this.mDelayOverrideTrans) {
            ActivityTransitions.overrideForwardTransition(this, 0);
        }
        // Paired with the decrement in onDestroy, so the count tracks activities of this base type
        // that are created and not yet destroyed.
        AppHolder.createdActivityCount++;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.exitReceiver);
        super.onDestroy();
        DownloadDialogHolder.onActivityDestroyed(this);
        // Set after super.onDestroy, so isViewValid still reports true while the superclass tears
        // down; a monitor registered after this point is never called or cleared.
        this.mDestroyed = true;
        if (!this.mLifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.mLifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor = (LifeCycleMonitor) it.next();
                if (monitor != null) {
                    monitor.onDestroyed();
                }
            }
            this.mLifeCycleMonitors.items.clear();
        }
        ActivityRecorder.unregister(this);
        AppHolder.createdActivityCount--;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.active = false;
        // AppLog.onPause here pairs with AppLog.onResume in onResume.
        AppLog.onPause(this);
        AppHolder.ActivityLifecycleMonitor monitor = AppHolder.getActivityLifecycleMonitor();
        if (monitor != null) {
            monitor.onActivityPaused(this);
        }
        if (!this.mLifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.mLifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor2 = (LifeCycleMonitor) it.next();
                if (monitor2 != null) {
                    monitor2.onPaused();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results whose requestCode has bits 8 to 15 all zero are dispatched, with true as
        // the last argument; for example 5 gives (5 >> 8) & 255 = 0 and is dispatched, while
        // 0x0105 gives 1 and is not.
        if (((requestCode >> 8) & 255) == 0) {
            PermissionsResultDispatcher.getInstance().dispatchResult(this, permissions, grantResults, true);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // Mirrors the restore in onCreate; since this runs after onCreate, it writes the same
        // saved key again.
        if (bundle != null && bundle.containsKey("abs_Activity_Key")) {
            this.mRecoderKey = bundle.getString("abs_Activity_Key");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.active = true;
        AppLog.onResume(this);
        AppHolder.AppStartMonitor startMonitor = AppHolder.getAppStartMonitor();
        // The start monitor fires only while LaunchTimer's app start time is positive, so a start
        // time zeroed in onCreate suppresses it.
        if (!(startMonitor == null || LaunchTimer.getAppStartTime() <= 0)) {
            startMonitor.onAppStartMonitor();
        }
        AppHolder.ActivityLifecycleMonitor monitor = AppHolder.getActivityLifecycleMonitor();
        if (monitor != null) {
            monitor.onActivityResumed(this);
        }
        if (!this.mLifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.mLifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor2 = (LifeCycleMonitor) it.next();
                if (monitor2 != null) {
                    monitor2.onResumed();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            // Writes the key that onCreate and onRestoreInstanceState read back on recreation.
            bundle.putString("abs_Activity_Key", this.mRecoderKey);
            bundle.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
    }

    @Override
    protected void onStart() {
        // Ends true when the Intent has from_notification or quick_launch set, or the class
        // carries @IsSplash; with no Intent it is false.
        boolean isSplash = true;
        super.onStart();
        int i;
        Intent intent;
        // The first started activity brings the app back to the foreground
        if (AppHolder.startedActivityCount == 0) {
            AppHolder.AppBackgroundSwitchListener listener = AppHolder.getAppBackgroundSwitchListener();
            if (listener != null) {
                intent = getIntent();
                if (intent != null) {
                    boolean fromNotification = intent.getBooleanExtra("from_notification", false);
                    if (getClass().getAnnotation(IsSplash.class) == null) {
                        isSplash = false;
                    }
                    boolean quickLaunch = intent.getBooleanExtra("quick_launch", false);
                    isSplash = fromNotification || isSplash || quickLaunch;
                } else {
                    isSplash = false;
                }
                // false as the first argument reports the app coming to the foreground; the second
                // passes the computed isSplash.
                listener.onAppBackgroundSwitch(false, isSplash);
            }
        }
        // The count is raised only after the check, so only the activity that moves it from 0 to 1
        // notifies the listener.
        i = AppHolder.startedActivityCount;
        AppHolder.startedActivityCount = i + 1;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Decremented before the check, so the activity that brings the count to 0 reports the app
        // going to background with (true, false).
        int i = AppHolder.startedActivityCount - 1;
        AppHolder.startedActivityCount = i;
        if (i == 0) {
            AppHolder.AppBackgroundSwitchListener listener = AppHolder.getAppBackgroundSwitchListener();
            if (listener != null) {
                listener.onAppBackgroundSwitch(true, false);
            }
        }
        // Cleared here as well as in onPause, so isActive stays false after a stop.
        this.active = false;
        if (!this.mLifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.mLifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor = (LifeCycleMonitor) it.next();
                if (monitor != null) {
                    monitor.onStopped();
                }
            }
        }
    }

    @Override
    public void registerLifeCycleMonitor(LifeCycleMonitor monitor) {
        // Monitors added here receive onPaused, onResumed, onStopped and onDestroyed from the
        // matching callbacks.
        this.mLifeCycleMonitors.add(monitor);
    }

    @Override
    public void unregisterLifeCycleMonitor(LifeCycleMonitor monitor) {
        this.mLifeCycleMonitors.remove(monitor);
    }
}
