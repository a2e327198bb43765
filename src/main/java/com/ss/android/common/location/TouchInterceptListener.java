package com.ss.android.common.location;

/**
 * Takes a string handed over later by a StringTask.
 */
public interface TouchInterceptListener {
    void accept(String value);
}
