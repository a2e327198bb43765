package com.ss.android.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * A dialog drawn in a window of its own over an activity: show() builds the content and the
 * window (panel) once, calls onCreate and shows it; dismiss() takes it away.
 */
public abstract class BaseDialog {
    protected final Activity mActivity;
    public DialogWindowHelper panel;
    private ViewGroup mContent;
    private boolean mCreated;
    private boolean mShowing;

    public BaseDialog(Activity activity) {
        mActivity = activity;
    }

    public abstract ViewGroup createContentView();

    public abstract DialogWindowHelper createWindowHelper();

    protected void onCreate(Bundle savedInstanceState) {
    }

    public void show() {
        if (mShowing || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (panel == null) {
            panel = createWindowHelper();
        }
        if (mContent == null) {
            mContent = createContentView();
        }
        if (!mCreated) {
            mCreated = true;
            onCreate(null);
        }
        mShowing = panel.show(mContent);
    }

    public void dismiss() {
        if (mShowing) {
            panel.hide(mContent);
            mShowing = false;
        }
    }

    public boolean isShowing() {
        return mShowing;
    }
}
