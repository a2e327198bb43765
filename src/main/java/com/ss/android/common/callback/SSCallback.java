package com.ss.android.common.callback;

/**
 * A callback registered with CallbackCenter under a type; it gets the arguments of each notify.
 */
public interface SSCallback {
    Object onCallback(Object... args);
}
