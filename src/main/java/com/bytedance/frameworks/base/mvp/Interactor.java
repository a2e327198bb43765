package com.bytedance.frameworks.base.mvp;

import android.content.Context;

public class Interactor<V extends c> extends BasePresenter<V> {
    public Interactor(Context context) {
        super(context);
    }
}
