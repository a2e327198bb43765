/*
 * Links a login fragment to its presenter. onCreate creates the presenter and attaches this
 * fragment as its view. After the view hooks run, the presenter receives the arguments, and
 * activity results and destroy are forwarded to it.
 */
package com.ss.android.account.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base of the login screens: inflates the layout, creates the presenter, then runs
 * findViews, initData, initViews and initActions before the presenter's onCreate.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {
    /**
     * Null until onCreate runs and never cleared here. The forwarding methods below rely on
     * onCreate having run first.
     */
    public P presenter;

    protected abstract int getLayoutId();

    protected abstract AccountDialog createPresenter(Context context);

    protected void findViews(View rootView) {
    }

    protected void initData() {
    }

    protected void initViews(View rootView) {
    }

    protected void initActions() {
    }

    /**
     * Called by the presenter after a request ends; screens override it to restore their inputs.
     */
    public void resetViews() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to P is unchecked. Only the erased bound BasePresenter is checked, so a
        // presenter of another type fails on this line.
        presenter = (P) createPresenter(getActivity());
        // Casts this to BaseView, so a subclass that does not implement BaseView throws
        // ClassCastException here.
        presenter.attachView((BaseView) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false because the container only supplies layout params. The fragment manager
        // attaches the view.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returns the layout inflated in onCreateView. Views can be looked up only from this point
        // on.
        View rootView = getView();
        findViews(rootView);
        initData();
        initViews(rootView);
        initActions();
        // Runs last, so the presenter starts with views already found and set up.
        presenter.onCreate(getArguments(), savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
