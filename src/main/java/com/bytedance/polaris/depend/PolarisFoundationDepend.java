/*
 * Every method is abstract, so all behaviour, threading and error handling come from the app's
 * implementation, and the rewards code only calls through this contract. The network methods
 * return a String and signal failure by throwing.
 */
package com.bytedance.polaris.depend;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.webkit.WebView;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Foundation services the app gives the rewards SDK: network, logging, toasts, permissions,
 * WebView set-up, app info and offline settings.
 */
public interface PolarisFoundationDepend {
    int a(Context context, Exception exception);

    /**
     * Form overload: the parameters go as name/value pairs, and it declares Exception, unlike
     * executeGet.
     */
    String executePost(int maxLength, String url, List<Pair<String, String>> params) throws Exception;

    /**
     * Declares Throwable, so callers need catch (Throwable) rather than catch (Exception).
     */
    String executeGet(int maxLength, String url, boolean addCommonParams) throws Throwable;

    /**
     * Raw-body overload: the caller supplies the bytes and their content type.
     */
    String executePost(String url, byte[] data, String contentType) throws Exception;

    void onActivityPause(Activity activity);

    void showToast(Activity activity, String message, Drawable icon);

    void requestPermissions(Activity activity, String[] permissions, FileChooserRequest callback);

    void onPermissionsResult(Activity activity, String[] permissions, int[] grantResults, boolean isFileChooseResult);

    void setCustomUserAgent(WebView webView);

    void onEvent(String event, JSONObject params);

    void appendCommonParams(Map<String, String> params, boolean isThirdParty);

    boolean startApp(Context context, String packageName);

    boolean isWhiteListed(String url);

    boolean a(String url, int version, String tag, String param);

    int getAppIcon();

    String b(Context context, String key);

    void onActivityResume(Activity activity);

    void c(Context context, String text);

    void d(Context context, String text);

    boolean isOfflineChannelInstalled(String channel);

    int getAid();

    String getVersion();

    Activity getCurrentActivity();

    boolean isOfflineEnabled();

    String getOfflineCacheDir();

    /**
     * Returns compiled regular expressions, so callers match with Pattern.matcher rather than
     * string equality.
     */
    List<Pattern> getOfflineHostPatterns();

    JSONObject getAppSetting();
}
