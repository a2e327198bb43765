/*
 * Base fragment that tracks its own lifecycle in three flags and relays pause, resume, stop and
 * destroy events to registered LifeCycleMonitor objects. The flags are set in the lifecycle
 * callbacks and read through isActive, isDestroyed and isViewValid. Callers can also keep objects
 * alive for the fragment's lifetime in a strong-reference list. Leave-context entries are merged
 * into a map kept by the fragment. Permission results go to the shared PermissionsManager.
 */
package com.ss.android.common.app;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bytedance.common.utility.collection.ItemContainer;
import com.ss.android.common.app.permission.PermissionsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsFragment extends Fragment implements LifeCycleActivity, PageContextHolder, FragmentState {

    /**
     * Set only by onDestroy and reset by onCreate.
     */
    protected boolean mStatusDestroyed;
    /**
     * True from onViewCreated until onDestroyView or onDestroy.
     */
    protected boolean mStatusViewValid;
    /**
     * True only between onResume and the next onPause or onStop.
     */
    public boolean mStatusActive;

    /**
     * 强引用注入容器
     */
    private List<Object> mStrongRefContainer;

    //保存设置进来的退场事件参数
    private Map<String, String> mScreenLeaveContext = new HashMap<>();

    /**
     * Monitors are notified in the loops below; null entries are skipped there.
     */
    private ItemContainer<LifeCycleMonitor> mMonitors = new ItemContainer<LifeCycleMonitor>();

    /**
     * Returns its argument so a call can wrap an expression; null is ignored, and the list is
     * created on first use. The list allows duplicates, so adding the same object twice stores it
     * twice.
     */
    public <T> T putToStrongRefContainer(T t) {
        if (null != t) {
            if (null == mStrongRefContainer) {
                mStrongRefContainer = new ArrayList<>();
            }
            mStrongRefContainer.add(t);
        }
        return t;
    }

    /**
     * Removes one occurrence per call, so an object added twice needs two removals.
     */
    public <T> void removeFromStrongRefContainer(T t) {
        if (null != t && null != mStrongRefContainer) {
            mStrongRefContainer.remove(t);
        }
    }

    @Override
    public void setEnterContext(Map<String, String> enterContext) {
        if (enterContext == null || enterContext.isEmpty()) {
            return;
        }
    }

    /**
     * Adds entries to the stored map; a key already present takes the new value. Null or empty
     * input leaves the map unchanged.
     */
    public void setLeaveContext(Map<String, String> leaveContext) {
        if (leaveContext == null || leaveContext.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> entry : leaveContext.entrySet()) {
            mScreenLeaveContext.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public boolean isActive() {
        return mStatusActive;
    }

    @Override
    public boolean isDestroyed() {
        return mStatusDestroyed;
    }

    @Override
    public boolean isViewValid() {
        return mStatusViewValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets all three flags so a recreated instance starts inactive, without a view and not
        // destroyed.
        mStatusActive = false;
        mStatusViewValid = false;
        mStatusDestroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mStatusViewValid = false;
        mStatusDestroyed = true;

        // Monitors hear onDestroyed once and are then dropped, so none of them is called again
        // after destruction.
        if (!mMonitors.items.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (null != monitor)
                    monitor.onDestroyed();
            }
            mMonitors.items.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mStatusViewValid = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing marks the fragment inactive before the monitors are told.
        mStatusActive = false;

        if (!mMonitors.items.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (null != monitor)
                    monitor.onPaused();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not passed on; results are matched by the permission names and grant
        // results alone.
        PermissionsManager.getInstance().onRequestPermissionsResult(getActivity(), permissions, grantResults, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the monitors run, so a monitor calling isActive sees true.
        mStatusActive = true;

        if (!mMonitors.items.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (null != monitor)
                    monitor.onResumed();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a boolean entry to the bundle before the superclass saves its state.
        if (outState != null) {
            outState.putBoolean("WORKAROUND_FOR_BUG_19917_KEY", true);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping also clears the active flag.
        mStatusActive = false;

        if (!mMonitors.items.isEmpty()) {
            for (LifeCycleMonitor monitor : mMonitors) {
                if (null != monitor)
                    monitor.onStopped();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set after the superclass call, so isViewValid turns true only once the view exists.
        mStatusViewValid = true;
    }

    @Override
    public void registerLifeCycleMonitor(LifeCycleMonitor monitor) {
        // Monitors stay registered until unregistered or until onDestroy clears them all.
        mMonitors.add(monitor);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void unregisterLifeCycleMonitor(LifeCycleMonitor monitor) {
        mMonitors.remove(monitor);
    }
    
}
