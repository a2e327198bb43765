/*
 * Keeps its own reference to the view and a list of interactors. attachView, detachView, onCreate,
 * onResume, onPause, onDestroy and onActivityResult run this presenter's step first, then the same
 * call on each interactor in the order they were added. onStart, onStop and onSaveInstanceState
 * are inherited and reach only this presenter.
 */
package com.bytedance.frameworks.base.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A presenter with interactors: the view it drives is view, and each lifecycle step is passed on
 * to the interactors.
 */
public class Presenter<V extends c> extends BasePresenter<V> {
    /**
     * Set right after super.attachView and cleared right after super.detachView, so it stays in
     * step with the inherited mvpView.
     */
    public V view;
    private final List<Interactor> interactors = new ArrayList<Interactor>();

    public Presenter(Context context) {
        super(context);
    }

    public void addInteractor(Interactor interactor) {
        // contains uses equals, so a null or an interactor equal to one already added is ignored.
        if (interactor != null && !interactors.contains(interactor)) {
            interactors.add(interactor);
        }
    }

    /** Whether a view is there to drive. */
    public boolean isActive() {
        return view != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(V view) {
        super.attachView(view);
        this.view = view;
        for (Interactor interactor : interactors) {
            // Each interactor gets the same view, so its own view field and hasView follow this
            // presenter's.
            interactor.attachView(view);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cleared before the interactors detach, so isActive is already false while they run.
        this.view = null;
        for (Interactor interactor : interactors) {
            interactor.detachView();
        }
    }

    @Override
    public void onCreate(Bundle arguments, Bundle savedInstanceState) {
        super.onCreate(arguments, savedInstanceState);
        for (Interactor interactor : interactors) {
            interactor.onCreate(arguments, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Interactor interactor : interactors) {
            interactor.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Interactor interactor : interactors) {
            interactor.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Interactor interactor : interactors) {
            interactor.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Interactor interactor : interactors) {
            interactor.onActivityResult(requestCode, resultCode, data);
        }
    }
}
