package com.bytedance.frameworks.base.mvp;

import android.content.Context;

public class Presenter<V extends c> extends BasePresenter<V> {
    public Presenter(Context context) {
        super(context);
    }
}
