package com.bytedance.frameworks.base.mvp;

import android.content.Context;

/**
 * A part of a presenter's work with the same lifecycle; view is the view it works for.
 */
public class Interactor<V extends c> extends BasePresenter<V> {
    public V view;

    public Interactor(Context context) {
        super(context);
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }

    public boolean hasView() {
        return view != null;
    }
}
