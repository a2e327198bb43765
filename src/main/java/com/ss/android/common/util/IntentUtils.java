/*
 * Static helpers around Android intents, installed packages, process names, files and ROM
 * properties. Most public methods return false, null, 0 or -1 instead of throwing when the
 * context, input or system call fails. Several methods are aliases that forward to one
 * implementation, such as the dialing and install checks. Process name lookup is cached in a
 * static field shared by isMainProcess and isMessageProcess.
 */
package com.ss.android.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Helpers for intents, installed apps, processes, phone calls, cache folders and the device's ROM.
 */
public final class IntentUtils {
    /**
     * Suffix of the push process name, matched at the end of the current process name;
     * setPushProcessSuffix changes it.
     */
    private static String sPushProcessSuffix = ":push";
    /**
     * Set on the first successful lookup and returned from then on.
     */
    private static String sCurProcessName;

    private IntentUtils() {
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static boolean dial(Context context, String phoneNumber) {
        if (context == null || TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Returns false rather than throwing when no app can handle the dial intent.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This and the next three methods only forward to dial.
     */
    public static boolean dialPhone(Context context, String phoneNumber) {
        return dial(context, phoneNumber);
    }

    public static boolean startDial(Context context, String phoneNumber) {
        return dial(context, phoneNumber);
    }

    public static boolean callPhone(Context context, String phoneNumber) {
        return dial(context, phoneNumber);
    }

    public static boolean callPhoneNumber(Context context, String phoneNumber) {
        return dial(context, phoneNumber);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Throws NameNotFoundException for a package that is not installed, which maps to
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalledApp(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, as
        // startActivity would need.
        List<?> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && !list.isEmpty();
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return isIntentAvailable(context, intent);
    }

    /**
     * The intent that starts packageName's launcher activity, or null.
     */
    public static Intent getLaunchIntentForPackage(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.setPackage(null);
            // Brings an existing task of the app to the front instead of stacking a new launcher
            // activity onto it.
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        return intent;
    }

    public static Intent getLaunchIntent(Context context, String packageName) {
        return getLaunchIntentForPackage(context, packageName);
    }

    public static Intent getLauncherIntent(Context context, String packageName) {
        return getLaunchIntentForPackage(context, packageName);
    }

    public static Intent getRootTaskIntent(Context context, String packageName) {
        return getLaunchIntentForPackage(context, packageName);
    }

    public static Intent buildHomeIntent(Context context, String packageName) {
        return getLaunchIntentForPackage(context, packageName);
    }

    public static boolean openInstalledApp(Context context, String packageName) {
        Intent intent = getLaunchIntentForPackage(context, packageName);
        if (intent == null) {
            return false;
        }
        // Always adds a new task, since the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void setPushProcessSuffix(String suffix) {
        sPushProcessSuffix = suffix;
    }

    public static String getCurProcessName(Context context) {
        if (sCurProcessName != null) {
            return sCurProcessName;
        }
        // From Android P the process name comes straight from the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            sCurProcessName = android.app.Application.getProcessName();
            return sCurProcessName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            // Before P the name is found by matching this process's pid among the running app
            // processes.
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    sCurProcessName = info.processName;
                    return sCurProcessName;
                }
            }
        }
        // The package name fallback is not cached, so a later call searches again.
        return context.getPackageName();
    }

    public static boolean isMainProcess(Context context) {
        String name = getCurProcessName(context);
        // The main process is the one named exactly like the package.
        return name != null && name.equals(context.getPackageName());
    }

    public static boolean isMessageProcess(Context context) {
        String name = getCurProcessName(context);
        // With the default suffix, a process named like the package plus ":push" counts as the
        // message process.
        return name != null && sPushProcessSuffix != null && name.endsWith(sPushProcessSuffix);
    }

    /**
     * Push keep-alive watching is off from Android 8, which stops background services.
     */
    public static boolean shouldDisableDaemonMonitor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * 1 when the app may show notifications, 0 when the user turned them off, -1 when unknown.
     */
    public static int getNotificationEnableState(Context context) {
        try {
            return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
        } catch (Throwable t) {
            return -1;
        }
    }

    public static int getLocationMode(Context context) {
        try {
            // Fails with an exception when the setting is missing, returning -1.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Deletes the folder's content, keeping the folder.
     */
    public static void clearDirectory(String path) {
        // deletePath and this method call each other, so folders are emptied depth first.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deletePath(file.getAbsolutePath());
        }
    }

    public static boolean deletePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            // A folder is emptied first since File.delete fails on a folder that still has
            // content.
            clearDirectory(path);
        }
        return file.delete();
    }

    public static long getDirectorySize(File dir, boolean followLinks) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            try {
                // Without followLinks, an entry whose canonical path differs from the canonical
                // parent plus its name is a link and is not counted.
                if (!followLinks && !file.getCanonicalPath().equals(
                        new File(dir.getCanonicalFile(), file.getName()).getAbsolutePath())) {
                    continue;
                }
            } catch (java.io.IOException e) {
                // Entries whose canonical path cannot be read are skipped rather than ending the
                // whole count.
                continue;
            }
            size += getDirectorySize(file, followLinks);
        }
        return size;
    }

    /**
     * The external cache folder when there is one, else the internal one.
     */
    public static File getCacheDir(Context context) {
        File dir = null;
        try {
            dir = context.getExternalCacheDir();
        } catch (Exception e) {
            // falls back to the internal folder
        }
        // Falls back to the internal folder when external storage is missing or throws.
        return dir != null ? dir : context.getCacheDir();
    }

    public static String getCacheDirPath(Context context) {
        File dir = getCacheDir(context);
        return dir != null ? dir.getAbsolutePath() : null;
    }

    public static void notifyMediaScanner(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        // The application context is passed so the scan does not keep an activity alive.
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }

    public static void notifyFileSaved(Context context, String path) {
        notifyMediaScanner(context, path);
    }

    /**
     * A zip entry name with '/' separators and no leading '/' or "./".
     */
    public static String normalizeEntryName(String name) {
        if (name == null) {
            return "";
        }
        String result = name.replace('\\', '/');
        // Strips leading parts repeatedly: "\./a\b" becomes "/./a/b", then "./a/b", then "a/b".
        while (result.startsWith("/") || result.startsWith("./")) {
            result = result.substring(result.startsWith("/") ? 1 : 2);
        }
        return result;
    }

    public static boolean is64BitCpu(Context context) {
        // The context is not used; devices before Lollipop always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0;
        }
        return false;
    }

    public static boolean isMiui() {
        return RomUtils.isMiui();
    }

    public static boolean isEmui(String romVersion) {
        // Matches the EMUI marker ignoring case.
        return romVersion != null && romVersion.toLowerCase().contains("emotionui");
    }

    /**
     * The ROM's own version property: EMUI, MIUI or the build's display id.
     */
    public static String getRomVersion() {
        // EMUI is checked first, then MIUI, then the build display id.
        String emui = systemProperty("ro.build.version.emui");
        if (!TextUtils.isEmpty(emui)) {
            return emui;
        }
        String miui = systemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(miui)) {
            return miui;
        }
        return Build.DISPLAY;
    }

    private static String systemProperty(String key) {
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure
            // gives the empty string, which getRomVersion treats as absent.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Throwable t) {
            return "";
        }
    }
}
