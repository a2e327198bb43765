/*
 * Drives login and sharing through the QQ app with explicit intents and mqqapi scheme URIs, and
 * routes the activity results back to callers. startQzoneSso opens the app's login agent.
 * handleQzoneSsoResult reads the returned token JSON and passes it to the authorize activity's
 * account manager to bind the platform. The share methods build a scheme URI from Base64-encoded
 * fields and start it with a code from nextRequestCode, which also records whether the share was
 * for Qzone. handleShareResult accepts a result only when its code and flag match those stored
 * values, so only the latest share is answered. Version checks read the installed QQ package's
 * versionName and compare it part by part.
 */
package com.ss.android.account.qzone;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.article.common.url.UrlUtils;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.common.util.IntentUtils;

import java.util.List;

import org.json.JSONObject;

public final class QzoneSsoHelper {
    /**
     * The last request code issued; nextRequestCode increments before returning, so the first code
     * issued is 5657, and codes stay within 5656 to 6656.
     */
    private static int sRequestCode = 5656;
    /**
     * Whether the latest share request targeted Qzone; handleShareResult compares it with its
     * isQzone argument.
     */
    private static boolean sRequestFlag = false;
    private static String APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Compares dotted numeric versions and returns -1, 0 or 1; a null v1 gives -1. For example
     * "4.6.0" against "4.1" returns 1 at the second part. "4.1" against "4.1.0" returns -1,
     * because equal parts with fewer segments leave the initial -1. A non-numeric part switches to
     * String.compareTo, whose result can be any int.
     */
    private static int compareVersions(String v1, String v2) {
        int result = -1;
        if (v1 != null) {
            String[] parts1 = v1.split("\\.");
            String[] parts2 = v2.split("\\.");
            try {
                for (int i = 0; i < parts1.length && i < parts2.length; i += 1) {
                    int num1 = Integer.parseInt(parts1[i]);
                    int num2 = Integer.parseInt(parts2[i]);
                    if (num1 < num2) return result;
                    if (num1 > num2) return 1;
                }
                if (parts1.length > parts2.length) return 1;
                if (parts1.length >= parts2.length) result = 0;
            } catch (NumberFormatException ex) {
                // The fallback compares the strings character by character, so only its sign is
                // meaningful to callers.
                result = v1.compareTo(v2);
            }
        }
        return result;
    }

    /**
     * Increments first and then wraps, so 6656 is followed by 5656. The flag is updated on every
     * call, which makes the last caller's target the one handleShareResult expects.
     */
    private static int nextRequestCode(boolean isQzoneFlag) {
        sRequestCode += 1;
        if (sRequestCode > 6656) {
            sRequestCode = 5656;
        }
        sRequestFlag = isQzoneFlag;
        return sRequestCode;
    }

    public static String getAppId() {
        return APP_ID;
    }

