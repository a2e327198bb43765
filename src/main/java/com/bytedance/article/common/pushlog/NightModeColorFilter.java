/*
 * Static helpers built around one shared night filter, a half-dark black overlay made at class
 * load, with a grey filter made lazily. A failed request maps to a code from 12 to 18: network
 * state is checked first, then exception types from the narrowest to the widest, and several alias
 * methods lead into getErrorCode, some after logging. The URL checks build on isHttpUrl, the
 * web-view loaders pass headers only when there are some, and the screen checks defer to UIUtils
 * or the activity's configuration.
 */
package com.bytedance.article.common.pushlog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

/**
 * Night-mode colour filters, the app's error codes for failed requests, and URL checks.
 */
public final class NightModeColorFilter {
    /**
     * Codes 12 to 18, one per kind of failure; getErrorCode always returns one of them.
     */
    public static final int ERROR_NO_CONNECTION = 12;
    public static final int ERROR_CONNECT_TIMEOUT = 13;
    public static final int ERROR_NETWORK_TIMEOUT = 14;
    public static final int ERROR_NETWORK_ERROR = 15;
    public static final int ERROR_SERVER_ERROR = 16;
    public static final int ERROR_API_ERROR = 17;
    public static final int ERROR_UNKNOWN = 18;

    /** Hosts of the app's own servers end with this. */
    private static final String APP_HOST_SUFFIX = ".example";

    private static final NightModeColorFilter sInstance = new NightModeColorFilter();
    /**
     * Made once when the class loads; the three getters below return this same object, while
     * create() makes a new one on each call.
     */
    private static final ColorFilter sNightFilter = create();
    private static ColorFilter sGrayFilter;

    public static NightModeColorFilter getInstance() {
        return sInstance;
    }

    /** A new filter that dims colours to half brightness. */
    public static ColorFilter create() {
        // Black at alpha 0x80 (128 of 255, about half) is laid over each drawn pixel; SRC_ATOP
        // keeps the pixel's own alpha, so transparent areas stay clear and white comes out near
        // grey 127.
        return new PorterDuffColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
    }

    /** The message of a failed load by its error code. */
    public static int getErrorMessageRes(int errorCode) {
        return com.bytedance.article.common.event.LoadErrorTips.getMessageRes(errorCode);
    }

    public static ColorFilter getColorFilter() {
        return sNightFilter;
    }

    public static ColorFilter getNightColorFilter() {
        return sNightFilter;
    }

    public static ColorFilter getNightFilter() {
        return sNightFilter;
    }

