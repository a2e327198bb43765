/*
 * Shows content built by a subclass in a window of its own over an activity, through the
 * DialogWindowHelper the subclass returns. show() creates the helper and the content view lazily,
 * runs onCreate once per instance, then adds the view. dismiss() removes it. mShowing follows
 * whether the window add succeeded, so a failed show can simply be retried.
 */
package com.ss.android.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.common.utility.collection.WeakHandler;

import java.lang.ref.WeakReference;

/**
 * A dialog drawn in a window of its own over an activity: show() builds the content and the
 * window (panel) once, calls onCreate and shows it; dismiss() takes it away.
 */
public abstract class BaseDialog implements WeakHandler.IHandler {
    protected final Activity mActivity;
    public WeakReference<Activity> contextRef;
    public DialogWindowHelper panel;
    protected DialogWindowHelper detailFragment;
    protected ViewGroup contentView;
    private boolean mCreated;
    private boolean mShowing;

    public BaseDialog(Activity activity) {
        mActivity = activity;
        contextRef = new WeakReference<>(activity);
    }

    public abstract ViewGroup createContentView();

    public abstract DialogWindowHelper createWindowHelper();

    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void handleMsg(Message msg) {
    }

    /**
     * Only usable once show() has built contentView; before that contentView is null.
     */
    protected View findView(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        // Does nothing while already shown or once the activity is finishing, so the view is never
        // added to a second window.
        if (mShowing || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (panel == null) {
            panel = createWindowHelper();
        }
        if (contentView == null) {
            contentView = createContentView();
        }
        if (!mCreated) {
            mCreated = true;
            // onCreate runs after contentView exists, so subclasses may call findView in it;
            // savedInstanceState is always null here.
            onCreate(null);
        }
        // False when the helper could not add the view, which leaves the dialog not showing so a
        // later show() tries again.
        mShowing = panel.show(contentView);
    }

    public void dismiss() {
        if (mShowing) {
            panel.hide(contentView);
            mShowing = false;
        }
    }
}
