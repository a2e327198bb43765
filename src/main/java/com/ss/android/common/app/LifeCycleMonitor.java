/*
 * Callback contract for four lifecycle events that a host such as AbsFragment relays to its
 * registered listeners.
 */
package com.ss.android.common.app;

public interface LifeCycleMonitor {

    void onDestroyed();

    void onResumed();

    void onPaused();

    void onStopped();

    /**
     * Empty implementation; only onDestroyed can be overridden, since the other three methods are
     * final.
     */
    public static class LifeCycleMonitorAdapter implements LifeCycleMonitor {

        @Override
        public void onDestroyed() {
            // Do Nothing
        }

        @Override
        final public void onPaused() {
            // Do Nothing
        }

        @Override
        final public void onResumed() {
            // Do Nothing
        }

        @Override
        final public void onStopped() {
            // Do Nothing
        }
        
    }
}
