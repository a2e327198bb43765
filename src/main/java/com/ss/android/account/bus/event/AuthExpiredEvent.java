/*
 * Fieldless marker event; receivers react to its type alone.
 */
package com.ss.android.account.bus.event;

public final class AuthExpiredEvent {}
