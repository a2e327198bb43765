package com.ss.android.common.app;

/**
 * A page (activity or fragment) that reports its state and tells registered monitors of its
 * lifecycle.
 */
public interface LifeCycleActivity {
    boolean isActive();

    boolean isViewValid();

    boolean isDestroyed();

    void registerLifeCycleMonitor(LifeCycleMonitor monitor);

    void unregisterLifeCycleMonitor(LifeCycleMonitor monitor);
}