    public static synchronized ColorFilter getGrayFilter() {
        // Built on the first call under the class lock and reused after that; saturation 0 turns
        // every colour into its grey level.
        if (sGrayFilter == null) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            sGrayFilter = new ColorMatrixColorFilter(matrix);
        }
        return sGrayFilter;
    }

    /* ---- error codes ---- */

    /** The app's error code for a failed request. */
    public static int getErrorCode(Context context, Throwable t) {
        // No connection is checked first, so even an HTTP error while offline gives 12; a null
        // context skips this step. A null t falls through every test to 18.
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            return ERROR_NO_CONNECTION;
        }
        if (t instanceof HttpResponseException) {
            return ERROR_SERVER_ERROR;
        }
        // ConnectException and SocketTimeoutException are IOExceptions, so they must be tested
        // before the IOException branch or they would come out as 15. Example: a socket timeout
        // with the network up gives 14.
        if (t instanceof ConnectException) {
            return ERROR_CONNECT_TIMEOUT;
        }
        if (t instanceof SocketTimeoutException) {
            return ERROR_NETWORK_TIMEOUT;
        }
        // Any other IOException, UnknownHostException among them, gives 15.
        if (t instanceof UnknownHostException || t instanceof IOException) {
            return ERROR_NETWORK_ERROR;
        }
        if (t instanceof JSONException) {
            return ERROR_API_ERROR;
        }
        return ERROR_UNKNOWN;
    }

    public static int checkApiException(Context context, Throwable t) {
        return getErrorCode(context, t);
    }

    public static int classifyError(Context context, Throwable t) {
        return getErrorCode(context, t);
    }

    public static int resolveErrorCode(Context context, Throwable t) {
        return getErrorCode(context, t);
    }

    public static int handleException(Context context, Throwable t) {
        // Logs t's string form as a warning, then classifies it; reportException and logError come
        // through here, while the other aliases do not log.
        Logger.w("NightModeColorFilter", "request failed: " + t);
        return getErrorCode(context, t);
    }

    public static int reportException(Context context, Throwable t) {
        return handleException(context, t);
    }

    public static int logError(Context context, Throwable t) {
        return handleException(context, t);
    }

    /* ---- urls ---- */

    public static boolean isHttpUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isValidUrl(String url) {
        // Also needs Uri.parse to find a host, so the prefix alone is not enough.
        return isHttpUrl(url) && Uri.parse(url).getHost() != null;
    }

    public static boolean isWebUrl(String url) {
        return isValidUrl(url);
    }

    /** Whether url names its scheme. */
    public static boolean isFullUrl(String url) {
        return url != null && Uri.parse(url).getScheme() != null;
    }

    /** Whether url is on one of the app's own hosts. */
    public static boolean isAllowedUrl(String url) {
        if (!isHttpUrl(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        // The host must end with the suffix including its dot, so "api.example" passes and a bare
        // "example" does not.
        return host != null && host.endsWith(APP_HOST_SUFFIX);
    }

    public static boolean isDetailPageUrl(String url) {
        return isAllowedUrl(url);
    }

    public static boolean shouldOpenInBrowser(String url) {
        // True for any http or https url, the app's own hosts included.
        return isHttpUrl(url);
    }

    public static boolean isValid(String s) {
        return !TextUtils.isEmpty(s);
    }

    public static boolean isTagValid(String tag) {
        return !TextUtils.isEmpty(tag);
    }

    /* ---- web views ---- */

    public static void loadUrl(String url, WebView webView) {
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    public static void loadUrl(String url, WebView webView, Map<String, String> headers) {
        if (webView == null || url == null) {
            return;
        }
        // An empty map goes through the plain loadUrl, so no empty header map is passed.
        if (headers == null || headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }

    public static void loadWithHeaders(String url, WebView webView, Map<String, String> headers) {
        loadUrl(url, webView, headers);
    }

    public static void loadUrl(String url, WebView webView, String referer) {
        // A null or empty referer loads with no headers; otherwise a single Referer header is
        // sent. A null url or webView is dropped by the overloads called.
        if (TextUtils.isEmpty(referer)) {
            loadUrl(url, webView);
        } else {
            java.util.HashMap<String, String> headers = new java.util.HashMap<String, String>();
            headers.put("Referer", referer);
            loadUrl(url, webView, headers);
        }
    }

    public static void evaluateJs(String js, WebView webView) {
        if (webView == null || TextUtils.isEmpty(js)) {
            return;
        }
        // The script's result is discarded, since no callback is given.
        webView.evaluateJavascript(js, null);
    }

    /* ---- screen and views ---- */

    public static int getScreenWidth(Context context) {
        return UIUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return UIUtils.getScreenHeight(context);
    }

    /** Whether the screen is a large one (smallest width 600dp or more). */
    public static boolean isLargeScreen(Activity activity, int width, int height) {
        if (activity == null) {
            return false;
        }
        Configuration config = activity.getResources().getConfiguration();
        // smallestScreenWidthDp is the narrower side in dp, so rotating does not change the
        // answer: a 360dp phone gives false, a 600dp tablet true.
        return config.smallestScreenWidthDp >= 600;
    }

    @SuppressWarnings("deprecation")
    public static void setBackground(ImageView view, Drawable drawable) {
        if (view != null) {
            // Sets the view's background, not its image, through the deprecated setter whose
            // warning the annotation hides.
            view.setBackgroundDrawable(drawable);
        }
    }
}
