/*
 * Per-activity timestamps for splash timing, plus a check that an event falls soon enough after
 * the application start recorded in LaunchTimer: under 101 s after the hot app time for a hot
 * start, or under 20 s after the first app time otherwise.
 */
package com.bytedance.ttstat;

import com.bytedance.article.common.monitor.LaunchTimer;

final class ActivityTimes {
    long splashCreateTime;
    long stopTime;
    long splashOnCreateTime;
    long splashResumeTime;
    long startTime;

    static boolean isWithinWindow(long eventTime) {
        boolean valid;
        if (LaunchTimer.isHotStart()) {
            valid = LaunchTimer.getHotAppTime() > 0L && eventTime - LaunchTimer.getHotAppTime() < 101000L;
        } else {
            valid = LaunchTimer.getFirstAppTime() > 0L && eventTime - LaunchTimer.getFirstAppTime() < 20000L;
        }
        return valid;
    }

    ActivityTimes() {
    }
}
