/*
 * Adds nothing to b; the constructor only passes the context on.
 */
package com.bytedance.frameworks.base.mvp;

import android.content.Context;

public class AbsMvpPresenter<V extends c> extends b<V> {
    public AbsMvpPresenter(Context context) {
        super(context);
    }
}
