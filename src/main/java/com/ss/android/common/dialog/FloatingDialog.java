package com.ss.android.common.dialog;

import android.view.ViewGroup;

/**
 * A panel floating in a window of its own over the app: showWindow() builds and shows it,
 * dismissWindow(code) takes it away.
 */
public abstract class FloatingDialog {
    private ViewGroup mContentView;
    private FloatingWindowHelper mHelper;
    private boolean mShowing;

    public abstract ViewGroup createContentView();

    public abstract FloatingWindowHelper createDialogHelper();

    public void showWindow() {
        if (mShowing) {
            return;
        }
        if (mContentView == null) {
            mContentView = createContentView();
            mHelper = createDialogHelper();
        }
        mShowing = mHelper.show(mContentView);
    }

    /**
     * code says why the panel goes (the monitor uses -1 for its thread quitting).
     */
    public void dismissWindow(int code) {
        if (mShowing) {
            mHelper.hide(mContentView);
            mShowing = false;
        }
    }
}
