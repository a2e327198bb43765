/*
 * Wraps a single integer status code, set at construction and publicly mutable.
 */
package com.ss.android.ad.splash;

public final class SplashStatus {

    public int code;

    public SplashStatus(int code) {
        this.code = code;
    }

}
