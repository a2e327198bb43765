package com.ss.android.article.base.feature.app.config;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettings;
import com.ss.android.newmedia.alert.WapStatHelper;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Where ad pages may jump to, by the ad landing page settings (AppSettings' ad_landing_page_config
 * and the jump-out white list). The shop (commodity) SDK the app can hand pages to is not part of
 * this build (ArticleAppData.initCommoditySdk sets nothing up), so commodity pages open in the
 * app's own browser and no host is taken over from the web view.
 */
public final class AdJumpHelper {
    private AdJumpHelper() {
    }

    private static AppSettings settings() {
        return ArticleAppData.obtainInstance().getAppSettings();
    }

    /**
     * Opens the commodity page a web page asks for ("url" in the js call's params).
     */
    public static boolean openCommodity(Context context, JSONObject params) {
        if (context == null || params == null) {
            return false;
        }
        String url = params.optString("url");
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        return AppUtil.startAdsAppActivity(context, url);
    }

    /**
     * Whether the commodity SDK takes over pages of this host.
     */
    public static boolean isHostSupported(String host) {
        return false;
    }

    /**
     * Hosts whose pages the browser watches (wap stats): those on the jump-out white list.
     */
    public static boolean isMonitoredHost(String host) {
        if (StringUtils.isEmpty(host)) {
            return false;
        }
        for (String entry : settings().getTTJumpOutWhiteList()) {
            if (hostMatches(host, entry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an ad page may hop to this url: its host is on the normal hop white list, or on the
     * emergency one while that list is switched on.
     */
    public static boolean isWhiteListed(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }
        String host;
        try {
            host = Uri.parse(url).getHost();
        } catch (Exception e) {
            return false;
        }
        if (StringUtils.isEmpty(host)) {
            return false;
        }
        AppSettings appSettings = settings();
        if (listMatches(host, appSettings.getAdHopInterceptWhiteListForNormal())) {
            return true;
        }
        return appSettings.shouldEnableEmergencyWhiteList()
                && listMatches(host, appSettings.getAdHopInterceptWhiteListForEmergency());
    }

    /**
     * Stops an ad landing page (adId above 0) from hopping to an http page off the white list
     * while hop interception is on; the emergency page is shown instead when one is set. Returns
     * true when the jump was stopped.
     */
    public static boolean interceptAdJump(Context context, WebView webView, long adId, int adInterceptFlag,
                                          String url, Handler handler, WapStatHelper trackStats) {
        if (adId <= 0 || adInterceptFlag == 0 || webView == null || StringUtils.isEmpty(url)) {
            return false;
        }
        AppSettings appSettings = settings();
        if (!appSettings.isEnableAdLandingPageHopIntercept() || !appSettings.shouldInterceptAdJump()
                || isWhiteListed(url)) {
            return false;
        }
        String interceptPage = appSettings.getEmergencyInterceptPageUrl();
        if (!StringUtils.isEmpty(interceptPage)) {
            webView.loadUrl(interceptPage);
        }
        return true;
    }

    /**
     * An ad landing page (adId above 0) may not open app schemes on the click-jump intercept list
     * while click-jump control is on. Returns true when the scheme jump was stopped.
     */
    public static boolean handleAdScheme(long adId, String url) {
        if (adId <= 0 || StringUtils.isEmpty(url)) {
            return false;
        }
        AppSettings appSettings = settings();
        if (!appSettings.isEnableControlAdLandingPageClickJump()) {
            return false;
        }
        String scheme;
        try {
            scheme = Uri.parse(url).getScheme();
        } catch (Exception e) {
            return false;
        }
        if (StringUtils.isEmpty(scheme)) {
            return false;
        }
        JSONArray blocked = appSettings.getAdClickJumpInterceptSchemeList();
        if (blocked == null) {
            return false;
        }
        for (int i = 0; i < blocked.length(); i++) {
            if (scheme.equalsIgnoreCase(blocked.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean listMatches(String host, JSONArray hosts) {
        if (hosts == null) {
            return false;
        }
        for (int i = 0; i < hosts.length(); i++) {
            if (hostMatches(host, hosts.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The host itself or any of its subdomains.
     */
    private static boolean hostMatches(String host, String entry) {
        if (StringUtils.isEmpty(entry)) {
            return false;
        }
        return host.equals(entry) || host.endsWith("." + entry);
    }
}
