package com.ss.android.newmedia;

/**
 * How the first start asks the user to agree: a full-screen welcome page or nothing.
 */
public enum ConfirmWelcomeType {
    NO_WELCOME,
    FULL_SCREEN_WELCOME
}
