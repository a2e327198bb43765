/*
 * Collects startup timestamps for the application, splash, splash ad and main activities, and logs
 * selected durations through AppUtils.logStartupTimer. Timestamps live in four WeakHashMaps keyed
 * by Application or activity context, and each getter creates an empty record on first use. Record
 * methods only stamp System.currentTimeMillis(). Report methods subtract earlier stamps, log only
 * results inside a plausible range, and label them hot, first or cold from LaunchTimer.
 * finishMainActivity copies LaunchTimer's launch state into AppUtils fields and then clears
 * LaunchTimer; reportMainTimes and reportFeedShown read those copies, and reportFeedShown resets
 * them.
 */
package com.bytedance.ttstat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.arch.util.AppUtils;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.article.common.monitor.LaunchTimer;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.video.lite.ArticleApplication;

import java.util.Map;
import java.util.WeakHashMap;

public final class AppStartStats {

    /**
     * Weak keys let a record be dropped once its activity or application is no longer otherwise
     * referenced.
     */
    private static final Map<Context, ActivityTimes> activityTimes = new WeakHashMap<>();
    private static final Map<Context, SplashAdTimes> splashTimes = new WeakHashMap<>();
    private static final Map<Context, MainActivityTimes> mainTimes = new WeakHashMap<>();
    private static final Map<Application, AppStartupTimes> appTimes = new WeakHashMap<>();

    /**
     * Returns the activity's record, creating and storing a zeroed one on first request, so any
     * field read before it was recorded is 0.
     */
    private static ActivityTimes getActivityTimes(Context act) {
        ActivityTimes times = activityTimes.get(act);
        if (times == null) {
            times = new ActivityTimes();
            activityTimes.put(act, times);
        }
        return times;
    }

    public static void markAppLaunch() {
        LaunchTimer.setAppLaunched(true);
    }

    /**
     * Stamps the create time in LaunchTimer. If another activity was created under 200 ms earlier,
     * the session start time is taken from the first activity time. If no earlier activity time
     * exists, this activity is flagged as the first.
     */
    public static void recordActivityCreate(Activity act) {
        ActivityTimes times = getActivityTimes(act);

        LaunchTimer.setCreateTime(System.currentTimeMillis());
        if (LaunchTimer.getLastActivityTime() > 0) {
            long diff = System.currentTimeMillis() - LaunchTimer.getLastActivityTime();
            if (diff < 200) {
                LaunchTimer.setSessionStartTime(LaunchTimer.getFirstActivityTime());
            }
        } else {
            LaunchTimer.setFirstActivity(true);
        }

        // startTime is the start point that reportSplashDuration later subtracts from the stop
        // time.
        times.startTime = System.currentTimeMillis();
        LaunchTimer.setStartTime(times.startTime);
    }

    /**
     * The same timestamp goes into LaunchTimer and into appCreateTime, which StartupCallbacks uses
     * as the end of constructorToOnCreate and the start of onCreate.
     */
    public static void recordAppCreate(Application app) {
        AppStartupTimes times = getAppTimes(app);

        long sysTime = System.currentTimeMillis();
        LaunchTimer.setAppCreateTime(sysTime);
        times.appCreateTime = sysTime;
    }

    /**
     * The callbacks report application constructor and onCreate durations on a later activity
     * creation, then unregister themselves.
     */
    @TargetApi(14)
    public static void registerStartCallbacks(Application application, VersionProvider versionProvider) {
        application.registerActivityLifecycleCallbacks(new StartupCallbacks(versionProvider, application));
    }

    /**
     * Measured from recordBeforePluginInit's stamp; if that was never called, beforePluginInitTime
     * is 0 and the difference equals the current epoch time. The stamp is stored even when
     * clearOnShowDuration is false, because reportPluginToEnd measures from it.
     */
    public static void recordPluginInitEnd(Application app, boolean clearOnShowDuration) {
        AppStartupTimes times = getAppTimes(app);

        times.pluginInitTime = System.currentTimeMillis();
        long duration = times.pluginInitTime - times.beforePluginInitTime;
        if (clearOnShowDuration && AppStartupTimes.isValidDuration(duration)) {
            AppUtils.logStartupTimer("pluginInitTime", duration);
        }
    }

