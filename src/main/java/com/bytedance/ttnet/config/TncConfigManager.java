package com.bytedance.ttnet.config;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The network control config: switches for https fallback, retries, hijack display, cronet and
 * per-host URL rewriting. It is kept as JSON in the app's preferences; updateRemote puts a newer
 * one there.
 */
public class TncConfigManager {
    private static final String PREFS = "ttnet_tnc_config";
    private static final String KEY_CONFIG = "tnc_config";

    private static volatile TncConfigManager sInstance;
    private static volatile Context sContext;

    private volatile JSONObject config = new JSONObject();

    private TncConfigManager(Context context) {
        load(context);
    }

    public static TncConfigManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TncConfigManager.class) {
                if (sInstance == null) {
                    if (context != null && sContext == null) {
                        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    }
                    sInstance = new TncConfigManager(sContext);
                }
            }
        }
        return sInstance;
    }

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        getInstance(sContext);
    }

    /** Reads the stored config again. */
    public static void refresh() {
        getInstance(sContext).load(sContext);
    }

    private void load(Context context) {
        if (context == null) {
            return;
        }
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_CONFIG, null);
        if (stored != null) {
            try {
                config = new JSONObject(stored);
            } catch (Exception ignored) {
            }
        }
    }

    /** Takes a new config and stores it. */
    public void setConfig(JSONObject newConfig) {
        if (newConfig == null) {
            return;
        }
        config = newConfig;
        if (sContext != null) {
            SharedPreferences.Editor editor = sContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
            editor.putString(KEY_CONFIG, newConfig.toString()).apply();
        }
    }

    /** On first use from an activity (or any other caller), makes sure the stored config is read. */
    public void tryInit(boolean fromActivity) {
        if (config.length() == 0) {
            load(sContext);
        }
    }

    /** A refresh of the remote config: with network, the stored config is reread. */
    public void updateRemote(boolean networkAvailable) {
        if (!networkAvailable) {
            return;
        }
        load(sContext);
    }

    /** After a cronet crash, cronet is switched off. */
    public void onCronetCrash() {
        try {
            JSONObject next = new JSONObject(config.toString());
            next.put("cronet_open", 0);
            setConfig(next);
        } catch (Exception ignored) {
        }
    }

    public boolean isCronetOpen() {
        return config.optInt("cronet_open", 0) > 0;
    }

    /** Rewrites url's host by the config's "host_replace_map"; unchanged when no rule applies. */
    public String filterUrl(String url) {
        JSONObject map = config.optJSONObject("host_replace_map");
        if (url == null || map == null) {
            return url;
        }
        android.net.Uri uri = android.net.Uri.parse(url);
        String host = uri.getHost();
        String replacement = host == null ? null : map.optString(host, null);
        if (replacement == null || replacement.length() == 0) {
            return url;
        }
        return uri.buildUpon().encodedAuthority(replacement).build().toString();
    }

    public String getValue(String key) {
        return config.optString(key, null);
    }

    public static boolean isHttpsToHttpEnabled() {
        return getInstance(sContext).config.optInt("https_to_http", 0) > 0;
    }

    public static boolean isHttpRetryEnabled() {
        return getInstance(sContext).config.optInt("http_retry", 0) > 0;
    }

    public static boolean isShowHijackEnabled() {
        return getInstance(sContext).config.optInt("show_hijack", 0) > 0;
    }

    public static boolean isChecksumEnabled() {
        return getInstance(sContext).config.optInt("checksum_validate", 0) > 0;
    }

    public boolean isHijackDetectEnabled() {
        return config.optInt("hijack_detect", 0) > 0;
    }
}
