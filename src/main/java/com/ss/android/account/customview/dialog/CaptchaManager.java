/*
 * Shows at most one captcha dialog per activity, found through the fragment tag "captcha", and
 * updates or tears it down. showCaptcha creates the dialog only when no fragment with that tag
 * exists; otherwise it refreshes the existing one. updateCaptcha acts only when this manager holds
 * the dialog and that fragment is still attached. dismissCaptcha closes the dialog and releases
 * the pending listener.
 */
package com.ss.android.account.customview.dialog;

import android.support.v4.app.FragmentActivity;

import com.ss.android.account.activity.captcha.CaptchaDialog;
import com.ss.android.account.v2.data.ErrorMessageHelper;
import com.ss.android.account.v2.data.ResultCallback;

public final class CaptchaManager {
    public ResultCallback<String> listener;
    public ErrorMessageHelper api;
    FragmentActivity activity;
    private CaptchaDialog dialog;

    public CaptchaManager(FragmentActivity activity) {
        this.activity = activity;
        this.api = new ErrorMessageHelper(activity);
    }

    public final void dismissCaptcha() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        if (this.listener != null) {
            // The listener's active flag is set before the reference is dropped, so a later
            // dismiss finds both fields null and does nothing.
            this.listener.active = true;
            this.listener = null;
        }
    }

    public final void updateCaptcha(String captcha, String errorMessage) {
        // Both the stored reference and a live tagged fragment are required. If the fragment was
        // shown through another manager, this.dialog is null here and the update is skipped.
        if ((this.dialog != null) &&
                (this.activity.getSupportFragmentManager().findFragmentByTag("captcha") != null)) {
            CaptchaDialog captchaDialog = this.dialog;
            // The captcha type stored on the dialog is passed back, so an update keeps the type
            // the dialog was created with.
            captchaDialog.updateCaptcha(captcha, errorMessage, captchaDialog.captchaType);
        }
    }

    public final void showCaptcha(String captcha, String errorMessage, int captchaType,
                                  CaptchaResultListener resultListener) {
        // The tag lookup stops a second dialog from being stacked while one is already showing.
        if (this.activity.getSupportFragmentManager().findFragmentByTag("captcha") == null) {
            this.dialog = CaptchaDialog.newInstance(captcha, captchaType,
                    new CaptchaDialog.CaptchaListener(this, resultListener, captchaType));
            this.dialog.show(this.activity.getSupportFragmentManager(), "captcha");
        } else {
            // Captcha dialog already showing: refresh its content instead.
            updateCaptcha(captcha, errorMessage);
        }
    }

    public interface CaptchaResultListener {
        void onCaptchaResult(String captcha);
    }
}
