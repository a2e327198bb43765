/*
 * Holds the process-wide partner configuration state: a domain-keyed PartnerConfig cache, a
 * default config, and an AsyncLoader. The loader's ConfigLoaderCallback runs fetchConfig in the
 * background and fills the cache with successful results. fetchConfig builds the request URL from
 * the partner id and domain, performs a GET, and parses the response's data object into call, info
 * and event string lists.
 */
package com.ss.android.newmedia.alert;

import android.content.Context;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.MaxSizeLinkedHashMap;
import com.ss.android.common.ApiUtils;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.newmedia.ApiConstants;
import com.ss.android.newmedia.config.PartnerConfig;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PartnerConfigManager {
    // domain -> configuration
    final MaxSizeLinkedHashMap<String, PartnerConfig> configCache;

    final Context context;

    AsyncLoader<String, String, String, Void, PartnerConfig> loader;

    final PartnerConfig defaultConfig;

    private AsyncLoader.LoaderProxy<String, String, String, Void, PartnerConfig> loaderCallback;

    private PartnerConfigManager(Context context) {
        // Keeping only the application context lets the singleton outlive the Context passed in.
        this.context = context.getApplicationContext();
        this.configCache = new MaxSizeLinkedHashMap<String, PartnerConfig>(16, 16);
        this.defaultConfig = new PartnerConfig();
        // The callback must exist before the loader, because the loader is built with it.
        this.loaderCallback = new ConfigLoaderCallback(this);
        this.loader = new AsyncLoader<String, String, String, Void, PartnerConfig>(16, 2, loaderCallback);
    }

    private static PartnerConfigManager instance;

    /**
     * The instance is created lazily under the class lock. Only the first caller's context is
     * used; later calls return the same instance and ignore their argument.
     */
    public static synchronized PartnerConfigManager getInstance(Context context) {
        if (instance == null) instance = new PartnerConfigManager(context);
        return instance;
    }

    // null if failed
    static PartnerConfig fetchConfig(String domain, String partnerId) {
        // An empty domain or partner id returns null without any network request.
        if (StringUtils.isEmpty(domain) || StringUtils.isEmpty(partnerId)) return null;
        PartnerConfig config = null;
        try {
            String spec = ApiConstants.jsSdkConfigUrl;
            UrlBuilder builder = new UrlBuilder(spec);
            builder.addParam("client_id", partnerId);
            builder.addParam("partner_domain", domain);
            spec = builder.build();
            // The -1 is passed through unchanged as executeGet's first argument.
            String ret = NetworkUtils.executeGet(-1, spec);
            if (!StringUtils.isEmpty(ret)) {
                JSONObject obj = new JSONObject(ret);
                // A non-success response, a missing data object, or any exception, including a
                // JSON parse failure, leaves config null. A success whose data has no arrays
                // yields an empty config.
                if (ApiUtils.isApiSuccess(obj)) {
                    obj = obj.optJSONObject("data");
                    if (obj != null) {
                        config = new PartnerConfig();
                        PartnerConfigManager.addStrings(obj.optJSONArray("call"), config.callList);
                        PartnerConfigManager.addStrings(obj.optJSONArray("info"), config.infoList);
                        PartnerConfigManager.addStrings(obj.optJSONArray("event"), config.eventList);
                    }
                }
            }

        } catch (Exception e) {
            // do nothing
        }
        return config;
    }

    /**
     * Appends each non-empty string element in array order. A null array or list leaves the list
     * unchanged.
     */
    private static void addStrings(JSONArray array, List<String> list) {
        if (array == null || list == null) return;
        int len = array.length();
        for (int i = 0; i < len; i++) {
            String value = array.optString(i);
            if (!StringUtils.isEmpty(value)) {
                list.add(value);
            }
        }
    }
}
