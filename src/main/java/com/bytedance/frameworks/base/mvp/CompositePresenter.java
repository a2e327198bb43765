/*
 * Fans each lifecycle call out to child presenters: every override runs the inherited step first,
 * then the same call on each child in the order addPresenter added them. attachView gives the
 * children this presenter's own view, and detachView clears it in each. A child added later gets
 * neither the current view nor steps already past until they are called again.
 */
package com.bytedance.frameworks.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A presenter made of others: each lifecycle step runs its own part, then the added presenters
 * in the order they were added.
 */
public class CompositePresenter<V extends c> extends BasePresenter<V> {
    private final List<b> presenters = new ArrayList<b>();

    public CompositePresenter(Context context) {
        super(context);
    }

    public void addPresenter(b presenter) {
        // contains compares with equals, so a null or a presenter equal to one already added is
        // ignored and no child hears a step twice.
        if (presenter != null && !presenters.contains(presenter)) {
            presenters.add(presenter);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(V view) {
        super.attachView(view);
        for (b presenter : presenters) {
            // Children receive the very view this presenter holds, so mvpView in each matches this
            // presenter's.
            presenter.attachView(view);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        for (b presenter : presenters) {
            // The children detach after this presenter has already dropped its view.
            presenter.detachView();
        }
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        for (b presenter : presenters) {
            presenter.onCreate(arguments, savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (b presenter : presenters) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (b presenter : presenters) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (b presenter : presenters) {
            presenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (b presenter : presenters) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (b presenter : presenters) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (b presenter : presenters) {
            // Every child writes into the same outState bundle, so the keys of the children and of
            // this presenter must not clash.
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (b presenter : presenters) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
