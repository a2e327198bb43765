/*
 * Turns account API results into messages for the user and starts SMS code requests. The
 * constructor keeps only the application context and builds its API objects from it;
 * getErrorMessage and sendRequest then rely on those. ResultMessageHandler also reads the public
 * context to load its own error strings.
 */
package com.ss.android.account.v2.data;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.account.R;
import com.ss.android.account.activity.api.MobileApi;

/**
 * 错误提示帮助类
 */
public final class ErrorMessageHelper {

    private com.bytedance.sdk.account.api.MobileAccountApi accountApi;
    /**
     * Public because ResultMessageHandler reads it; storing the application context keeps an
     * Activity passed to the constructor from being held.
     */
    public Context context;
    public MobileApi dispatcher;

    public ErrorMessageHelper(Context context) {
        this.context = context.getApplicationContext();
        accountApi = android.arch.a.a.c.e(context.getApplicationContext());
        dispatcher = new MobileApi(context);
    }

    /**
     * 获取错误信息
     */
    public final String getErrorMessage(com.bytedance.sdk.account.c.a.MobileApiResult result) {
        // Fallback order: result.description, then result.alertText, then the text for -12 (no network) or -21
        // (SSL), else unknown. A null result gives unknown.
        String message;
        if (result == null) {
            message = context.getString(R.string.error_unknown);
        } else {
            message = result.description;
            // Example: an empty description, an empty alertText and errorCode -12 give
            // R.string.error_no_network.
            if (TextUtils.isEmpty(message)) {
                if (!TextUtils.isEmpty(result.alertText)) {
                    message = result.alertText;
                // 没有网络
                } else if (result.errorCode == -12) {
                    message = context.getString(R.string.error_no_network);
                // ssl 错误
                } else if (result.errorCode == -21) {
                    message = context.getString(R.string.error_ssl);
                // 未知错误
                } else {
                    message = context.getString(R.string.error_unknown);
                }
            }
        }
        return message;
    }

    /**
     * 发送请求
     * @param mobile 手机号
     * @param captcha 图片验证码
     * @param callback 回调
     */
    public final void sendRequest(String mobile, String captcha, int captchaType, boolean isFirstSend,
                                  com.bytedance.sdk.account.c.b.a.SendCodeCallback callback) {
        com.bytedance.sdk.account.api.MobileAccountApi api = accountApi;
        // isFirstSend is sent as 1 or 0, captchaType passes through unchanged, and send() starts
        // the request, whose outcome reaches only the callback.
        com.bytedance.sdk.account.c.b.MobileApiRequest.sendCode(api.context, mobile, captcha, captchaType, isFirstSend ? 1 : 0, callback).send();
    }
}