    /**
     * RESULT_OK with error code 0 and a response whose access_token, expires_in and openid are all
     * non-empty starts the platform bind. Every other RESULT_OK outcome restarts authorization
     * through finish. RESULT_CANCELED also restarts authorization when the activity is alive, and
     * any other result code is ignored.
     */
    public static void handleQzoneSsoResult(int resultCode, Intent data, AuthorizeHolder authorizeHolder) {
        if (resultCode == Activity.RESULT_OK) { // success
            if (data == null) { // unexpected result
                authorizeHolder.finish();
                return;
            }
            int errorCode = data.getIntExtra("key_error_code", 0);
            if (errorCode == 0) {
                String response = data.getStringExtra("key_response");
                try {
                    // A null or malformed response, or a missing key, throws into the catch below
                    // and ends at finish.
                    JSONObject tokenJson = new JSONObject(response);
                    String access_token = tokenJson.getString("access_token");
                    String expires_in = tokenJson.getString("expires_in");
                    String openid = tokenJson.getString("openid");
                    if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openid)) {
                        Logger.d("AuthorizeActivity", "qzone sso complete: " + expires_in + " " + openid);
                        // Returns whether or not the activity is destroyed, so a complete token
                        // never reaches finish.
                        if (!authorizeHolder.mActivity.isDestroyed()) {
                            AuthorizeActivity activity = authorizeHolder.mActivity;
                            // loginPending is set before the bind starts so the activity knows a
                            // login is in progress when the bind reports back.
                            activity.loginPending = true;
                            activity.accountManager.startPlatformBind(activity, activity.platformName, access_token, expires_in, openid, null, false);
                        }
                        return;
                    }
                } catch (Exception ex) {
                    // a malformed response is treated as a failure below
                }
                authorizeHolder.finish();
            } else {
                String errorMsg = data.getStringExtra("key_error_msg");
                String errorDetail = data.getStringExtra("key_error_detail");
                // Any nonzero error code ends the attempt the same way as a bad response.
                authorizeHolder.finish();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (!authorizeHolder.mActivity.isDestroyed()) {
                authorizeHolder.mActivity.startAuthActivity();
            }
        }
    }

    public interface ShareCallback {
        void onSuccess();
        void onError(int errorCode, String detail);
        void onCancel();
    }

    /**
     * Wraps the authorize activity so result handling can reopen its authorization screen.
     */
    public static final class AuthorizeHolder {
        public AuthorizeActivity mActivity;

        public AuthorizeHolder(AuthorizeActivity activity) {
            this.mActivity = activity;
        }

        /**
         * Despite its name this restarts authorization on the activity, and only when the activity
         * is not destroyed.
         */
        public final void finish() {
            if (!this.mActivity.isDestroyed()) {
                this.mActivity.startAuthActivity();
            }
        }
    }

    public static boolean handleShareResult(int requestCode, int resultCode, Intent data, ShareCallback callback) {
        return handleShareResult(requestCode, resultCode, data, callback, false);
    }

    /**
     * Returns true only when requestCode is in range, equals the last issued code and isQzone
     * matches the stored flag. For example, shareToQq stores false, so its result passed here with
     * isQzone=true is not handled. Handled results map cancel to onCancel, an OK result with error
     * 0 to onSuccess, and any other error to onError. An OK result with null data, or another
     * result code, is handled with no callback.
     */
    public static boolean handleShareResult(int requestCode, int resultCode, Intent data, ShareCallback callback, boolean isQzone) {
        boolean handled = false;
        Logger.d("QZone", "shareToQQ result " + sRequestCode + " " + requestCode + " " + resultCode + " " + isQzone);
        if (requestCode >= 5656 && requestCode <= 6656 && requestCode == sRequestCode && isQzone == sRequestFlag) {
            handled = true;
            if (resultCode == Activity.RESULT_CANCELED) { // cancel
                if (callback != null) {
                    callback.onCancel();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    int errorCode = data.getIntExtra("key_error_code", 0);
                    if (errorCode == 0) {
                        String response = data.getStringExtra("key_response");
                        Logger.d("QZone", "shareToQQ ok " + response);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String errorDetail = data.getStringExtra("key_error_detail");
                        Logger.d("QZone", "shareToQQ error " + errorMsg + " " + errorDetail);
                        if (callback != null) {
                            callback.onError(errorCode, errorDetail);
                        }
                    }
                }
            }
        }

        return handled;
    }

    /**
     * Opens the login agent in the Qzone or QQ package with scope and client_id. It uses the fixed
     * code 32974 instead of nextRequestCode, so the stored share code and flag are untouched. It
     * returns true only when the agent resolves and startActivityForResult does not throw; an
     * empty APP_ID returns false at once.
     */
    public static boolean startQzoneSso(Activity activity, String scope, boolean isQzone) {
        boolean result = false;

        if (!TextUtils.isEmpty(APP_ID)) {
            Bundle bundle = new Bundle();
            bundle.putString("scope", scope);
            bundle.putString("client_id", APP_ID);

            Intent intent = new Intent();
            String pkgName;
            if (isQzone) {
                pkgName = "com.qzone";
            } else {
                pkgName = "com.tencent.mobileqq";
            }
            intent.setClassName(pkgName, "com.tencent.open.agent.AgentActivity");
            intent.putExtra("key_action", "action_login");
            intent.putExtra("key_params", bundle);
            try {
                // Querying first turns an absent or too old app into a false return instead of a
                // failed launch.
                List<ResolveInfo> infos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (infos != null && !infos.isEmpty()) {
                    activity.startActivityForResult(intent, 32974);
                    result = true;
                }
            } catch (ActivityNotFoundException ex) {
                // ignored
            } catch (Exception ex) {
                // ignored
            }
        }

        return result;
    }

    /**
     * Relies only on the com.tencent.mobileqq package; a device with only the Qzone app counts as
     * not installed.
     */
    public static boolean isQQInstalled(Context context) {
        return !StringUtils.isEmpty(getQqVersion(context));
    }

    /**
     * Requires the installed QQ version to be at least 4.1; for example "4.0.9" compares 0 below 1
     * at the second part, giving -1 and false.
     */
    public static boolean isQqSsoSupported(Context context) {
        String version = getQqVersion(context);
        return !StringUtils.isEmpty(version) && compareVersions(version, "4.1") >= 0;
    }

    public static boolean shareToQzone(Context context, String targetUrl, String title, String summary, String imageUrl, String imagePath, String appName) {
        return shareToQzone(context, targetUrl, title, summary, imageUrl, imagePath, appName, 1);
    }

    /**
     * Delegates to shareToQq, so the URI is built for the to_fri path with the given reqType.
     */
    public static boolean shareToQzone(Context context, String targetUrl, String title, String summary, String imageUrl, String imagePath, String appName, int reqType) {
        return shareToQq(context, targetUrl, title, summary, imageUrl, imagePath, appName, reqType);
    }

    public static boolean canShareToQzone(Context context) {
        return isQqSsoSupported(context);
    }

    /**
     * Returns false when QQ is absent, when every content field is empty, or when there is neither
     * a link nor an image. Otherwise it trims title and summary. Versions below 4.6.0 fall back to
     * shareToQzone, with reqType 1 from 4.5.0 up and 0 below that; for example "4.5.2" gives 1.
     * Newer versions get a to_qzone scheme URI.
     */
    public static boolean shareToQzoneScheme(Context context, String targetUrl, String title, String summary, String imageUrl, String imagePath, String appName) {
        boolean result;
        String version = getQqVersion(context);
        if (StringUtils.isEmpty(version)) {
            result = false;
        } else {
            // Only targetUrl is validated here; imageUrl is passed on as given.
            if (!StringUtils.isEmpty(targetUrl) && !UrlUtils.isValidUrl(targetUrl)) targetUrl = "";

            // The first group rejects a share with nothing to show, and the second rejects one
            // with no link and no image.
            if ((StringUtils.isEmpty(title) && StringUtils.isEmpty(summary) && StringUtils.isEmpty(imageUrl) && StringUtils.isEmpty(imagePath)) ||
                    (StringUtils.isEmpty(targetUrl) && StringUtils.isEmpty(imageUrl) && StringUtils.isEmpty(imagePath))) {
                result = false;
            } else {
                if (!StringUtils.isEmpty(title) && title.length() > 200) {
                    // Keeps 200 characters and adds "...", so a long title becomes 203 characters.
                    title = title.substring(0, 200) + "...";
                }

                if (!StringUtils.isEmpty(summary) && summary.length() > 600) {
                    summary = summary.substring(0, 600) + "...";
                }

                if (compareVersions(version, "4.6.0") < 0) {
                    boolean isPlatform = compareVersions(version, "4.5.0") >= 0;
                    result = shareToQzone(context, targetUrl, title, summary, imageUrl, imagePath, appName, isPlatform ? 1 : 0);
                } else {
                    result = false;

                    // Each value is Base64 encoded with NO_WRAP so no newline breaks the
                    // single-line URI.
                    StringBuilder builder = new StringBuilder("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news");
                    if (!StringUtils.isEmpty(imageUrl)) {
                        builder.append("&image_url=").append(Base64.encodeToString(imageUrl.getBytes(), Base64.NO_WRAP));
                    }
                    if (!StringUtils.isEmpty(imagePath)) {
                        builder.append("&file_data=").append(Base64.encodeToString(imagePath.getBytes(), Base64.NO_WRAP));
                    }
                    if (!StringUtils.isEmpty(title)) {
                        builder.append("&title=").append(Base64.encodeToString(title.getBytes(), Base64.NO_WRAP));
                    }
                    if (!StringUtils.isEmpty(summary)) {
                        builder.append("&description=").append(Base64.encodeToString(summary.getBytes(), Base64.NO_WRAP));
                    }
                    // The app id is appended as it is, without Base64 encoding.
                    builder.append("&share_id=").append(APP_ID);
                    if (!StringUtils.isEmpty(targetUrl)) {
                        builder.append("&url=").append(Base64.encodeToString(targetUrl.getBytes(), Base64.NO_WRAP));
                    }
                    if (!StringUtils.isEmpty(appName)) {
                        if (appName.length() > 20) {
                            appName = appName.substring(0, 20) + "...";
                        }
                        builder.append("&app_name=").append(Base64.encodeToString(appName.getBytes(), Base64.NO_WRAP));
                    }
                    // req_type and cflag are fixed values here, unlike shareToQq, which encodes
                    // its reqType argument.
                    builder.append("&req_type=" + Base64.encodeToString("1".getBytes(), Base64.NO_WRAP));
                    builder.append("&cflag=" + Base64.encodeToString("0".getBytes(), Base64.NO_WRAP));
                    String scheme = builder.toString();
                    Logger.v("shareToQQ", scheme);
                    try {
                        Uri uri = Uri.parse(scheme);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Checks that some activity can handle the URI before starting it, so an
                        // unmatched scheme returns false.
                        boolean canHandle = IntentUtils.canHandleIntent(context, intent);
                        if (canHandle) {
                            // Only an Activity can get a result back, and it uses a code issued
                            // with the Qzone flag set. Another context needs
                            // FLAG_ACTIVITY_NEW_TASK to start an activity, and no result returns
                            // to it.
                            if (context instanceof Activity) {
                                ((Activity) context).startActivityForResult(intent, nextRequestCode(true));
                            } else {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }

                            result = true;
                        }
                    } catch (Exception ex) {
                        // ignored
                    }
                }
            }
        }
        return result;
    }

    public static boolean shareToQq(Context context, String targetUrl, String title, String summary, String imageUrl, String imagePath, String appName) {
        return shareToQq(context, targetUrl, title, summary, imageUrl, imagePath, appName, 1);
    }

    // Shares to a QQ friend through the mqqapi scheme.
    public static boolean shareToQq(Context context, String targetUrl, String title, String summary, String imageUrl, String imagePath, String appName, int reqType) {
        // Blanks any invalid link or image URL, then needs some content plus a link or an image.
        // It trims the title to 40 characters, the summary to 80 and the app name to 20, each
        // followed by "...". It returns true once a handler resolves and the start call does not
        // throw.
        boolean result = false;

        if (!StringUtils.isEmpty(imageUrl) && !UrlUtils.isValidUrl(imageUrl)) imageUrl = "";
        if (!StringUtils.isEmpty(targetUrl) && !UrlUtils.isValidUrl(targetUrl)) targetUrl = "";

        // For example, a title with an invalid targetUrl and no images blanks the URL, leaves the
        // second group empty and returns false.
        if ((!StringUtils.isEmpty(title) || !StringUtils.isEmpty(summary) || !StringUtils.isEmpty(imageUrl) || !StringUtils.isEmpty(imagePath)) &&
                (!StringUtils.isEmpty(targetUrl) || !StringUtils.isEmpty(imageUrl) || !StringUtils.isEmpty(imagePath))) {
            if (!StringUtils.isEmpty(title) && title.length() > 40) {
                title = title.substring(0, 40) + "...";
            }

            if (!StringUtils.isEmpty(summary) && summary.length() > 80) {
                summary = summary.substring(0, 80) + "...";
            }

            StringBuilder builder = new StringBuilder("mqqapi://share/to_fri?src_type=app&version=1&file_type=news");
            if (!StringUtils.isEmpty(imageUrl)) {
                builder.append("&image_url=").append(Base64.encodeToString(imageUrl.getBytes(), Base64.NO_WRAP));
            }
            if (!StringUtils.isEmpty(imagePath)) {
                builder.append("&file_data=").append(Base64.encodeToString(imagePath.getBytes(), Base64.NO_WRAP));
            }
            if (!StringUtils.isEmpty(title)) {
                builder.append("&title=").append(Base64.encodeToString(title.getBytes(), Base64.NO_WRAP));
            }
            if (!StringUtils.isEmpty(summary)) {
                builder.append("&description=").append(Base64.encodeToString(summary.getBytes(), Base64.NO_WRAP));
            }
            builder.append("&share_id=").append(APP_ID);
            if (!StringUtils.isEmpty(targetUrl)) {
                builder.append("&url=").append(Base64.encodeToString(targetUrl.getBytes(), Base64.NO_WRAP));
            }
            if (!StringUtils.isEmpty(appName)) {
                if (appName.length() > 20) {
                    appName = appName.substring(0, 20) + "...";
                }
                builder.append("&app_name=").append(Base64.encodeToString(appName.getBytes(), Base64.NO_WRAP));
            }
            // reqType is turned into its decimal text before encoding, so 1 is encoded from the
            // string "1".
            builder.append("&req_type=" + Base64.encodeToString(String.valueOf(reqType).getBytes(), Base64.NO_WRAP));
            String scheme = builder.toString();
            Logger.v("shareToQQ", scheme);

            // The scheme is copied into a second bundle that also carries appid, platform and pf,
            // and that bundle is sent as key_params.
            Bundle bundle = new Bundle();
            bundle.putString("scheme", scheme);
            Bundle ssobundle = new Bundle(bundle);
            ssobundle.putString("appid", APP_ID);
            ssobundle.putString("platform", "androidqz");
            ssobundle.putString("pf", "openmobile_android");

            try {
                Uri uri = Uri.parse(scheme);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // nextRequestCode(false) updates sRequestCode and clears the Qzone flag here, so
                // the later startActivityForResult with sRequestCode uses the same code that
                // handleShareResult expects.
                intent.putExtra("key_request_code", nextRequestCode(false));

                ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
                // No resolving activity means no app can take the share, which makes the result
                // false.
                if (resolveInfo == null) intent = null;

                if (intent != null) {
                    intent.putExtra("key_action", "action_share_qq");
                    intent.putExtra("key_params", ssobundle);
                    if (context instanceof Activity) {
                        ((Activity) context).startActivityForResult(intent, sRequestCode);
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }

                // True also for a non-activity context, even though no result will come back to
                // it.
                result = intent != null;
            } catch (Exception ex) {
                // ignored
            }
        }
        return result;
    }

    /**
     * Returns the versionName of com.tencent.mobileqq, or null when the package is not installed,
     * since the lookup's exception is caught.
     */
    private static String getQqVersion(Context context) {
        String result = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            if (info != null) {
                result = info.versionName;
            }
        } catch (Exception ex) {
            // ignored
        }

        return result;
    }
}
