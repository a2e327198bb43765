/*
 * Hosts a presenter inside a support fragment and passes the fragment's lifecycle on to it.
 * onCreate gets the presenter from createPresenter, with the host activity as context. It attaches
 * the fragment as the presenter's view when the fragment implements c, then hands over the
 * arguments and saved state. onCreateView inflates the layout and runs initViews and then
 * initActions on it, and onViewCreated later runs initData. Each later callback runs the base
 * fragment's step first and then the presenter's, and skips the presenter when none was made.
 */
package com.bytedance.frameworks.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.frameworks.base.mvp.MvpPresenter;
import com.bytedance.frameworks.base.mvp.b;
import com.bytedance.frameworks.base.mvp.c;

/**
 * A fragment driven by a presenter: createPresenter makes it, and the fragment passes its
 * lifecycle on. The fragment is the presenter's view when it implements the view interface.
 */
public abstract class MvpFragment<P extends MvpPresenter> extends Fragment {
    /**
     * Held as the base type b, so createPresenter may return any presenter; getPresenter casts it
     * to P without a check.
     */
    protected b presenter;

    protected b createPresenter(Context context) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        return (P) presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made before any view callback runs; a null result makes every forward
        // below a no-op.
        presenter = createPresenter(getActivity());
        if (presenter != null) {
            // The view is attached before presenter.onCreate, so the presenter can already reach
            // it while it reads the arguments.
            if (this instanceof c) {
                presenter.attachView((c) this);
            }
            presenter.onCreate(getArguments(), savedInstanceState);
        }
    }

    /** The layout the fragment's view is inflated from; 0 lets the fragment make its own view. */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutResId();
        // With no layout the base fragment makes the view, and onViewInit does not run, so
        // initViews and initActions are skipped.
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(layoutId, container, false);
        onViewInit(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view);
    }

    /** Runs on the inflated view: initViews, then initActions. */
    protected void onViewInit(View view) {
        initViews(view);
        initActions(view);
    }

    /** Runs once the view is in place: initData. */
    protected void onViewReady(View view) {
        initData();
    }

    protected void initViews(View view) {
    }

    protected void initActions(View view) {
    }

    protected void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
            // The presenter hears onDestroy while still attached, so its teardown can still reach
            // the view; only then is the view dropped.
            presenter.detachView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (presenter != null) {
            presenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
