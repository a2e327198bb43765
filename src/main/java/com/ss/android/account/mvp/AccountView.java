package com.ss.android.account.mvp;

/**
 * A login view with a loading state and inputs to reset.
 */
public interface AccountView extends BaseView {
    void showLoading();

    void hideLoading();

    void resetViews();
}
