/*
 * The byte constructor sets changed to true whatever the byte is; valid always starts true.
 */
package com.ss.android.account.bus.event;

public final class FlagEvent {
    public boolean changed;
    public boolean valid = true;

    public FlagEvent(byte flag) {
        this.changed = true;
    }

    public FlagEvent() {
    }
}
