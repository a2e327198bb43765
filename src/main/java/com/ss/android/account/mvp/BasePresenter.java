/*
 * Holds a presenter's context and view. attachView sets the view and onDestroy drops it, so async
 * work must check hasView or isViewAttached before calling the view. Both methods run the same
 * null check.
 */
package com.ss.android.account.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Base of the login presenters: holds the context and the attached view.
 */
public abstract class BasePresenter<V extends BaseView> implements AccountDialog {
    public Context context;
    public V view;
    private Handler handler;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public final boolean hasView() {
        return view != null;
    }

    public final boolean isViewAttached() {
        return view != null;
    }

    /**
     * Created on first call and reused afterwards. It always posts to the main looper, whichever
     * thread asks for it.
     */
    public final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
