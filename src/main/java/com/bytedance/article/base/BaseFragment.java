/*
 * Base fragment that keeps three flags: active from onResume until onPause or onStop, viewValid
 * from onViewCreated until onDestroyView or onDestroy, and destroyed after onDestroy. Pause,
 * resume, stop and destroy are forwarded to registered LifeCycleMonitor objects, and the monitor
 * set is emptied after the destroy callbacks run. Permission results go to
 * PermissionsResultDispatcher with the host activity and false as the final flag, where the
 * activity base passes true. addEnterContext merges key/value pairs into a private map.
 */
package com.bytedance.article.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.bytedance.common.utility.collection.ContainerSet;
import com.bytedance.frameworks.app.fragment.MvpFragment;
import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.ss.android.common.app.FragmentState;
import com.ss.android.common.app.LifeCycleActivity;
import com.ss.android.common.app.LifeCycleMonitor;
import com.ss.android.common.app.PageContextHolder;
import com.ss.android.common.app.permission.PermissionsResultDispatcher;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseFragment<P extends MvpPresenter> extends MvpFragment<P> implements FragmentState, LifeCycleActivity, PageContextHolder {
    private boolean active;
    private boolean destroyed;
    /**
     * Filled only by addEnterContext; a later entry with the same key overwrites the earlier
     * value.
     */
    private Map<String, String> enterContext = new HashMap();
    private ContainerSet<LifeCycleMonitor> lifeCycleMonitors = new ContainerSet();
    private boolean viewValid;

    public final void addEnterContext(Map<String, String> context) {
        // A null or empty map leaves the stored context unchanged.
        if (context != null && !context.isEmpty()) {
            for (Map.Entry<String, String> entry : context.entrySet()) {
                this.enterContext.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public boolean isViewValid() {
        return this.viewValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three flags are reset on every create, including when the fragment is recreated from
        // saved state.
        this.active = false;
        this.viewValid = false;
        this.destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewValid = false;
        this.destroyed = true;
        if (!this.lifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.lifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor = (LifeCycleMonitor) it.next();
                if (monitor != null) {
                    monitor.onDestroyed();
                }
            }
            // Emptied only after every monitor has received onDestroyed; a monitor registered
            // afterwards is kept but never gets a destroy callback.
            this.lifeCycleMonitors.items.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is invalid from here even though the fragment itself may be reused and get a
        // new view through onViewCreated.
        this.viewValid = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.active = false;
        if (!this.lifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.lifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor = (LifeCycleMonitor) it.next();
                if (monitor != null) {
                    monitor.onPaused();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is not called, and every result is dispatched whatever its requestCode, with the
        // fragment's activity as the host.
        PermissionsResultDispatcher.getInstance().dispatchResult(getActivity(), permissions, grantResults, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.active = true;
        if (!this.lifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.lifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor = (LifeCycleMonitor) it.next();
                if (monitor != null) {
                    monitor.onResumed();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // The flag goes into outState before super.onSaveInstanceState saves the fragment's
            // own state.
            outState.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.active = false;
        if (!this.lifeCycleMonitors.items.isEmpty()) {
            Iterator it = this.lifeCycleMonitors.iterator();
            while (it.hasNext()) {
                LifeCycleMonitor monitor = (LifeCycleMonitor) it.next();
                if (monitor != null) {
                    monitor.onStopped();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewValid turns true only after super.onViewCreated returns.
        this.viewValid = true;
    }

    @Override
    public void registerLifeCycleMonitor(LifeCycleMonitor monitor) {
        this.lifeCycleMonitors.add(monitor);
    }

    @Override
    public void setEnterContext(Map<String, String> context) {
        if (context != null && context.isEmpty()) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void unregisterLifeCycleMonitor(LifeCycleMonitor monitor) {
        this.lifeCycleMonitors.remove(monitor);
    }
}
