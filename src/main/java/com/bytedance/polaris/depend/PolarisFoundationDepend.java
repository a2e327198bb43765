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

    String a(int maxLength, String url, List<Pair<String, String>> params) throws Exception;

    String a(int maxLength, String url, boolean addCommonParams) throws Throwable;

    String a(String url, byte[] data, String contentType) throws Exception;

    void a(Activity activity);

    void a(Activity activity, String message, Drawable icon);

    void a(Activity activity, String[] permissions, FileChooserRequest callback);

    void a(Activity activity, String[] permissions, int[] grantResults, boolean isFileChooseResult);

    void a(WebView webView);

    void a(String event, JSONObject params);

    void a(Map<String, String> params, boolean isThirdParty);

    boolean a(Context context, String packageName);

    boolean a(String url);

    boolean a(String url, int version, String tag, String param);

    int b();

    String b(Context context, String key);

    void b(Activity activity);

    void c(Context context, String text);

    void d(Context context, String text);

    boolean d(String channel);

    int e();

    String g();

    Activity j();

    boolean k();

    String l();

    List<Pattern> m();

    JSONObject n();
}
