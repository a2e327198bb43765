/*
 * Event carrying a single active flag, which stays mutable after construction.
 */
package com.ss.android.account.bus.event;

public final class ActiveEvent {
    public boolean active;

    public ActiveEvent(boolean active) {
        this.active = active;
    }
}
