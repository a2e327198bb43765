/*
 * Result callback for captcha requests that passes the result back into a CaptchaManager. A
 * success result is taken as the new captcha string, with no error message. An error result is
 * cast to MobileApi.ErrorResult, and its captcha, if present, is shown together with the error
 * text. A toast then shows the error unless the activity is finishing.
 */
package com.ss.android.account.customview.dialog;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.R;
import com.ss.android.account.activity.api.MobileApi;
import com.ss.android.account.v2.data.ResultCallback;

public final class CaptchaCallback extends ResultCallback {
    private CaptchaManager manager;

    public CaptchaCallback(CaptchaManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        result = (String) result;
        this.manager.updateCaptcha((String) result, "");
    }

    @Override
    public final void onError(String errorMessage, Object result) {
        result = (MobileApi.ErrorResult) result;
        if (((MobileApi.ErrorResult) result).hasCaptcha())
            this.manager.updateCaptcha(((MobileApi.ErrorResult) result).captcha, errorMessage);
        if (!this.manager.activity.isFinishing())
            UIUtils.displayToastWithIcon(this.manager.activity, R.drawable.close_popup_textpage, errorMessage);
    }
}
