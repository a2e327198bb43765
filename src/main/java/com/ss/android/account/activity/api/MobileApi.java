/*
 * Runs each captcha refresh on its own new thread and posts one message to the caller's Handler
 * when the request ends. refreshCaptcha sends the scene to the refresh URL and reads the reply's
 * message and data. It builds either a SuccessResult holding the new captcha or an ErrorResult
 * holding the server's code, text and captcha. A thrown error becomes an ErrorResult with only a
 * code.
 */
package com.ss.android.account.activity.api;

import android.content.Context;
import android.os.Handler;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.ss.android.account.AccountUrls;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Mobile account calls run on a thread; a result is posted as what 10 with a SuccessResult or
 * what 11 with an ErrorResult.
 */
public final class MobileApi {
    private final Context context;

    public MobileApi(Context context) {
        // Only the application context is kept, so the worker thread holds no reference to a
        // passed-in Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Asks for a new captcha image for the scene.
     */
    public final void refreshCaptcha(final int scene, final Handler handler) {
        new Thread("RefreshCaptcha") {
            @Override
            public void run() {
                Object result;
                try {
                    List<NameValuePair> params = new ArrayList<NameValuePair>();
                    params.add(new NameValuePair("scene", String.valueOf(scene)));
                    JSONObject json = new JSONObject(NetworkUtils.executePost(40960, AccountUrls.REFRESH_CAPTCHA, params));
                    JSONObject data = json.optJSONObject("data");
                    // A reply without data is read through an empty object, so the error becomes
                    // code 0 with empty texts instead of failing on null.
                    if (data == null) {
                        data = new JSONObject();
                    }
                    // Success is decided by the message field alone, so a success whose data lacks
                    // captcha still yields a SuccessResult holding an empty string.
                    if ("success".equals(json.optString("message"))) {
                        result = new SuccessResult(data.optString("captcha"));
                    } else {
                        ErrorResult error = new ErrorResult(data.optInt("error_code"));
                        error.errorMsg = data.optString("description");
                        error.captcha = data.optString("captcha");
                        error.scene = scene;
                        result = error;
                    }
                } catch (Throwable t) {
                    // Network, parse and any other throwable end here, so the handler still
                    // receives a message, and captcha stays null.
                    result = new ErrorResult(NightModeColorFilter.getErrorCode(context, t));
                }
                handler.sendMessage(handler.obtainMessage(result instanceof SuccessResult ? 10 : 11, result));
            }
        }.start();
    }

    /**
     * A successful call's data.
     */
    public static class SuccessResult {
        public String data;

        public SuccessResult(String data) {
            this.data = data;
        }
    }

    /**
     * A failed call: code, texts and, when one is required, the captcha to show.
     */
    public static class ErrorResult {
        public int errorCode;
        public String errorMsg;
        public String description;
        public String captcha;
        public int scene;

        public ErrorResult(int errorCode) {
            this.errorCode = errorCode;
        }

        /**
         * False both for a null captcha, as after a thrown error, and for the empty string
         * optString gives when the key is missing.
         */
        public final boolean hasCaptcha() {
            return captcha != null && captcha.length() > 0;
        }
    }
}
