package com.ss.android.account.bus.event;

/**
 * Posted when the login drawer is closed without signing in.
 */
public final class LoginCancelEvent {
}
