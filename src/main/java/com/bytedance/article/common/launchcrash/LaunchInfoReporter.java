/*
 * Turns a crash JSON record into an upload. A header of app, device and build details is built on
 * the first report and cached in an instance field. The record is wrapped as {data:[record],
 * header}. The header fields are also appended to the collection URL as encoded query parameters.
 * The URL and the packet bytes are passed to a static call together with GZIP and a JSON content
 * type. report catches every Throwable, so it never throws. A few header values change after
 * caching: launch_did is rewritten on every call, and aid and device_id are set whenever a config
 * is given.
 */
package com.bytedance.article.common.launchcrash;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.ss.android.common.applog.AppLog;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaunchInfoReporter {
    
    /**
     * Static, so each new reporter replaces the context that all instances use.
     */
    private static Context appContext;
    
    /**
     * Set once the header has been built, so later reports reuse the cached header.
     */
    private volatile boolean initialized;
    /**
     * Filled from an assets properties file while the header is built; it supplies the channel and
     * release_build fields.
     */
    private volatile Properties properties;
    private JSONObject header;

    LaunchInfoReporter(Context context) {
        appContext = context;
    }

    /**
     * Unboxes the metadata value. A missing or non-Integer value throws, and each caller's try
     * block catches it, so that key is left out.
     */
    private static int getMetaInt(Context context, String name) {
        return ((int) getMetaData(context, name));
    }
    
    /**
     * UTF-8 is always supported, so the checked exception is rewrapped rather than declared.
     */
    private static String urlEncode(String input, String encoding) {
        try {
            return URLEncoder.encode(input, encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
    
    private static String appendQueryParams(String queryUrl, Map<String, Object> queryParams) {
        if (TextUtils.isDigitsOnly(queryUrl) || queryParams.isEmpty()) {
            return queryUrl;
        }

        // Adding ? first lets the endsWith checks below choose between no separator and & for each
        // pair.
        if (queryUrl.indexOf("?") < 0) {
            queryUrl = queryUrl + "?";
        }

        String charset = "UTF-8";
        if (queryUrl.endsWith("?")) {
            queryUrl += urlEncode("sdk_version", charset) + "=" + urlEncode("1", charset);
        } else {
            queryUrl += "&" + urlEncode("sdk_version", charset) + "=" + urlEncode("1", charset);
        }

        if (queryParams.size() <= 0) {
            return queryUrl;
        }

        for (Map.Entry<String, Object> entry : queryParams.entrySet()) {
            if (queryParams.get(entry.getKey()) == null) {
                continue;
            }

            if (queryUrl.endsWith("?")) {
                queryUrl += urlEncode(entry.getKey().toString(), charset) + "=" + urlEncode(queryParams.get(entry.getKey()).toString(), charset);
            } else {
                queryUrl += "&" + urlEncode(entry.getKey().toString(), charset) + "=" + urlEncode(queryParams.get(entry.getKey()).toString(), charset);
            }
        }
        
        return queryUrl;
    }

    /**
     * Copies every top-level key as is; appendQueryParams later turns nested values into text with
     * toString.
     */
    private static void copyJsonToMap(JSONObject jsonObject, Map<String, Object> queryParams) {
        if (jsonObject != null && jsonObject.length() != 0) {
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                queryParams.put(key, jsonObject.opt(key));
            }
        }
    }

    /**
     * 128 is PackageManager.GET_META_DATA. Any failure, including a missing metaData bundle,
     * yields null, and an absent key also gives null.
     */
    private static Object getMetaData(Context context, String key) {
        try {
            return context == null ? null : context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get(key);
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Does nothing for a null or empty record.
     */
    public final void report(JSONObject jsonObject, LaunchCrashRecognizer.LaunchCrashConfig config) {
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                // The header is built only on the first report; initialized keeps later calls from
                // rebuilding it.
                if (!initialized) {
                    header = new JSONObject();
                    JSONObject header = this.header;
                    try {
                        String packageName = appContext.getPackageName();
                        Bundle data = appContext.getPackageManager().getApplicationInfo(packageName, 128).metaData;
                        header.put("package", appContext.getPackageName());
                        PackageInfo info = appContext.getPackageManager().getPackageInfo(packageName, 0);
                        if (info.applicationInfo != null) {
                            int labelRes = info.applicationInfo.labelRes;
                            // A labelRes of 0 means the label is not a string resource, so
                            // display_name is left out.
                            if (labelRes > 0) {
                                header.put("display_name", appContext.getString(labelRes));
                            }
                        }
                    } catch (Exception e) {}

                    // Each group of fields has its own try, so one failure does not lose the other
                    // groups; aid starts as 13 and may be replaced below.
                    try {
                        header.put("aid", 13);
                        header.put("sdk_version", 1);
                        header.put("os", "Android");
                        header.put("os_version", Build.VERSION.RELEASE);
                        header.put("os_api", Build.VERSION.SDK_INT);
                        header.put("device_model", Build.MODEL);
                        header.put("device_brand", Build.BRAND);
                        header.put("device_manufacturer", Build.MANUFACTURER);
                    } catch (Exception e) {}

                    try {
                        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
                        String density;

                        // Only 120, 240 and 320 dpi get their own names; any other density, such
                        // as 480, is reported as mdpi.
                        switch (metrics.densityDpi) {
                            case DisplayMetrics.DENSITY_HIGH:
                                density = "hdpi";
                                break;
                            case DisplayMetrics.DENSITY_LOW:
                                density = "ldpi";
                                break;
                            case DisplayMetrics.DENSITY_XHIGH:
                                density = "xhdpi";
                                break;
                            default:
                                density = "mdpi";
                        }

                        header.put("display_density", density);
                        // Height comes first, so a portrait screen 1080 wide and 1920 high gives
                        // 1920x1080.
                        header.put("resolution", metrics.heightPixels + "x" + metrics.widthPixels);
                    } catch (Exception e) {}

                    String language;
                    try {
                        language = appContext.getResources().getConfiguration().locale.getLanguage();
                        if (!TextUtils.isEmpty(language)) {
                            header.put("language", language);
                        }

                        // The raw offset in ms is divided to whole hours, truncating toward zero:
                        // +5:30 (19800000 ms) gives 5 and -3:30 gives -3. The result is then
                        // clamped to -12..12, so +14 becomes 12.
                        int offsetInHours = TimeZone.getDefault().getRawOffset() / 3600000;
                        if (offsetInHours < -12) {
                            offsetInHours = -12;
                        }
                        if (offsetInHours > 12) {
                            offsetInHours = 12;
                        }
                        header.put("timezone", offsetInHours);
                    } catch (Exception e) {
                    }

                    try {
                        // The language variable is reused to hold the identifier strings read
                        // below.
                        language = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                        if (!TextUtils.isEmpty(language)) {
                            this.header.put("openudid", language);
                        }
                    } catch (Throwable e) {}

                    TelephonyManager telephonyManager;
                    try {
                        // Any failure here, such as a SecurityException from a missing permission,
                        // is caught, and udid is simply omitted.
                        telephonyManager = (TelephonyManager)appContext.getSystemService("phone");
                        language = telephonyManager.getDeviceId();
                        if (!TextUtils.isEmpty(language)) {
                            this.header.put("udid", language);
                        }
                    }
                    catch (Throwable e) {}

                    PackageInfo manifestInfo = null;
                    try {
                        manifestInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The three version fields come from manifest metadata keys;
                    // manifest_version_code comes from PackageInfo instead.
                    try {
                        header.put("app_version", (String) getMetaData(appContext.getApplicationContext(), "SS_VERSION_NAME"));
                    } catch (Exception e) {
                    }
                    try {
                        header.put("version_code", getMetaInt(appContext.getApplicationContext(), "SS_VERSION_CODE"));
                    } catch (Exception e) {
                    }
                    try {
                        header.put("update_version_code", getMetaInt(appContext.getApplicationContext(), "UPDATE_VERSION_CODE"));
                    } catch (Exception e) {
                    }

                    if (manifestInfo != null) {
                        try {
                            this.header.put("manifest_version_code", manifestInfo.versionCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String propertiesName = "ss.properties";
                    Object channel = null;
                    Object releaseBuild = null;

                    // The properties file is optional: if it cannot be opened or loaded, channel
                    // and release_build are simply left out.
                    try {
                        if (this.properties == null) {
                            this.properties = new Properties();
                        }

                        InputStream propertiesStream = appContext.getApplicationContext().getAssets().open(propertiesName);
                        try {
                            this.properties.load(propertiesStream);
                        } finally {
                            propertiesStream.close();
                        }

                        if(this.properties.containsKey("meta_umeng_channel")) {
                            channel = this.properties.get("meta_umeng_channel");
                        }
                        
                        if(channel != null) {
                            header.put("channel", channel);
                        }

                        if(this.properties.containsKey("release_build")) {
                            releaseBuild = this.properties.get("release_build");
                        }

                        if(releaseBuild != null) {
                            header.put("release_build", releaseBuild);
                        }
                    }
                    catch (Throwable e) {
                    }

                    // Set even when some fields were missing, so a partial header is kept for all
                    // later reports.
                    this.initialized = true;
                }

                // With a config, aid is overwritten with 1631. device_id comes from AppLog, or
                // else from the device_id stored in the applog_stats preferences, or else is left
                // unset.
                if (config != null) {
                    this.header.put("aid", 1631);
                    if (!TextUtils.isEmpty(AppLog.getServerDeviceId())) {
                        this.header.put("device_id", AppLog.getServerDeviceId());
                    } else {
                        SharedPreferences sp = appContext.getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
                        String deviceId = sp.getString("device_id", null);
                        if (null != deviceId && !TextUtils.isEmpty(deviceId)) {
                            this.header.put("device_id", deviceId);
                        }
                    }
                }

                // The packet holds exactly one record in its data array.
                JSONObject packet = new JSONObject();
                JSONArray data = new JSONArray();
                data.put(jsonObject);
                packet.put("data", data);

                // launch_did is written on every report because the header object is cached and
                // shared across calls.
                this.header.put("launch_did", SlidingAlphaListener.getLaunchDid(appContext));
                packet.put("header", this.header);

                // Every header field, including the device identifiers, also becomes a query
                // parameter.
                HashMap<String, Object> query = new HashMap<>();
                copyJsonToMap(this.header, query);

                String url = appendQueryParams(
                        "https://crash-collect.example/collect/", query);

                // getBytes() encodes the packet with the platform default charset.
                android.arch.a.a.c.a(url, packet.toString().getBytes(), com.bytedance.common.utility.NetworkUtils.CompressType.GZIP,
                            "application/json; charset=utf-8");
                return;
            } catch (Throwable jsException) {
            }
        }
    }
}
