package com.bytedance.frameworks.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * A presenter: it holds the context and, between attachView and detachView, its view; the
 * activity or fragment that owns it passes its lifecycle on.
 */
public class b<V extends c> {
    public final Context context;
    public V mvpView;

    public b(Context context) {
        this.context = context;
    }

    public void attachView(V view) {
        this.mvpView = view;
    }

    public void detachView() {
        this.mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public boolean hasMvpView() {
        return mvpView != null;
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public Context getContext() {
        return context;
    }

    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
