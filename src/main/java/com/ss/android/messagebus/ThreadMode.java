package com.ss.android.messagebus;

/**
 * The thread a subscriber method is called on.
 */
public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
