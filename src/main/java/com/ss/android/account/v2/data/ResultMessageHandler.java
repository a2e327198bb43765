/*
 * Receives worker-thread results through a WeakHandler and passes them to one ResultCallback.
 * Message 10 carrying a SuccessResult calls onSuccess with its data string. Message 11 carrying an
 * ErrorResult calls onError with a resolved text. Any other message, or a null callback, is
 * ignored, and results are delivered only while the callback's active flag is false.
 */
package com.ss.android.account.v2.data;

import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.R;
import com.ss.android.account.activity.api.MobileApi;

/**
 * 直接处理线程的消息
 */
public final class ResultMessageHandler implements WeakHandler.IHandler {

    private ErrorMessageHelper helper;
    private ResultCallback callback;

    public ResultMessageHandler(ErrorMessageHelper helper,
                           ResultCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void handleMsg(Message message) {
        if (message.what == 10 && message.obj instanceof MobileApi.SuccessResult) {
            MobileApi.SuccessResult successResult = (MobileApi.SuccessResult) message.obj;
            if (callback != null) {
                String result = successResult.data;
                if (!callback.active) {
                    callback.onSuccess(result);
                }
            }
        } else if (message.what == 11 && message.obj instanceof MobileApi.ErrorResult) {
            MobileApi.ErrorResult errorResult = (MobileApi.ErrorResult) message.obj;
            if (callback != null) {
                // The text falls back from errorMsg to description, then to strings for codes 12
                // and 21, then to unknown; for example, an empty errorMsg and description with
                // code 21 give R.string.error_ssl.
                String message2 = errorResult.errorMsg;
                if (TextUtils.isEmpty(message2)) {
                    if (!TextUtils.isEmpty(errorResult.description)) {
                        message2 = errorResult.description;
                    } else if (errorResult.errorCode == 12) {
                        message2 = helper.context.getString(R.string.error_no_network);
                    } else if (errorResult.errorCode == 21) {
                        message2 = helper.context.getString(R.string.error_ssl);
                    } else {
                        message2 = helper.context.getString(R.string.error_unknown);
                    }
                }
                if (!callback.active) {
                    callback.onError(message2, errorResult);
                }
            }
        }
    }
}
