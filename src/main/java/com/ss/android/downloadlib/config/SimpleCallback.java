/*
 * A callback with one method that takes no arguments and returns nothing.
 */
package com.ss.android.downloadlib.config;

public interface SimpleCallback {
    void execute();
}
