/*
 * Parses an ad's click action from JSON and turns ad clicks into Android navigation. The static
 * open methods first fill macros from the log extra into the URLs, then try the deep link through
 * openUrlInternal. That method builds a VIEW intent, checks that something can handle it and logs
 * open_url_app, open_url_h5 or open_url_abnormal; openAdWithOptions falls back to the web URL when
 * that fails. AdClickOptions carries the ad id, log extra and flags along this path and fires the
 * click event only after an activity has started. Instances from fromJson back showDownloadDialog,
 * whose buttons are handled by the listener classes in this package.
 */
package com.ss.android.ad.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.ad.AdConstants;
import com.ss.android.ad.AdManager;
import com.ss.android.ad.PendingAdEvent;
import com.ss.android.ad.R;
import com.ss.android.ad.manager.DeepLinkEventManager;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.ss.android.theme.CallbackKeys;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActionModel {
    private static final String TAG = AdActionModel.class.getSimpleName();

    /**
     * Per-click settings read by the open methods. title and shouldTrack are private and only feed
     * trackClick, while the other fields are copied into intent extras and events.
     */
    public static final class AdClickOptions {
        public Context context;
        public String tag;
        public long adId;
        public String logExtra;
        public String source;
        public int interceptFlag;
        public boolean disableDownloadDialog;
        private String title;
        private boolean shouldTrack;

        /**
         * Sends the click event with the title as its label, and is called only after an activity
         * has been started. It does nothing when tracking is off or the title is empty, so
         * sendEvent's default label "click" never applies here.
         */
        public final void trackClick() {
            if(!shouldTrack || StringUtils.isEmpty(title)) {
                return;
            } else {
                sendEvent(context, tag, title, adId, logExtra);
                return;
            }
        }

        private AdClickOptions(AdClickOptionsBuilder builder) {
            context = builder.context;
            tag = builder.tag;
            adId = builder.adId;
            logExtra = builder.logExtra;
            source = builder.source;
            title = builder.label;
            interceptFlag = builder.interceptFlag;
            disableDownloadDialog = builder.disableDownloadDialog;
            shouldTrack = builder.shouldTrack;
        }

        public static final class AdClickOptionsBuilder {
            public Context context;
            public String tag;
            public long adId;
            public String logExtra;
            public String source;
            public String label;
            public int interceptFlag;
            public boolean disableDownloadDialog;
            /**
             * Defaults to true and has no setter, so tracking is off only if a caller writes this
             * public field.
             */
            public boolean shouldTrack = true;

            public final AdClickOptionsBuilder setContext(Context context) {
                this.context = context;
                return this;
            }

            public final AdClickOptionsBuilder setTag(String tag) {
                this.tag = tag;
                return this;
            }

            public final AdClickOptionsBuilder setLogExtra(String logExtra) {
                this.logExtra = logExtra;
                return this;
            }

            public final AdClickOptionsBuilder setAdId(long adId) {
                this.adId = adId;
                return this;
            }

            public final AdClickOptionsBuilder setTitle(String title) {
                this.label = title;
                return this;
            }

            public final AdClickOptionsBuilder setInterceptFlag(int interceptFlag) {
                this.interceptFlag = interceptFlag;
                return this;
            }

            public final AdClickOptionsBuilder setDisableDownloadDialog(boolean disableDownloadDialog) {
                this.disableDownloadDialog = disableDownloadDialog;
                return this;
            }

            /**
             * Copies the builder's fields at this moment; later changes to the builder do not
             * affect the built options.
             */
            public final AdClickOptions build() {
                return new AdClickOptions(this);
            }
        }
    }
    /**
     * Either "app" or "web", since fromJson rejects every other type; showDownloadDialog branches
     * on it.
     */
    private String type;
    public boolean hasExtras;
    public String displayInfo;
    public String displayTemplate;
    public String openUrl;
    public String downloadUrl;
    public String webUrl;
    public String appName;
    public String packageName;
    public long displayDuration;
    public long adId;
    public List<String> trackUrls;

    private AdActionModel(String type) {
        this.type = type;
    }

    /**
     * Throws JSONException when "type" is missing, and returns null for any type other than "app"
     * or "web". Missing string keys become empty strings and missing numbers 0 through optString
     * and optLong, so callers test for emptiness rather than null.
     */
    public static AdActionModel fromJson(JSONObject json) throws JSONException {
        String type = json.getString("type");
        if (!"app".equals(type) && !"web".equals(type)) {
            return null;
        }
        AdActionModel model = new AdActionModel(type);
        model.displayInfo = json.optString("display_info");
        model.displayTemplate = json.optString("display_template");
        model.openUrl = json.optString("open_url");
        model.downloadUrl = json.optString("download_url");
        model.webUrl = json.optString("web_url");
        model.appName = json.optString("app_name");
        model.packageName = json.optString("package_name");
        model.displayDuration = json.optLong("display_duration");
        model.adId = json.optLong("id");
        model.trackUrls = BaseAd.getTrackUrls(json, new String[1]);
        return model;
    }

    /**
     * Logs an ad event with defaults filled in: an empty label becomes "click" and an empty tag
     * becomes "embeded_ad". The log extra is wrapped as {"log_extra": ...} only when non-empty,
     * otherwise null is passed; a null context makes this a no-op.
     */
    static void sendEvent(Context context, String tag, String label, long adId, String logExtra) {
        if (context != null) {
            if (StringUtils.isEmpty(label)) {
                label = "click";
            }
            if (StringUtils.isEmpty(tag)) {
                tag = "embeded_ad";
            }
            JSONObject extra = null;
            try {
                if (!StringUtils.isEmpty(logExtra)) {
                    extra = new JSONObject();
                    extra.put("log_extra", logExtra);
                }
            } catch (Exception ignored) {
                extra = null;
            }
            AdEventLogger.logEventWithObject(context, tag, label, adId, 0, extra, 0);
        }
    }

    /**
     * Replaces the macro keys found in the "macro" object of the log extra with their values in the url.
     */
    private static String replaceMacros(String logExtra, String url) {
        // Both inputs must be non-empty, otherwise the URL comes back unchanged. Any failure, such
        // as a log extra that is not JSON, is caught, and the URL is returned with whatever
        // replacements were already made.
        if (!StringUtils.isEmpty(logExtra) && !StringUtils.isEmpty(url)) {
            try {
                JSONObject macros = new JSONObject(logExtra).optJSONObject("macro");
                if (macros != null && macros.length() > 0) {
                    Iterator keys = macros.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        if (!StringUtils.isEmpty(key)) {
                            String value = macros.optString(key);
                            // __RANDOM__ inside a value becomes an eight-digit, zero-padded random
                            // number, e.g. a draw of 4321 gives "00004321"; each key gets its own
                            // draw.
                            if (value.contains("__RANDOM__")) {
                                Random random = new Random(System.currentTimeMillis());
                                StringBuilder sb = new StringBuilder();
                                sb.append(Math.abs(random.nextInt(100000000)));
                                value = value.replace("__RANDOM__", String.format(Locale.CHINA, "%08d", new Object[]{Integer.valueOf(Integer.parseInt(sb.toString()))}));
                            }
                            // A key is replaced only where it is a whole query value: with
                            // {"__CID__":"42"}, "?c=__CID__&d=1" becomes "?c=42&d=1". replaceAll
                            // reads the key as a regular expression and the value as replacement
                            // text, so characters such as . or $ keep their regex meaning.
                            url = url.replaceAll("=" + key + "&", "=" + value + "&");
                            // A key at the very end has no trailing &, so it is handled here:
                            // "?c=__CID__" becomes "?c=42" by replacing everything from the last
                            // "=key" to the end.
                            if (url.endsWith("=" + key)) {
                                StringBuilder sb2 = new StringBuilder(url);
                                sb2.replace(url.lastIndexOf("=" + key), url.length(), "=" + value);
                                url = sb2.toString();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                android.arch.a.a.c.a(e);
            }
        }
        return url;
    }

    /**
     * Convenience form that enables swipe and passes no extra bundle.
     */
    public static void openAd(Context context, String openUrl, String webUrl, String title, int orientation, AdClickOptions options) {
        openAdWithOptions(context, openUrl, webUrl, title, orientation, true, null, options);
    }

    /**
     * Tries the deep link first. If it is empty, cannot be resolved or fails to start, the web URL
     * opens instead. Nothing happens for a null context, and every exception from the fallback is
     * printed and swallowed.
     */
    public static void openAdWithOptions(Context context, String openUrl, String webUrl, String title, int orientation, boolean useSwipe, Bundle extras, AdClickOptions options) {
        String resolvedWebUrl;
        if (context != null) {
            String logExtra = options != null ? options.logExtra : null;
            // Macros are filled only when options are given, since the log extra comes from them.
            if (options != null) {
                openUrl = replaceMacros(logExtra, openUrl);
                resolvedWebUrl = replaceMacros(logExtra, webUrl);
            } else {
                resolvedWebUrl = webUrl;
            }
            // tryOpenUrl returns false when no handler exists or an exception is thrown, which
            // sends control to the web fallback below.
            boolean opened = !StringUtils.isEmpty(openUrl) && tryOpenUrl(context, openUrl, resolvedWebUrl, title, orientation, useSwipe, extras, options);
            if (!opened && !StringUtils.isEmpty(resolvedWebUrl) && !StringUtils.isEmpty(resolvedWebUrl)) {
                long adId = 0;
                String adLogExtra = "";
                String source = adLogExtra;
                int interceptFlag = 0;
                boolean disableDownloadDialog = false;
                // Without options, the intent gets ad id 0, no log extra or source, intercept flag
                // 0 and the download dialog enabled.
                if (options != null) {
                    adId = options.adId;
                    adLogExtra = options.logExtra;
                    source = options.source;
                    interceptFlag = options.interceptFlag;
                    disableDownloadDialog = options.disableDownloadDialog;
                }
                try {
                    // URLs accepted by isHttpUrl open in BrowserActivity with the ad's settings as
                    // extras. Any other scheme goes to a plain VIEW intent that carries only the
                    // log extra.
                    if (NightModeColorFilter.isHttpUrl(resolvedWebUrl)) {
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.putExtra("use_swipe", useSwipe);
                        intent.putExtra("ad_id", adId);
                        if (!StringUtils.isEmpty(adLogExtra)) {
                            intent.putExtra("bundle_download_app_log_extra", adLogExtra);
                        }
                        if (!TextUtils.isEmpty(source)) {
                            intent.putExtra("bundle_source", source);
                        }
                        intent.putExtra("bundle_ad_intercept_flag", interceptFlag);
                        intent.putExtra("bundle_disable_download_dialog", disableDownloadDialog);
                        if (!StringUtils.isEmpty(title)) {
                            intent.putExtra("title", title);
                        }
                        intent.putExtra("orientation", orientation);
                        intent.setData(Uri.parse(resolvedWebUrl));
                        // Added last, so keys in the caller's bundle override the values set
                        // above.
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        context.startActivity(intent);
                    } else {
                        Uri uri = Uri.parse(resolvedWebUrl);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        if (!StringUtils.isEmpty(adLogExtra)) {
                            intent.putExtra("bundle_download_app_log_extra", adLogExtra);
                        }
                        context.startActivity(intent);
                    }
                    // Reached only when startActivity did not throw, so a click is counted only
                    // for a page that opened.
                    if (options != null) {
                        options.trackClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Attempts only the deep link and reports whether it was started. Unlike openAdWithOptions
     * there is no web fallback here; the web URL only goes into the pending state stored by
     * openUrlInternal. Title is null, orientation is 0 and swipe is enabled.
     */
    public static boolean openAdUrl(Context context, String openUrl, String webUrl, AdClickOptions options) {
        String resolvedWebUrl;
        if (context == null) {
            return false;
        }
        String logExtra = options != null ? options.logExtra : null;
        if (options != null) {
            openUrl = replaceMacros(logExtra, openUrl);
            resolvedWebUrl = replaceMacros(logExtra, webUrl);
        } else {
            resolvedWebUrl = webUrl;
        }
        return tryOpenUrl(context, openUrl, resolvedWebUrl, null, 0, true, null, options);
    }

    /**
     * True for "sslocal" or for a scheme equal to AdManager's non-empty tag; an empty or null
     * scheme is false.
     */
    public static boolean isOwnScheme(String scheme) {
        if (StringUtils.isEmpty(scheme)) {
            return false;
        }
        if ("sslocal".equals(scheme)) {
            return true;
        }
        String tag = AdManager.getInstance().getTag();
        return !StringUtils.isEmpty(tag) && tag.equals(scheme);
    }

    private static String resolveLocalScheme(String url) {
        if (!StringUtils.isEmpty(url)) {
            try {
                String scheme = Uri.parse(url).getScheme();
                String tag = AdManager.getInstance().getTag();
                if ("sslocal".equals(scheme) || "localsdk".equals(scheme)) {
                    url = tag + url.substring(scheme.length());
                }
            } catch (Exception ignored) {
            }
        }
        return url;
    }

    /**
     * Shares openUrlInternal's empty check, so an empty deep link returns false before any scheme
     * work.
     */
    private static boolean tryOpenUrl(Context context, String openUrl, String webUrl, String title, int orientation, boolean useSwipe, Bundle extras, AdClickOptions options) {
        if (StringUtils.isEmpty(openUrl)) {
            return false;
        }
        return openUrlInternal(context, openUrl, webUrl, title, orientation, useSwipe, extras, options);
    }

    /**
     * Opens the deep link in another handler and reports success. False means nothing was started,
     * either because no activity resolves the intent or because an exception was thrown.
     */
    private static boolean openUrlInternal(Context context, String openUrl, String webUrl, String title, int orientation, boolean useSwipe, Bundle extras, AdClickOptions options) {
        if (StringUtils.isEmpty(openUrl)) {
            return false;
        }
        String url = resolveLocalScheme(openUrl);
        long adId = 0;
        String adLogExtra = "";
        String source = adLogExtra;
        int interceptFlag = 0;
        boolean disableDownloadDialog = false;
        if (options != null) {
            adId = options.adId;
            adLogExtra = options.logExtra;
            source = options.source;
            interceptFlag = options.interceptFlag;
            disableDownloadDialog = options.disableDownloadDialog;
        }
        try {
            // __back_url__ becomes the URL-encoded AdConstants.BACK_URL with adId and log_extra
            // parameters, so the target receives it as a single query value.
            if (url.contains("__back_url__")) {
                UrlBuilder urlBuilder = new UrlBuilder(AdConstants.BACK_URL);
                urlBuilder.addParam("adId", adId);
                urlBuilder.addParam("log_extra", adLogExtra);
                String encode = URLEncoder.encode(urlBuilder.build(), "UTF-8");
                url = url.replace("__back_url__", encode);
            }
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            // Checked before any extra is added; an unresolvable link logs open_url_h5 and returns
            // false without starting anything.
            if (!IntentUtils.isIntentAvailable(context, intent)) {
                if (options != null) {
                    sendEvent(options.context, options.tag, "open_url_h5", options.adId, options.logExtra);
                }
                return false;
            }
            intent.putExtra("open_url", url);
            if (!StringUtils.isEmpty(adLogExtra)) {
                intent.putExtra("bundle_download_app_log_extra", adLogExtra);
            }
            if (!TextUtils.isEmpty(source)) {
                intent.putExtra("bundle_source", source);
            }
            intent.putExtra("ad_id", adId);
            // Unlike the web fallback, this path attaches the intercept flag only when it is
            // positive.
            if (interceptFlag > 0) {
                intent.putExtra("bundle_ad_intercept_flag", interceptFlag);
            }
            intent.putExtra("bundle_disable_download_dialog", disableDownloadDialog);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // For schemes outside isOwnScheme, the ad id, web URL, title, orientation, swipe flag,
            // extras and options are written into the shared PendingAdEvent instance before
            // launching. When webUrl is empty, the instance keeps its previous values.
            if (!isOwnScheme(uri.getScheme())) {
                PendingAdEvent instance = PendingAdEvent.getInstance();
                if (!TextUtils.isEmpty(webUrl)) {
                    instance.adId = adId;
                    instance.tag = webUrl;
                    instance.label = title;
                    instance.type = orientation;
                    instance.flag = useSwipe;
                    instance.extras = extras;
                    instance.adEvent = options;
                }
            }
            context.startActivity(intent);
            Logger.d(TAG, "open url call sdk success");
            // Sent only after startActivity returned, in this order: trackClick, then
            // open_url_app, then the DeepLinkEventManager event for external schemes.
            if (options != null) {
                options.trackClick();
                sendEvent(options.context, options.tag, "open_url_app", options.adId, options.logExtra);
                if (!isOwnScheme(uri.getScheme())) {
                    DeepLinkEventManager.Companion.getInstance().sendAdEvent(options.adId, options.logExtra);
                }
            }
            return true;
        } catch (Exception ignored) {
            if (options != null) {
                sendEvent(options.context, options.tag, "open_url_abnormal", options.adId, options.logExtra);
            }
            return false;
        }
    }

    /**
     * Returns true for any non-null context, whether or not anything opened. Web actions open
     * webUrl directly. App actions show a dialog naming the app, with preview and download buttons
     * depending on which URLs are present.
     */
    public final boolean showDownloadDialog(Context context) {
        boolean hasButtons;
        if (context == null) {
            return false;
        }
        if ("web".equals(type)) {
            try {
                if (!StringUtils.isEmpty(webUrl)) {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.setData(Uri.parse(webUrl));
                    context.startActivity(intent);
                }
            } catch (Exception ignored) {
            }
            // Returns true even when webUrl is empty or the start failed.
            return true;
        }
        AlertDialog.Builder builder = CallbackKeys.createDialogBuilder(context);
        builder.setMessage(String.format(context.getString(R.string.adsapp_tip_app), new Object[]{appName}));
        if (!StringUtils.isEmpty(webUrl)) {
            hasButtons = true;
            builder.setNeutralButton(R.string.adsapp_button_web, new PreviewClickListener(this, context));
        } else {
            hasButtons = false;
        }
        if (!StringUtils.isEmpty(downloadUrl)) {
            hasButtons = true;
            builder.setPositiveButton(R.string.adsapp_button_download, new InstallClickListener(this, context));
        }
        // Cancel is added only next to a preview or download button. With neither URL, no dialog
        // is shown and the open URL launches directly: isHttpUrl ones in BrowserActivity and the
        // rest through a VIEW intent.
        if (hasButtons) {
            builder.setNegativeButton(R.string.adsapp_button_cancel, new CancelClickListener(this, context));
            builder.show();
        } else {
            try {
                if (!StringUtils.isEmpty(openUrl)) {
                    if (NightModeColorFilter.isHttpUrl(openUrl)) {
                        Intent intent = new Intent(context, BrowserActivity.class);
                        intent.setData(Uri.parse(openUrl));
                        context.startActivity(intent);
                    } else {
                        Uri uri = Uri.parse(openUrl);
                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return true;
    }
}
