package com.ss.android.account.bus.event;

/**
 * Posted after login when the new user should set up the profile.
 */
public final class ModifyProfileEvent {
}
