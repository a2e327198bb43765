/*
 * Dialog bound to an Activity that will not show once that Activity is finishing. Every
 * constructor stores the Activity in mContext for this check.
 */
package com.ss.android.article.base.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * 基类Dialog
 */
public class SafeActivityDialog extends Dialog {
    public Activity mContext;
    public SafeActivityDialog(final Activity context) {
        super(context);
        this.mContext = context;
    }

    public SafeActivityDialog(final Activity context, final int theme) {
        super(context, theme);
        this.mContext = context;
    }

    protected SafeActivityDialog(final Activity context, final boolean cancelable,
    		final OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public boolean isViewValid() {
        // Only isFinishing is checked, and show() skips silently in that case, so callers get no
        // sign that nothing appeared.
        return !mContext.isFinishing();
    }

    @Override
    public void show() {
        if (isViewValid()) {
            super.show();
        }
    }
}
