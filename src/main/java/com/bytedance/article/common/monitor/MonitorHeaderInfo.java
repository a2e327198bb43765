/*
 * Builds the device and app header JSON attached to monitor reports, and keeps two persistent
 * device ids. fillHeaders stores the context and fills the required app fields from manifest
 * meta-data, the version provider and the static setters. It then adds device, display, locale,
 * network, telephony and ROM fields, each group in its own try block. getOpenUdid and
 * getClientUdid keep their ids in the "snssdk_openudid" preferences and mirror them to a shared
 * external-storage file through readOrWriteCacheFile; a valid value already in that file wins.
 */
package com.bytedance.article.common.monitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.util.IntentUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class MonitorHeaderInfo {
    private static final String tag = "com.bytedance.article.common.monitor.MonitorHeaderInfoUtil";
    private static String rom = null;
    private static String channel = null;
    /**
     * Keeps its last value across calls; it is replaced only when a VersionInfoProvider is set.
     */
    private static String appVersion = "";
    /**
     * Reported as version_code when no VersionInfoProvider is set.
     */
    private static int versionCode = 1;
    private static int aid = 0;
    private static String releaseBuild = null;
    private static VersionInfoProvider versionInfoProvider;
    /**
     * Set on every fillHeaders call and used there for the telephony and id lookups.
     */
    private static Context appContext;

    /**
     * Returns ANDROID_ID when it is usable. Otherwise it returns the saved openudid or creates
     * one, and on any exception it falls back to ANDROID_ID, which may be null. The method is
     * synchronized on the class, like getClientUdid, so two callers never generate ids at the same
     * time.
     */
    private static synchronized String getOpenUdid(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(
                    context.getContentResolver(), "android_id");
        } catch (Exception exception) {
            Logger.w(tag, "exception when getting ANDROID_ID: "
                    + exception);
        }
        String openUdid = androidId;
        try {
            // ANDROID_ID is rejected when it is null, equals one fixed value or is shorter than 13
            // characters. A usable ANDROID_ID is returned directly and never saved.
            if (openUdid == null || openUdid.equals("9774d56d682e549c")
                    || openUdid.length() < 13) {
                SharedPreferences sp = context.getSharedPreferences(
                        "snssdk_openudid", 0);
                openUdid = sp.getString("openudid", null);
                // A saved id is reused only when it passes isValidUdid.
                if (isValidUdid(openUdid)) {
                    return openUdid;
                }
                SecureRandom random = new SecureRandom();
                // 64 random bits printed in hex give at most 16 digits; fewer appear when the top
                // bits are zero.
                openUdid = new BigInteger(64, random).toString(16);
                if (openUdid.charAt(0) == '-') {
                    openUdid = openUdid.substring(1);
                }
                // Pads with 'F' up to the 13-character minimum, so a 10-digit value becomes "FFF"
                // followed by those digits.
                int length = 13 - openUdid.length();
                if (length > 0) {
                    StringBuilder sb = new StringBuilder();
                    while (length > 0) {
                        sb.append('F');
                        length = length - 1;
                    }
                    sb.append(openUdid);
                    openUdid = sb.toString();
                }
                // A valid id already in the shared file replaces the new one, so every caller
                // using that file ends up with the first id written there.
                String external_udid = readOrWriteCacheFile("openudid.dat", openUdid);
                if (isValidUdid(external_udid)) {
                    openUdid = external_udid;
                }
                // commit writes synchronously, so the id is stored before it is returned.
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("openudid", openUdid);
                edit.commit();
            }
        } catch (Exception e) {
            Logger.w(tag, "exception when making openudid: "
                    + e);
            openUdid = androidId;
        }
        return openUdid;
    }

    /**
     * Returns a valid id stored in the given file under the external cache directory, or writes
     * defaultValue there and returns it. defaultValue is returned unchanged when storage is not
     * mounted, when the directory cannot be created, or when any I/O step throws.
     */
    private static String readOrWriteCacheFile(String fileName,
                                               String defaultValue) {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return defaultValue;
        }
        String dirPath = Environment.getExternalStorageDirectory().getPath()
                + "/Android/data/com.snssdk.api/cache";
        String filePath = dirPath + "/" + fileName;
        RandomAccessFile file = null;
        FileLock lock = null;
        try {
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                return defaultValue;
            }
            File cacheFile = new File(filePath);
            // "rwd" creates the file if it is absent and writes content synchronously. The
            // exclusive channel lock serializes this read-then-write with other callers that also
            // lock the file.
            file = new RandomAccessFile(cacheFile, "rwd");
            lock = file.getChannel().lock();
            // a valid id already stored in the file wins over the given one
            if (cacheFile.isFile()) {
                byte[] buffer = new byte[129];
                int read = file.read(buffer, 0, 129);
                // Reading up to 129 bytes detects overlong content: a full 129-byte read means the
                // file exceeds the 128-character limit, so the file is overwritten instead.
                if (read > 0 && read < 129) {
                    String stored = new String(buffer, 0, read, "UTF-8");
                    if (isValidUdid(stored)) {
                        file.close();
                        return stored;
                    }
                }
            }
            byte[] bytes = defaultValue.getBytes("UTF-8");
            // Truncating first keeps a longer old value from leaving trailing bytes after the new
            // one.
            file.setLength(0L);
            file.write(bytes);
            file.close();
        } catch (Exception exception) {
            Logger.d(tag, "load openudid exception "
                    + exception);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception ignored) {
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (Exception ignored) {
                }
            }
        }
        return defaultValue;
    }

    public static void setAid(int aid) {
        MonitorHeaderInfo.aid = aid;
    }


    public static void setVersionInfoProvider(
            VersionInfoProvider versionInfoProvider) {
        MonitorHeaderInfo.versionInfoProvider = versionInfoProvider;
    }

    public static void setChannel(String channel) {
        MonitorHeaderInfo.channel = channel;
    }

    /**
     * Returns false when the package, meta-data or version lookups throw, or when channel, appkey,
     * package or app_version is empty; keys already put stay in io_header. After those checks,
     * every later group is best-effort and the method returns true.
     */
    public static boolean fillHeaders(JSONObject io_header, Context ctx) {
        appContext = ctx;
        Map<String, String> values = new HashMap<String, String>();
        try {
            String pkg_name = ctx.getPackageName();
            ApplicationInfo appinfo = ctx.getPackageManager()
                    .getApplicationInfo(pkg_name, 128);
            Bundle meta_data = appinfo.metaData;
            // A channel set through setChannel wins over the manifest's UMENG_CHANNEL meta-data.
            if (MonitorHeaderInfo.channel == null
                    || MonitorHeaderInfo.channel.length() <= 0) {
                values.put("channel", meta_data.getString("UMENG_CHANNEL"));
            } else {
                values.put("channel", MonitorHeaderInfo.channel);
            }
            // A manifest without meta-data leaves meta_data null, so this line throws and
            // fillHeaders returns false.
            values.put("appkey", meta_data.getString("UMENG_APPKEY"));
            values.put("package", ctx.getPackageName());

            if (versionInfoProvider != null) {
                appVersion = versionInfoProvider.getMonitorVersion();
            }

            String release_build = null;
            if (!StringUtils.isEmpty(release_build)) {
                appVersion = release_build;
            }
            values.put("app_version", appVersion);

            if (versionInfoProvider != null) {
                versionCode = versionInfoProvider.getMonitorVersionCode();
            }

            PackageInfo info = ctx.getPackageManager().getPackageInfo(pkg_name, 0);
            // The display name is added only when the app label is a string resource.
            if (info.applicationInfo != null && info.applicationInfo.labelRes > 0) {
                String app_name = ctx.getString(info.applicationInfo.labelRes);
                io_header.put("display_name", app_name);
            }

            if (versionInfoProvider != null) {
                int updateVer = versionInfoProvider.getMonitorUpdateVersionCode();
                if (updateVer > 0) {
                    io_header.put("update_version_code", updateVer);
                }
                int manifestVer = versionInfoProvider.getMonitorManifestVersionCode();
                if (manifestVer > 0) {
                    io_header.put("manifest_version_code", manifestVer);
                }
            }
        } catch (Exception ex) {
            return false;
        }

        String[] keys = {"channel", "appkey", "package", "app_version"};
        try {
            // aid is written before the required keys are checked, so it is present even when the
            // method returns false.
            io_header.put("aid", aid);
            for (String key : keys) {
                String value = values.get(key);
                if (!StringUtils.isEmpty(value)) {
                    io_header.put(key, value);
                } else {
                    // An empty required value stops the method here, leaving out the remaining
                    // required keys and every later field.
                    return false;
                }
            }
            io_header.put("version_code", versionCode);
            io_header.put("sdk_version", 1);
            io_header.put("os", "Android");
            io_header.put("os_version", Build.VERSION.RELEASE);
            io_header.put("os_api", Build.VERSION.SDK_INT);
            io_header.put("device_model", Build.MODEL);
            io_header.put("device_brand", Build.BRAND);
            io_header.put("device_manufacturer", Build.MANUFACTURER);
            // An unset release build is sent as an empty string rather than omitted.
            io_header.put(
                    "release_build",
                    StringUtils.isEmpty(releaseBuild) ? "" : releaseBuild);
        } catch (Exception ex2) {
        }

        DisplayMetrics dm;
        try {
            dm = ctx.getResources().getDisplayMetrics();
            String density = "mdpi";
            // Densities other than the three listed cases are reported as "mdpi".
            switch (dm.densityDpi) {
                case DisplayMetrics.DENSITY_HIGH:
                    density = "hdpi";
                    break;
                case DisplayMetrics.DENSITY_XHIGH:
                    density = "xhdpi";
                    break;
                case 120:
                    density = "ldpi";
                    break;
            }
            io_header.put("display_density", density);
            // Height comes first, so a screen 1080 wide and 1920 tall reports "1920x1080".
            io_header.put("resolution", dm.heightPixels + "x" + dm.widthPixels);
        } catch (Exception e) {
        }

        try {
            String language = ctx.getResources().getConfiguration().locale.getLanguage();
            if (!StringUtils.isEmpty(language)) {
                io_header.put("language", language);
            }
            String mac_address = NetworkUtils.getMacAddress(ctx);
            if (!StringUtils.isEmpty(mac_address)) {
                io_header.put("mc", mac_address);
            }
            // The raw offset is taken in whole hours, truncated toward zero and clamped to
            // -12..12. A +5:30 zone gives 19,800,000 / 3,600,000 = 5.
            int timezone = TimeZone.getDefault().getRawOffset() / (1000 * 60 * 60);
            if (timezone < -12) {
                timezone = -12;
            }
            io_header.put("timezone", timezone > 12 ? 12 : timezone);
            String access = NetworkUtils.getNetworkAccessType(ctx);
            if (access != null) {
                io_header.put("access", access);
            }
        } catch (Exception e) {
        }

        String str_device_id = null;
        String carrier = null;
        String mcc_mnc = null;
        try {
            // Any failure here leaves device id, carrier and mcc_mnc null, and the matching
            // headers are then skipped below.
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            str_device_id = tm.getDeviceId();
            carrier = tm.getNetworkOperatorName();
            mcc_mnc = tm.getNetworkOperator();
        } catch (Exception e) {
        }

        StringBuilder strRom = new StringBuilder();
        try {
            // The result is "MIUI-" followed by the incremental build. Otherwise it is an optional
            // "EMUI-" prefix, then the ROM version and a dash when present, then the incremental
            // build.
            if (IntentUtils.isMiui()) {
                strRom.append("MIUI-");
            } else {
                String rom = IntentUtils.getRomVersion();
                if (IntentUtils.isEmui(rom)) {
                    strRom.append("EMUI-");
                }
                if (!TextUtils.isEmpty(rom)) {
                    strRom.append(rom).append("-");
                }
            }
            strRom.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable e) {
        }

        // Both lookups may read and write preferences and external storage, so fillHeaders can
        // block on disk I/O.
        String strOpenUdid = getOpenUdid(appContext);
        String strClientUdid = getClientUdid(appContext);

        try {
            if (!StringUtils.isEmpty(str_device_id)) {
                io_header.put("udid", str_device_id);
            }
            if (!StringUtils.isEmpty(carrier)) {
                io_header.put("carrier", carrier);
            }
            if (!StringUtils.isEmpty(mcc_mnc)) {
                io_header.put("mcc_mnc", mcc_mnc);
            }
            if (!StringUtils.isEmpty(strClientUdid)) {
                io_header.put("clientudid", strClientUdid);
            }
            if (!StringUtils.isEmpty(strOpenUdid)) {
                io_header.put("openudid", strOpenUdid);
            }
            if (strRom.length() > 0) {
                // The last ROM string built is also kept in the static rom field.
                rom = strRom.toString();
                io_header.put("rom", rom);
            }
        } catch (JSONException ex3) {
            Logger.w(tag, "prepareUDID exception: " + ex3);
        }


        try {
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
            // user_agent comes from the "applog_stats" preferences and is added only when a value
            // is stored there.
            String userAgent = sharedPreferences.getString("user_agent", null);
            if (!StringUtils.isEmpty(userAgent)) {
                io_header.put("user_agent", userAgent);
            }
        } catch (Exception e) {
        }

        return true;
    }

    public static void setReleaseBuild(String releaseBuild) {
        MonitorHeaderInfo.releaseBuild = releaseBuild;
    }

    /**
     * A valid id has 13 to 128 characters, each a hex digit in either case or '-'. A UUID string
     * of 36 characters passes; null fails.
     */
    private static boolean isValidUdid(String value) {
        if (value == null)
            return false;
        int length = value.length();
        if ((length < 13) || (length > 128))
            return false;
        int i = 0;
        while (i < length) {
            char ch = value.charAt(i);
            if (((ch < '0') || (ch > '9'))
                    && ((ch < 'a') || (ch > 'f'))
                    && ((ch < 'A') || (ch > 'F'))
                    && (ch != '-'))
                return false;
            i += 1;
        }
        return true;
    }

    /**
     * Returns the saved client id, or creates a random UUID, lets a valid id in the shared file
     * override it, and saves the result. Any exception yields "", so no clientudid header is sent.
     */
    private static synchronized String getClientUdid(Context ctx) {
        String str_udid = "";
        try {
            SharedPreferences sp = ctx.getSharedPreferences("snssdk_openudid", Context.MODE_PRIVATE);
            str_udid = sp.getString("clientudid", null);
            if (!isValidUdid(str_udid)) {
                str_udid = UUID.randomUUID().toString();
                String external_udid = readOrWriteCacheFile("clientudid.dat", str_udid);
                if (isValidUdid(external_udid)) {
                    str_udid = external_udid;
                }
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("clientudid", str_udid);
                editor.commit();
            }
        } catch (Exception e) {
            Logger.w(tag, "exception when making client_udid: " + e);
            str_udid = "";
        }
        return str_udid;
    }
}
