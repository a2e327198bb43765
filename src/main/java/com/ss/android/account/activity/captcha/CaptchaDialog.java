/*
 * Shows a captcha image, decoded from a Base64 string, above an input field inside an alert
 * dialog. newInstance stores the captcha, its type and a CaptchaListener, and onCreateDialog
 * builds the views and draws the image. updateCaptcha later swaps in a new image and error text.
 * Tapping the image goes through CaptchaListener.refresh to the manager's API, and the OK button
 * hands trimmed, non-empty input to the listener's result listener.
 */
package com.ss.android.account.activity.captcha;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.R;
import com.ss.android.account.customview.dialog.CaptchaCallback;
import com.ss.android.account.customview.dialog.CaptchaManager;
import com.ss.android.account.v2.data.ResultMessageHandler;

/**
 * Shows a captcha image with an input; tapping the image asks for a new one.
 */
public final class CaptchaDialog extends DialogFragment {
    public int captchaType;
    private String captcha;
    private CaptchaListener listener;
    private ImageView captchaView;
    private EditText captchaEdit;

    public static CaptchaDialog newInstance(String captcha, int captchaType, CaptchaListener listener) {
        CaptchaDialog dialog = new CaptchaDialog();
        dialog.captcha = captcha;
        dialog.captchaType = captchaType;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.input_captcha_dialog, null);
        captchaView = (ImageView) view.findViewById(R.id.captcha);
        captchaEdit = (EditText) view.findViewById(R.id.captcha_edit);
        captchaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.refresh();
            }
        });
        showCaptcha();
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.input_captcha_prompt)
                .setView(view).setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null).create();
        // The positive button exists only once the dialog is shown, so its click listener is
        // replaced here. With this listener, OK no longer dismisses the dialog, which stays open
        // so an empty entry can be retried or updateCaptcha can follow a wrong one.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = captchaEdit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(getActivity(), R.string.error_captcha_empty, Toast.LENGTH_SHORT).show();
            } else {
                listener.resultListener.onCaptchaResult(text);
            }
        }));
        return dialog;
    }

    /**
     * Before onCreateDialog has run, captchaView and captchaEdit are null, so only the fields
     * change and the image is drawn when the dialog is built. Afterwards the input is cleared, and
     * an empty or null errorMessage removes any error shown.
     */
    public final void updateCaptcha(String captcha, String errorMessage, int captchaType) {
        this.captcha = captcha;
        this.captchaType = captchaType;
        showCaptcha();
        if (captchaEdit != null) {
            captchaEdit.setText("");
            captchaEdit.setError(TextUtils.isEmpty(errorMessage) ? null : errorMessage);
        }
    }

    private void showCaptcha() {
        // Nothing is drawn before the views exist or when there is no captcha, so the previous
        // image stays.
        if (captchaView == null || TextUtils.isEmpty(captcha)) {
            return;
        }
        byte[] bytes = Base64.decode(captcha, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, which leaves the view
        // without a bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        captchaView.setImageBitmap(bitmap);
    }

    /**
     * Passes the entered captcha on and refreshes the image through the manager's API.
     */
    public static final class CaptchaListener {
        final CaptchaManager manager;
        final CaptchaManager.CaptchaResultListener resultListener;
        final int captchaType;

        public CaptchaListener(CaptchaManager manager, CaptchaManager.CaptchaResultListener resultListener,
                               int captchaType) {
            this.manager = manager;
            this.resultListener = resultListener;
            this.captchaType = captchaType;
        }

        /**
         * Each refresh installs a new CaptchaCallback as the manager's listener before sending,
         * and the reply comes back through a ResultMessageHandler built on that same callback. The
         * type sent is the one given to this listener, not the dialog's captchaType.
         */
        final void refresh() {
            CaptchaCallback callback = new CaptchaCallback(manager);
            manager.listener = callback;
            manager.api.dispatcher.refreshCaptcha(captchaType,
                    new WeakHandler(new ResultMessageHandler(manager.api, callback)));
        }
    }
}
