package com.ss.android.common.app;

/**
 * Whether a page is in the foreground and still has its views.
 */
public interface FragmentState {
    boolean isActive();

    boolean isViewValid();

    boolean isDestroyed();
}
