package com.bytedance.frameworks.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.bytedance.frameworks.base.mvp.c;

/**
 * An activity driven by a presenter: onCreate sets the layout getLayoutId names (none for 0),
 * makes the presenter with createPresenter (none for null), attaches this activity as its view
 * when it implements the view interface, then runs initViews and initData. The lifecycle is passed
 * on to the presenter.
 */
public abstract class MvpActivity<P extends MvpPresenter> extends FragmentActivity {
    protected P presenter;

    protected P createPresenter(Context context) {
        return null;
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        presenter = createPresenter(this);
        if (presenter != null) {
            if (this instanceof c) {
                presenter.attachView((c) this);
            }
            presenter.onCreate(getIntent() == null ? null : getIntent().getExtras(), savedInstanceState);
        }
        initViews();
        setupContent();
        bindListeners();
        initData();
    }

    /** Fills the views with their content; called after initViews. */
    protected void setupContent() {
    }

    /** Sets the views' listeners; called after setupContent, before initData. */
    protected void bindListeners() {
    }

    /** Called when a load starts. */
    public void onLoadStart() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            presenter.detachView();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
