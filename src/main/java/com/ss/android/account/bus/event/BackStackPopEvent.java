package com.ss.android.account.bus.event;

/**
 * Posted when the login screen pops a fragment off its back stack.
 */
public final class BackStackPopEvent {
}