    /**
     * Logs application start to first feed display, using the launch state finishMainActivity
     * copied into AppUtils. Logging needs debugEnabled set, crashReportEnabled clear,
     * LaunchTimer.isAppLaunchValid() and ttsEnabled clear. wifiScanEnabled, copied from
     * LaunchTimer.isHotStart(), picks a 10 s window against lastSyncMillis, which also needs
     * adsEnabled; otherwise a 20 s window against lastEventMillis applies.
     */
    public static void reportFeedShown(Context context, boolean clearOnHotStart) {
        long feedShown = System.currentTimeMillis();
        MainActivityTimes times = getMainTimes(context);
        // mainStart comes from recordMainStart on the same context object; if that was never
        // called it stays 0 and the mainOnCreateToFeedShow entries are skipped.
        long mainCreate = times.mainStart;
        if (AppUtils.debugEnabled && !AppUtils.crashReportEnabled && LaunchTimer.isAppLaunchValid() && !AppUtils.ttsEnabled) {
            if (AppUtils.wifiScanEnabled) {
                long hotLast = AppUtils.lastSyncMillis;
                // Example: lastSyncMillis 1,000 and feedShown 4,500 give 3,500 ms, inside the 10 s
                // window, so hotApplicationToFeedShown is logged as 3500.
                if (AppUtils.adsEnabled && hotLast > 0L && feedShown > hotLast && feedShown - hotLast < 10000L) {
                    AppUtils.logStartupTimer("hotApplicationToFeedShown", feedShown - hotLast);
                    if (mainCreate > 0L) {
                        AppUtils.logStartupTimer("mainOnCreateToFeedShow_hot", feedShown - mainCreate);
                    }

                    if (clearOnHotStart) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("hotApplicationToFeedShown ").append(feedShown - hotLast).append("ms");
                    }
                }
            } else {
                long firstLast = AppUtils.lastEventMillis;
                // The first-launch test comes before pushEnabled, copied from
                // LaunchTimer.isDelayedLaunch(), so a first launch is never logged under the
                // delayed key.
                if (firstLast > 0L && feedShown > firstLast && feedShown - firstLast < 20000L) {
                    if (LaunchTimer.isFirstLaunch()) {
                        AppUtils.logStartupTimer("firstApplicationToFeedShown", feedShown - firstLast);
                        if (mainCreate > 0L) {
                            AppUtils.logStartupTimer("mainOnCreateToFeedShow_first", feedShown - mainCreate);
                        }

                        if (clearOnHotStart) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("firstApplicationToFeedShown ").append(feedShown - firstLast).append("ms");
                        }
                    } else if (AppUtils.pushEnabled) {
                        AppUtils.logStartupTimer("applicationDelayToFeedShown", feedShown - firstLast);
                        if (mainCreate > 0L) {
                            AppUtils.logStartupTimer("mainOnCreateToFeedShow_cold", feedShown - mainCreate);
                        }
                    } else {
                        AppUtils.logStartupTimer("applicationToFeedShown", feedShown - firstLast);
                        if (mainCreate > 0L) {
                            AppUtils.logStartupTimer("mainOnCreateToFeedShow_cold", feedShown - mainCreate);
                        }
                    }
                }
            }
        }
        // Reset the launch state captured in finishMainActivity
        AppUtils.debugEnabled = false;
        // These resets run on every call, even when nothing was logged. A second call without
        // finishMainActivity in between therefore fails the debugEnabled check and logs nothing.
        AppUtils.crashReportEnabled = false;
        AppUtils.wifiScanEnabled = false;
        AppUtils.lastSyncMillis = 0L;
        AppUtils.lastEventMillis = 0L;
        AppUtils.pushEnabled = false;
        AppUtils.ttsEnabled = false;
    }

    /**
     * Same lazy creation as getActivityTimes, for splash ad records.
     */
    private static SplashAdTimes getSplashTimes(Context act) {
        SplashAdTimes times = splashTimes.get(act);
        if (times == null) {
            times = new SplashAdTimes();
            splashTimes.put(act, times);
        }
        return times;
    }

    public static void markAppResume() {
        LaunchTimer.setLaunchReported(true);
    }

    /**
     * Stamps stopTime, then logs two durations, each only when it is strictly between 0 and 15 s:
     * the time since recordSplashStop set splashAdTime, and the time since recordActivityCreate
     * set startTime.
     */
    public static void reportSplashDuration(Activity activity) {
        ActivityTimes times = getActivityTimes(activity);
        String name = activity.getClass().getSimpleName();
        times.stopTime = System.currentTimeMillis();
        // If recordSplashStop was never called for this activity, splashAdTime is 0, so the
        // difference is epoch-sized and falls outside the range.
        long adShowDuration = times.stopTime - getSplashTimes(activity).splashAdTime;
        if (adShowDuration > 0L && adShowDuration < 15000L) {
            AppUtils.logStartupTimer("splashAdShowTime", adShowDuration);
        }

        long duration = times.stopTime - times.startTime;
        if (duration > 0L && duration < 15000L) {
            AppUtils.logStartupTimer("splashCreateToStop", duration);
        }

        // The debug message is passed on whether or not the duration was in range.
        Logger.d(name, "SplashActivity duration: " + (times.stopTime - times.startTime));
    }

    public static void recordBeforeInitEnd(Application app) {
        AppStartupTimes times = getAppTimes(app);

        times.beforeInitTime = System.currentTimeMillis();
    }

    /**
     * Measured from recordAppOnCreate's stamp; the stored stamp is also the start point for
     * recordPluginInitEnd.
     */
    public static void recordBeforePluginInit(Application app, boolean clearOnShowDuration) {
        AppStartupTimes times = getAppTimes(app);

        times.beforePluginInitTime = System.currentTimeMillis();
        long duration = times.beforePluginInitTime - times.appOnCreateTime;
        if (clearOnShowDuration && AppStartupTimes.isValidDuration(duration)) {
            AppUtils.logStartupTimer("beforePluginInitTime", duration);
        }
    }

    private static MainActivityTimes getMainTimes(Context act) {
        MainActivityTimes times = mainTimes.get(act);
        if (times == null) {
            times = new MainActivityTimes();
            mainTimes.put(act, times);
        }
        return times;
    }

    /**
     * Logs the time since LaunchTimer's hot start time when one is set, then zeroes LaunchTimer's
     * create time. The getActivityTimes call only ensures this activity has a record.
     */
    public static void reportAppHotStart(Activity activity) {
        getActivityTimes(activity);
        if (LaunchTimer.getHotStartTime() > 0L) {
            AppUtils.logStartupTimer("appHotStartTime", System.currentTimeMillis() - LaunchTimer.getHotStartTime());
            LaunchTimer.setCreateTime(0L);
        }

        System.currentTimeMillis();
    }

    public static void recordAppInitEnd(Application app) {
        AppStartupTimes times = getAppTimes(app);

        times.appInitTime = System.currentTimeMillis();
    }

    /**
     * splashAdTime is the start point read by both recordSplashAdShow and reportSplashDuration for
     * the same activity.
     */
    public static void recordSplashStop(Activity activity) {
        SplashAdTimes times = getSplashTimes(activity);
        times.splashAdTime = System.currentTimeMillis();
    }

    public static void recordAppStart(Application app) {
        AppStartupTimes times = getAppTimes(app);

        times.appStartTime = System.currentTimeMillis();
    }

    public static void recordSplashAdShow(Activity activity) {
        SplashAdTimes times = getSplashTimes(activity);

        // Measured from the splashAdTime set in recordSplashStop when the ad activity was created.
        long duration = System.currentTimeMillis() - times.splashAdTime;
        // An unset splashAdTime of 0 yields an epoch-sized value and is skipped, as is any
        // non-positive difference.
        if (duration > 0L && duration < 15000L) {
            AppUtils.logStartupTimer("splashAdShowTime", duration);
        }
    }

    /**
     * Measured from recordAppStart's stamp. The stamp stored in articleAppTime is the end point
     * StartupCallbacks uses for appOnCreate.
     */
    public static void reportArticleApplication(Application app) {
        AppStartupTimes times = getAppTimes(app);

        long sysTime = System.currentTimeMillis();
        LaunchTimer.setArticleAppTime(sysTime);
        long duration = sysTime - times.appStartTime;
        if (AppStartupTimes.isValidDuration(duration)) {
            AppUtils.logStartupTimer("articleApplicationTime", duration);
        }

        times.articleAppTime = sysTime;
    }

    /**
     * splashCreateTime is the start of the duration reportSplashOnCreate logs.
     */
    public static void recordSplashCreate(Activity activity) {
        ActivityTimes times = getActivityTimes(activity);

        times.splashCreateTime = System.currentTimeMillis();
    }

    public static void recordAppOnCreate(Application app) {
        AppStartupTimes times = getAppTimes(app);

        times.appOnCreateTime = System.currentTimeMillis();
    }

    /**
     * Logs splashCreateTime to now only when isWithinWindow accepts the new stamp and the gap is
     * strictly between 0 and 15 s. The key ends in hot for a hot start, first for a first launch,
     * otherwise cold. The stamp is stored even when nothing is logged, because reportSplashResume
     * reads it.
     */
    public static void reportSplashOnCreate(Activity activity) {
        ActivityTimes times = getActivityTimes(activity);

        times.splashOnCreateTime = System.currentTimeMillis();
        if (ActivityTimes.isWithinWindow(times.splashOnCreateTime)) {
            long duration = times.splashOnCreateTime - times.splashCreateTime;
            if (duration > 0L && duration < 15000L) {
                String key;
                if (LaunchTimer.isHotStart()) {
                    key = "splashOnCreate_hot";
                } else if (LaunchTimer.isFirstLaunch()) {
                    key = "splashOnCreate_first";
                } else {
                    key = "splashOnCreate_cold";
                }
                AppUtils.logStartupTimer(key, duration);
            }
        }
    }

    public static void reportPluginToEnd(Application app) {
        AppStartupTimes times = getAppTimes(app);

        long sysTime = System.currentTimeMillis();
        long duration = sysTime - times.pluginInitTime;
        if (AppStartupTimes.isValidDuration(duration)) {
            AppUtils.logStartupTimer("afterPluginToEnd", sysTime - times.pluginInitTime);
        }
    }

    static AppStartupTimes getAppTimes(Application app) {
        AppStartupTimes times = appTimes.get(app);
        if (times == null) {
            times = new AppStartupTimes();
            appTimes.put(app, times);
        }
        return times;
    }

    /**
     * splashResumeTime splits the later splash phase that reportSplashResume logs.
     */
    public static void recordSplashResume(Activity activity) {
        ActivityTimes times = getActivityTimes(activity);

        times.splashResumeTime = System.currentTimeMillis();
    }

    /**
     * Logs splashOnCreateTime to splashResumeTime, and splashResumeTime to now, each separately
     * and only when strictly between 0 and 15 s, with the same hot, first or cold suffixes.
     * Example: stamps at 100 and 400 with now at 650 log 300 ms and 250 ms. Nothing is stored
     * here.
     */
    public static void reportSplashResume(Activity activity) {
        ActivityTimes times = getActivityTimes(activity);
        long onResumeTime = System.currentTimeMillis();
        if (ActivityTimes.isWithinWindow(onResumeTime)) {
            long onCreateDuration = times.splashResumeTime - times.splashOnCreateTime;
            long onResumeDuration = onResumeTime - times.splashResumeTime;
            if (onCreateDuration > 0L && onCreateDuration < 15000L) {
                String key;
                if (LaunchTimer.isHotStart()) {
                    key = "splashOnCreateToOnResume_hot";
                } else if (LaunchTimer.isFirstLaunch()) {
                    key = "splashOnCreateToOnResume_first";
                } else {
                    key = "splashOnCreateToOnResume_cold";
                }
                AppUtils.logStartupTimer(key, onCreateDuration);
            }

            if (onResumeDuration > 0L && onResumeDuration < 15000L) {
                String key;
                if (LaunchTimer.isHotStart()) {
                    key = "splashOnResume_hot";
                } else if (LaunchTimer.isFirstLaunch()) {
                    key = "splashOnResume_first";
                } else {
                    key = "splashOnResume_cold";
                }
                AppUtils.logStartupTimer(key, onResumeDuration);
            }
        }
    }

    /**
     * reportMainTimes logs mainStart to mainCreate, mainCreate to mainResume, and mainResume to
     * its own call, each only when positive, so an out-of-order pair is dropped.
     */
    public static void recordMainStart(Activity activity) {
        MainActivityTimes times = getMainTimes(activity);

        times.mainStart = System.currentTimeMillis();
    }

    public static void recordMainCreate(Activity activity) {
        MainActivityTimes times = getMainTimes(activity);

        times.mainCreate = System.currentTimeMillis();
    }

    public static void recordMainResume(Activity activity) {
        MainActivityTimes times = getMainTimes(activity);

        times.mainResume = System.currentTimeMillis();
    }

    /**
     * Relies on the AppUtils copies made by finishMainActivity. With wifiScanEnabled the call must
     * come within 10 s of a positive lastSyncMillis, otherwise within 20 s of a positive
     * lastEventMillis. reportFeedShown zeroes both, so this check can only pass between
     * finishMainActivity and reportFeedShown. Keys end in hot when wifiScanEnabled is set, first
     * on a first launch, otherwise cold.
     */
    public static void reportMainTimes(Activity activity) {
        MainActivityTimes times = getMainTimes(activity);

        long mainResume = System.currentTimeMillis();
        boolean valid;
        if (AppUtils.wifiScanEnabled) {
            valid = AppUtils.lastSyncMillis > 0L && mainResume - AppUtils.lastSyncMillis < 10000L;
        } else {
            valid = AppUtils.lastEventMillis > 0L && mainResume - AppUtils.lastEventMillis < 20000L;
        }

        if (valid) {
            long onCreateDuration = times.mainCreate - times.mainStart;
            long onCreateToOnResumeDuration = times.mainResume - times.mainCreate;
            long onResumeDuration = mainResume - times.mainResume;
            String key;
            if (onCreateDuration > 0L) {
                if (AppUtils.wifiScanEnabled) {
                    key = "mainOnCreate_hot";
                } else if (LaunchTimer.isFirstLaunch()) {
                    key = "mainOnCreate_first";
                } else {
                    key = "mainOnCreate_cold";
                }
                AppUtils.logStartupTimer(key, onCreateDuration);
            }

            if (onCreateToOnResumeDuration > 0L) {
                if (AppUtils.wifiScanEnabled) {
                    key = "mainOnCreateToOnResume_hot";
                } else if (LaunchTimer.isFirstLaunch()) {
                    key = "mainOnCreateToOnResume_first";
                } else {
                    key = "mainOnCreateToOnResume_cold";
                }
                AppUtils.logStartupTimer(key, onCreateToOnResumeDuration);
            }

            if (onResumeDuration > 0L) {
                if (AppUtils.wifiScanEnabled) {
                    key = "mainOnResume_hot";
                } else if (LaunchTimer.isFirstLaunch()) {
                    key = "mainOnResume_first";
                } else {
                    key = "mainOnResume_cold";
                }
                AppUtils.logStartupTimer(key, onResumeDuration);
            }
        }
    }

    /**
     * Snapshots LaunchTimer's launch state into AppUtils fields for reportMainTimes and
     * reportFeedShown, logs the application-to-main duration, and then clears LaunchTimer's launch
     * state. updateLaunchState and updateLaunchMode are called before the snapshot is taken.
     */
    public static void finishMainActivity(Activity activity) {
        getMainTimes(activity);

        if (LaunchTimer.getPendingTime() > 0L) {
            LaunchTimer.clearPendingTime();
        }

        LaunchTimer.updateLaunchState();
        LaunchTimer.updateLaunchMode();

        long currentTime = System.currentTimeMillis();
        AppUtils.debugEnabled = LaunchTimer.isAppLaunchTracked();
        AppUtils.crashReportEnabled = LaunchTimer.getPreviousLaunchFlag();
        AppUtils.adsEnabled = LaunchTimer.isHotLaunchFlag();
        AppUtils.wifiScanEnabled = LaunchTimer.isHotStart();
        AppUtils.lastEventMillis = LaunchTimer.getFirstAppTime();
        AppUtils.lastSyncMillis = LaunchTimer.getHotAppTime();
        AppUtils.pushEnabled = LaunchTimer.isDelayedLaunch();
        AppUtils.ttsEnabled = LaunchTimer.isLaunchReported();
        if (LaunchTimer.isAppLaunchTracked()) {
            LaunchTimer.getPreviousLaunchFlag();
            // Logging needs a valid launch that is not yet reported. Hot starts use a 5 s window
            // from the hot app time; other starts use a 10 s window from the first app time,
            // labelled first, delayed or plain in that order. Example: firstAppTime 2,000 and now
            // 6,000 on a non-first, non-delayed start log applicationToMain as 4000.
            if (LaunchTimer.isAppLaunchValid() && !LaunchTimer.isLaunchReported()) {
                long hotAppToMainDuration;
                if (LaunchTimer.isHotStart()) {
                    long hotAppTime = LaunchTimer.getHotAppTime();
                    if (LaunchTimer.isHotLaunchFlag() && LaunchTimer.isAppLaunchTracked() && hotAppTime > 0L && currentTime > hotAppTime && currentTime - hotAppTime < 5000L) {
                        hotAppToMainDuration = currentTime - hotAppTime;
                        AppUtils.logStartupTimer("hotApplicationToMain", hotAppToMainDuration);
                    }
                } else {
                    long firstAppTime = LaunchTimer.getFirstAppTime();
                    if (firstAppTime > 0L && currentTime > firstAppTime && currentTime - firstAppTime < 10000L) {
                        hotAppToMainDuration = currentTime - firstAppTime;
                        if (LaunchTimer.isFirstLaunch()) {
                            AppUtils.logStartupTimer("firstApplicationToMain", hotAppToMainDuration);
                        } else if (LaunchTimer.isDelayedLaunch()) {
                            AppUtils.logStartupTimer("applicationDelayToMain", hotAppToMainDuration);
                        } else {
                            AppUtils.logStartupTimer("applicationToMain", hotAppToMainDuration);
                        }
                    }
                }
            }
        }

        // These resets run on every call, whether or not a duration was logged.
        LaunchTimer.setLaunchReported(false);
        LaunchTimer.resetCreateState();
        LaunchTimer.setFirstActivity(false);
        LaunchTimer.setAppLaunched(false);
        LaunchTimer.setStartTime(0L);
        LaunchTimer.setSessionStartTime(0L);
        LaunchTimer.clearLaunchTimes();
        LaunchTimer.clearLaunchState();
    }

    /**
     * Supplies the current version code that StartupCallbacks passes to LaunchTimer.
     */
    public static final class VersionProvider {
        private ArticleApplication application;

        public VersionProvider(ArticleApplication application) {
            this.application = application;
        }

        /**
         * Reads the version code saved under SS_VERSION_CODE. If that throws, it falls back to the
         * installed package's versionCode, and it returns -1 only when the package lookup fails as
         * well.
         */
        public final int getVersionCode() {
            int currentVersionCode = -1;
            try {
                currentVersionCode = AppUtils.getIntSetting(application.getApplicationContext(), "SS_VERSION_CODE");
                return currentVersionCode;
            } catch (Exception ignore) {
            }

            // Fall back to the installed package's version code
            try {
                PackageManager pm = application.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES);
                currentVersionCode = pi.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return currentVersionCode;
            }

            return currentVersionCode;
        }
    }
}
