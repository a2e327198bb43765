package com.bytedance.article.common.monitor;

/**
 * Times and flags of the current launch, kept between the application and its first activities.
 * A launch is cold when the application was created for it, hot when an existing process brought
 * an activity back.
 */
public final class LaunchTimer {
    private static boolean sAppLaunched;
    private static boolean sLaunchReported;
    private static boolean sPreviousLaunchReported;
    private static boolean sHotStart;
    private static boolean sHotLaunchFlag;
    private static boolean sDelayedLaunch;
    private static boolean sFirstLaunch;

    private static long sCreateTime;
    private static long sLastActivityTime;
    private static long sFirstActivityTime;
    private static long sAppCreateTime;
    private static long sHotStartTime;
    private static long sPendingTime;
    private static long sPendingLaunchTime;
    private static long sAppStartTime;

    private LaunchTimer() {
    }

    /** The app was brought up (true) or a launch was finished (false). */
    public static synchronized void setAppLaunched(boolean launched) {
        sAppLaunched = launched;
        if (launched && sAppCreateTime <= 0) {
            sHotStartTime = System.currentTimeMillis();
        }
    }

    public static synchronized boolean isAppLaunchTracked() {
        return sAppLaunched;
    }

    public static synchronized boolean isAppLaunchValid() {
        return sAppCreateTime > 0 || sHotStartTime > 0;
    }

    /** An activity was created at time; the one before becomes the last activity time. */
    public static synchronized void setCreateTime(long time) {
        sLastActivityTime = sCreateTime;
        sCreateTime = time;
    }

    public static synchronized long getLastActivityTime() {
        return sLastActivityTime;
    }

    public static synchronized void setFirstActivity(boolean first) {
        sFirstActivityTime = first ? sCreateTime : 0L;
    }

    public static synchronized long getFirstActivityTime() {
        return sFirstActivityTime;
    }

    public static synchronized void setSessionStartTime(long time) {
    }

    public static synchronized void setStartTime(long time) {
    }

    public static synchronized void setAppCreateTime(long time) {
        sAppCreateTime = time;
        sPendingLaunchTime = time;
        sAppStartTime = time;
    }

    public static synchronized long getFirstAppTime() {
        return sAppCreateTime;
    }

    public static synchronized void setArticleAppTime(long time) {
    }

    public static synchronized long getHotStartTime() {
        return sHotStartTime;
    }

    public static synchronized long getHotAppTime() {
        return sHotStartTime;
    }

    public static synchronized boolean isHotStart() {
        return sHotStart;
    }

    public static synchronized boolean isHotLaunchFlag() {
        return sHotLaunchFlag;
    }

    public static synchronized boolean isFirstLaunch() {
        return sFirstLaunch;
    }

    public static synchronized boolean isDelayedLaunch() {
        return sDelayedLaunch;
    }

    /** The stored version code and the running one: no stored one means the first launch. */
    public static synchronized void onAppStart(int lastVersionCode, int versionCode) {
        setVersionCodes(lastVersionCode, versionCode);
    }

    public static synchronized void setVersionCodes(int lastVersionCode, int versionCode) {
        sFirstLaunch = lastVersionCode <= 0;
    }

    public static synchronized void setLaunchReported(boolean reported) {
        sLaunchReported = reported;
    }

    public static synchronized boolean isLaunchReported() {
        return sLaunchReported;
    }

    public static synchronized boolean getPreviousLaunchFlag() {
        return sPreviousLaunchReported;
    }

    public static synchronized long getPendingTime() {
        return sPendingTime;
    }

    public static synchronized void clearPendingTime() {
        sDelayedLaunch = sPendingTime > 0;
        sPendingTime = 0L;
    }

    public static synchronized long getPendingLaunchTime() {
        return sPendingLaunchTime;
    }

    public static synchronized void setPendingLaunchTime(long time) {
        sPendingLaunchTime = time;
    }

    public static synchronized long getAppStartTime() {
        return sAppStartTime;
    }

    public static synchronized void setAppStartTime(long time) {
        sAppStartTime = time;
    }

    /** Settles whether this launch counts as hot: no application was created for it. */
    public static synchronized void updateLaunchMode() {
        sHotStart = sAppCreateTime <= 0 && sHotStartTime > 0;
        sHotLaunchFlag = sHotStart;
    }

    /** Keeps whether the previous launch was reported. */
    public static synchronized void updateLaunchState() {
        sPreviousLaunchReported = sLaunchReported;
    }

    public static synchronized void resetCreateState() {
        sCreateTime = 0L;
        sLastActivityTime = 0L;
    }

    public static synchronized void clearLaunchTimes() {
        sFirstActivityTime = 0L;
        sAppCreateTime = 0L;
        sHotStartTime = 0L;
        sPendingTime = 0L;
    }

    public static synchronized void clearLaunchState() {
        sHotStart = false;
        sHotLaunchFlag = false;
        sDelayedLaunch = false;
    }
}
