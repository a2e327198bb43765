/*
 * Permission callback that ignores a denial. Once the permission is granted, it passes its stored
 * context, its message and mCancelable, which the constructor always sets to true, to a static
 * call.
 */
package com.ss.android.article.base.utils;

import android.content.Context;

import com.ss.android.common.app.permission.PermissionCallback;

public final class PermissionGrantTask extends PermissionCallback {
    private boolean mCancelable;
    private Context mContext;
    private String mMessage;

    public PermissionGrantTask(Context context, String message) {
        this.mContext = context;
        this.mMessage = message;
        this.mCancelable = true;
    }

    @Override
    public final void onPermissionDenied(String permission) {
    }

    @Override
    public final void onPermissionGranted() {
        android.arch.a.a.c.a(this.mContext, this.mMessage, this.mCancelable);
    }
}
