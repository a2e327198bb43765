package com.ss.android.account.mvp;

/**
 * A login view that shows messages.
 */
public interface BaseAccountView extends BaseView {
    void showToast(String message);
}
