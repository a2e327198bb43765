/*
 * Adds nothing to MvpPresenter; the constructor only passes the context on.
 */
package com.bytedance.frameworks.base.mvp;

import android.content.Context;

public class BasePresenter<V extends c> extends MvpPresenter<V> {
    public BasePresenter(Context context) {
        super(context);
    }
}
