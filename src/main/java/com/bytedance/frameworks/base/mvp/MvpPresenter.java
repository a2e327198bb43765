/*
 * Adds nothing to AbsMvpPresenter; the constructor only passes the context on.
 */
package com.bytedance.frameworks.base.mvp;

import android.content.Context;

public class MvpPresenter<V extends c> extends AbsMvpPresenter<V> {
    public MvpPresenter(Context context) {
        super(context);
    }
}
