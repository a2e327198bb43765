/*
 * Static helpers: URL checks, error codes and WebView loading pass through to
 * NightModeColorFilter, a uri is turned into a path or text, and login screens are opened. Both
 * login methods build an intent and hand it to startForResult, which picks the fragment or the
 * activity to start it.
 */
package com.bytedance.article.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.v2.view.AccountLoginActivity;

public class CommonHelper {
    private static final CommonHelper sInstance = new CommonHelper();

    public static CommonHelper getInstance() {
        return sInstance;
    }

    public static boolean isUrl(String url) {
        return NightModeColorFilter.isValidUrl(url);
    }

    public static int resolveErrorCode(Context context, Throwable t) {
        return NightModeColorFilter.getErrorCode(context, t);
    }

    public static void loadWebViewUrl(String url, WebView webView) {
        NightModeColorFilter.loadUrl(url, webView);
    }

    /** The file path of a file or media uri; other uris as their text; null for null. */
    public static String resolveUriString(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A content uri is looked up only when there is a context to reach the content resolver;
        // without one, the uri text is returned.
        if ("content".equals(uri.getScheme()) && context != null) {
            Cursor cursor = null;
            try {
                // Queries only the DATA column; any exception the provider throws is swallowed,
                // and the uri text is returned instead.
                cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                // Only the first row is read; an empty result or a null path falls back to the uri
                // text below.
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (Exception ignored) {
            } finally {
                // Closing in finally releases the cursor on every path out of the lookup.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return uri.toString();
    }

    /** Opens the login screen; the result comes back to the fragment when given, else to the activity. */
    public static void startLoginForFragment(Activity activity, Fragment fragment, int requestCode) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
        startForResult(activity, fragment, intent, requestCode);
    }

    /** Opens the sign-in of the platform: the third-party ones authorize, the rest use the login screen. */
    public static void startLoginWithPlatform(Activity activity, Fragment fragment, int requestCode, String platform, String source) {
        Intent intent;
        // These five platform keys open AuthorizeActivity; any other value, null included, opens
        // the login screen in login mode.
        if ("weixin".equals(platform) || "qzone_sns".equals(platform) || "sina_weibo".equals(platform)
                || "qq_weibo".equals(platform) || "renren_sns".equals(platform)) {
            intent = new Intent(activity, AuthorizeActivity.class);
        } else {
            intent = new Intent(activity, AccountLoginActivity.class);
            intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
        }
        intent.putExtra("platform", platform);
        intent.putExtra("extra_source", source);
        startForResult(activity, fragment, intent, requestCode);
    }

    private static void startForResult(Activity activity, Fragment fragment, Intent intent, int requestCode) {
        // A fragment with no activity cannot start for a result, so the activity is used instead;
        // with neither, nothing is started.
        if (fragment != null && fragment.getActivity() != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
