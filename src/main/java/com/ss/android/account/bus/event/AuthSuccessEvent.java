package com.ss.android.account.bus.event;

/**
 * Posted when a platform sign-in finished successfully.
 */
public final class AuthSuccessEvent {
}
