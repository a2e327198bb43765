package com.bytedance.ttstat;

/**
 * Creation time of one splash ad activity, set by recordSplashStop; recordSplashAdShow measures the
 * ad show time from it.
 */
final class SplashAdTimes {
    long splashAdTime;

    SplashAdTimes() {
    }
}
