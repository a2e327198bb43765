/*
 * Event pairing an integer code with an enabled flag; both fields are public and mutable.
 */
package com.ss.android.account.bus.event;

public final class StateChangeEvent {
    public int code;
    public boolean enabled;

    public StateChangeEvent(int code, boolean enabled) {
        this.code = code;
        this.enabled = enabled;
    }
}
