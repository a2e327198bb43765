/*
 * Holds one event name in value; the no-argument constructor leaves it null.
 */
package com.ss.android.module.verify_applog;

public final class VerifyEvent {

    String value;

    public VerifyEvent() {
    }

    public VerifyEvent(String eventName) {
        this.value = eventName;
    }
}
