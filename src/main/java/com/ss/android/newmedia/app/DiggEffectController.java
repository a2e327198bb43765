package com.ss.android.newmedia.app;

import android.content.Context;

import com.ss.android.common.util.ToastUtils;

/**
 * Shows the short icon-and-text notice after an action (digg, refresh, report).
 */
public class DiggEffectController {
    private final Context mContext;

    public DiggEffectController(Context context) {
        mContext = context;
    }

    public void show(int iconRes, int textRes) {
        if (mContext != null && textRes != 0) {
            ToastUtils.showToast(mContext, textRes, iconRes);
        }
    }

    public void showEffect(int iconRes, int textRes) {
        show(iconRes, textRes);
    }

    public void showTip(int iconRes, int textRes) {
        show(iconRes, textRes);
    }

    public void showToast(String text) {
        if (mContext != null && text != null) {
            ToastUtils.showToast(mContext, text);
        }
    }

    public void dismiss() {
        ToastUtils.cancel();
    }

    public void release() {
        dismiss();
    }
}
