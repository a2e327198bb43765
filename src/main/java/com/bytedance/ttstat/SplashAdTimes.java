package com.bytedance.ttstat;

/**
 * Splash ad show time for one activity, set by recordSplashAdShow.
 */
final class SplashAdTimes {
    long splashAdTime;

    SplashAdTimes() {
    }
}
