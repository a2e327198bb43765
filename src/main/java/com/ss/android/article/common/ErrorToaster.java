/*
 * Shows an error toast with a close icon. It uses the server-supplied tips from an ApiError when
 * present, and otherwise falls back to a fixed message resolved once at construction.
 */
package com.ss.android.article.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.common.http.ApiError;

public final class ErrorToaster {
    private final Context context;
    private final String fallbackMessage;

    /**
     * The string is looked up right away, so this constructor needs a non-null context, even
     * though showError later checks for a null one.
     */
    public ErrorToaster(Context context, int resId) {
        this(context, context.getString(resId));
    }

    private ErrorToaster(Context context, String message) {
        this.context = context;
        this.fallbackMessage = message;
    }

    public final void showError(Throwable throwable) {
        if (context != null) {
            // A finishing activity gets no toast, while a non-activity context (for example an
            // application context) always gets one.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                // Prefer the server's error tips over the default message
                if (throwable instanceof ApiError) {
                    String mErrorTips = ((ApiError) throwable).mErrorTips;
                    // Null or empty tips fall through to the fallback message, as does any
                    // throwable that is not an ApiError.
                    if (!TextUtils.isEmpty(mErrorTips)) {
                        UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage, mErrorTips);
                        return;
                    }
                }
                UIUtils.showToastWithIcon(context, R.drawable.close_popup_textpage, fallbackMessage);
            }
        }
    }
}
