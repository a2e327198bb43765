/*
 * Static helpers for the download library: reading and copying JSON fields, checking APK archives
 * and installed packages, checking network state, computing a MAC, and launching other apps by
 * package name or URL. The four launch methods never return normally. Each reports its outcome by
 * throwing OpenAppException, and the arguments differ by path, so callers must catch it to learn
 * what happened. openAppWithFallback routes to launchAppByPackage or openUrlInApp. Those two and
 * openUrlWithIntent rely on hasActivityForIntent and isPackageInstalled for their checks.
 */
package com.ss.android.downloadlib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import android.arch.util.c;

import com.ss.android.downloadlib.activity.InteractionMiddleActivity;
import com.ss.android.downloadlib.addownload.exception.OpenAppException;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityUtils {
    /**
     * Lowercase hexadecimal alphabet indexed by nibble value, 0 to 15.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Reads the value as a string and parses it, so both the JSON number 42 and the string "42"
     * give 42. A null json, a missing key (optString gives an empty string) or text such as "4.5"
     * or "abc" gives 0.
     */
    public static long getLongValue(JSONObject json, String key) {
        long value = 0;
        if (json != null) {
            try {
                value = Long.valueOf(json.optString(key)).longValue();
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Returns null when the context is null, the path is empty, the file cannot be parsed as a
     * package archive, or loading the icon runs out of memory.
     */
    public static Drawable getApkIcon(Context context, String apkPath) {
        Drawable drawable = null;
        if (context != null && !TextUtils.isEmpty(apkPath)) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkPath, 1);
            if (packageArchiveInfo != null) {
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                // The archive is not installed, so its source paths must point at the file for
                // loadIcon to read the icon from it.
                applicationInfo.sourceDir = apkPath;
                applicationInfo.publicSourceDir = apkPath;
                try {
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                }
            }
        }
        return drawable;
    }

    /**
     * Copies every top-level key of source into target and overwrites keys that target already
     * has; target must be non-null whenever source is. A JSONException stops the loop, and the
     * keys copied so far stay in target.
     */
    public static void copyJsonFields(JSONObject source, JSONObject target) {
        if (source != null) {
            try {
                Iterator keys = source.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    target.put(key, source.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives false when there is no usable active network and on any exception, including one from
     * a null context.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                available = true;
            }
        } catch (Exception e) {
        }
        return available;
    }

    /**
     * A null context falls back to c.x. The intent counts as handled when the query returns at
     * least one activity.
     */
    private static boolean hasActivityForIntent(Context context, Intent intent) {
        if (context == null) {
            context = c.x;
        }
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
        return queryIntentActivities != null && queryIntentActivities.size() > 0;
    }

    /**
     * True when the archive at apkPath matches the installed package's version, or otherwise when
     * packageName is installed at all.
     */
    public static boolean isAppAvailable(Context context, String apkPath, String packageName) {
        return isSameVersionInstalled(context, apkPath, packageName) || isPackageInstalled(context, packageName);
    }

    /**
     * Returns false for a null or empty path without touching the file system.
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * The same algorithm name, such as HmacSHA256, selects both the key spec and the Mac instance.
     * An unknown name or an unusable key surfaces as the thrown exception.
     */
    public static byte[] computeMac(byte[] data, byte[] key, String algorithm) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, algorithm);
        Mac instance = Mac.getInstance(algorithm);
        instance.init(secretKeySpec);
        return instance.doFinal(data);
    }

    /**
     * An empty openUrl starts the app by its package; otherwise the URL is opened in it. Both
     * callees end by throwing OpenAppException, and that exception carries the result to the
     * caller.
     */
    public static void openAppWithFallback(Context context, String openUrl, String packageName) throws OpenAppException {
        if (context == null) {
            throw new OpenAppException(0);
        } else if (TextUtils.isEmpty(openUrl)) {
            launchAppByPackage(context, packageName);
        } else {
            openUrlInApp(context, openUrl, packageName);
        }
        throw new OpenAppException(0);
    }

    /**
     * Only an available active network of type TYPE_WIFI counts; a null context or any other
     * failure gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return false;
            }
            if (ConnectivityManager.TYPE_WIFI == activeNetworkInfo.getType()) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            return connected;
        }
    }

    @SuppressLint({"WrongConstant"})
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean installed = true;
        if (context == null) {
            context = c.x;
        }
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Any non-null PackageInfo counts as installed.
            if (packageManager.getPackageInfo(packageName, 16777216) == null) {
                installed = false;
            }
            return installed;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gives the same result as isFileExists: false for an empty path or a missing file.
     */
    public static boolean pathExists(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        return true;
    }

    /**
     * Returns the target SDK declared by the calling app's own package, or 0 if that package
     * cannot be found.
     */
    public static int getTargetSdkVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Opens url in the app-market package chosen for the device and never returns normally. It
     * throws code 4 for a null context or an empty url, and (4, 1) when no activity handles the
     * VIEW intent. It throws (4, 2, package) when the chosen package is not installed, and (3, 0,
     * package) after the activity has been started.
     */
    public static void openUrlWithIntent(Context context, String url) throws OpenAppException {
        if (context == null) {
            throw new OpenAppException(4);
        } else if (TextUtils.isEmpty(url)) {
            throw new OpenAppException(4);
        } else {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (hasActivityForIntent(context, intent)) {
                String packageName;
                // Detect the ROM once and remember the package of its app market
                if (c.G == null) {
                    if (c.F == null) {
                        // Branches are tried in order, so the first property found decides. QIONEE
                        // and the final manufacturer branch leave c.G null; because c.F is then
                        // set, the chain is not run again on later calls.
                        if (!TextUtils.isEmpty(c.G("ro.miui.ui.version.name"))) {
                            c.F = "MIUI";
                            c.G = "com.xiaomi.market";
                        } else if (!TextUtils.isEmpty(c.G("ro.build.version.emui"))) {
                            c.F = "EMUI";
                            c.G = "com.huawei.appmarket";
                        } else if (!TextUtils.isEmpty(c.G("ro.build.version.opporom"))) {
                            c.F = "OPPO";
                            c.G = "com.oppo.market";
                        } else if (!TextUtils.isEmpty(c.G("ro.vivo.os.version"))) {
                            c.F = "VIVO";
                            c.G = "com.bbk.appstore";
                        } else if (!TextUtils.isEmpty(c.G("ro.smartisan.version"))) {
                            c.F = "SMARTISAN";
                            c.G = "com.smartisanos.appstore";
                        } else if (!TextUtils.isEmpty(c.G("ro.gn.sv.version"))) {
                            c.F = "QIONEE";
                        } else if (!TextUtils.isEmpty(c.G("ro.lenovo.lvp.version"))) {
                            c.F = "LENOVO";
                            c.G = "com.lenovo.leos.appstore";
                        } else if (c.y().toLowerCase().contains("samsung")) {
                            c.F = "samsung";
                            c.G = "com.smartisanos.appstore";
                        } else if (c.y().toLowerCase().contains("zte")) {
                            c.F = "zte";
                            c.G = "cn.nubia.neostore";
                        } else if (Build.DISPLAY.toUpperCase().contains("FLYME")) {
                            c.F = "FLYME";
                            // An empty or null package makes isPackageInstalled return false
                            // below, so such devices always get the (4, 2) result.
                            c.G = "";
                        } else {
                            c.F = Build.MANUFACTURER.toUpperCase();
                        }
                    }
                    c.F.equals("");
                }
                packageName = c.G;
                // Restricting the intent to the market package makes the URL open there rather
                // than in whichever handler resolved it above.
                if (isPackageInstalled(context, packageName)) {
                    intent.putExtra("open_url", url);
                    intent.setPackage(packageName);
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    throw new OpenAppException(3, 0, packageName);
                }
                throw new OpenAppException(4, 2, packageName);
            }
            throw new OpenAppException(4, 1);
        }
    }

    /**
     * Compares the versionCode of the archive at apkPath with that of the installed package: 120
     * against 120 gives true, and 120 against 121 gives false. A missing file, a different package
     * name, an uninstalled package or any exception gives false.
     */
    private static boolean isSameVersionInstalled(Context context, String apkPath, String packageName) {
        boolean sameVersion = true;
        if (context == null || TextUtils.isEmpty(apkPath) || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            File file = new File(apkPath);
            if (file.exists()) {
                PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 1);
                if (packageArchiveInfo == null || !packageArchiveInfo.packageName.equals(packageName)) {
                    return false;
                }
                int apkVersionCode = packageArchiveInfo.versionCode;
                PackageInfo installedInfo = null;
                try {
                    installedInfo = context.getPackageManager().getPackageInfo(packageName, 1);
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (installedInfo == null) {
                    return false;
                }
                if (apkVersionCode != installedInfo.versionCode) {
                    sameVersion = false;
                }
                return sameVersion;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens openUrl in another app. It throws (1, 0, packageName) once an activity resolves for
     * the URL, and code 0 for a null context or when no activity resolves.
     */
    public static void openUrlInApp(Context context, String openUrl, String packageName) throws OpenAppException {
        if (context == null) {
            throw new OpenAppException(0);
        }
        Uri uri = Uri.parse(openUrl);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (hasActivityForIntent(context, intent)) {
            int defaultVersion = 26;
            // The middle-activity path needs two things: a device SDK at or above the threshold,
            // and open_third_app_switch_for_optimization set to 1 in the object returned by c.t().
            // The threshold is 26 unless that object sets open_third_app_version_control. For
            // example, SDK 28 with the switch at 1 takes this path, while SDK 25 or a switch of 0
            // opens the URL directly.
            if (Build.VERSION.SDK_INT >= (c.t() != null && c.t().has("open_third_app_version_control") ? c.t().optInt("open_third_app_version_control", 26) : defaultVersion)
                    && (c.t() == null ? 0 : c.t().optInt("open_third_app_switch_for_optimization", 0)) == 1) {
                // Open the URL through the middle activity
                try {
                    Intent middleIntent = new Intent("android.intent.action.MAIN");
                    middleIntent.setComponent(new ComponentName(context.getPackageName(), InteractionMiddleActivity.class.getName()));
                    middleIntent.putExtra(InteractionMiddleActivity.EXTRA_OPEN_URL, openUrl);
                    middleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(middleIntent);
                } catch (Exception e) {
                    // A failure to start the middle activity is only printed, and the (1, 0)
                    // result below is thrown regardless.
                    e.printStackTrace();
                }
            } else {
                intent.putExtra("open_url", openUrl);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
            throw new OpenAppException(1, 0, packageName);
        }
        throw new OpenAppException(0);
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches an Activity. A
     * context that is neither an Activity nor a wrapper, or a null anywhere in the chain, gives
     * null.
     */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                StringBuilder stringBuilder = new StringBuilder("find non-ContextWrapper in view: ");
                stringBuilder.append(context);
                return null;
            }
        }
        return null;
    }

    /**
     * Throws (2, 0, packageName) after starting the package's launch activity. It throws code 0
     * for a null context, an uninstalled package, or a package without a launch intent.
     */
    public static void launchAppByPackage(Context context, String packageName) throws OpenAppException {
        Intent intent = null;
        if (context == null) {
            throw new OpenAppException(0);
        } else if (isPackageInstalled(context, packageName)) {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                if (!launchIntent.hasCategory("android.intent.category.LAUNCHER")) {
                    launchIntent.addCategory("android.intent.category.LAUNCHER");
                }
                launchIntent.setPackage(null);
                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent = launchIntent;
            }
            if (intent != null) {
                intent.putExtra("START_ONLY_FOR_ANDROID", true);
                context.startActivity(intent);
                throw new OpenAppException(2, 0, packageName);
            }
            throw new OpenAppException(0);
        } else {
            throw new OpenAppException(0);
        }
    }
}
