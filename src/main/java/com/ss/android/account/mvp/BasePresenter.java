package com.ss.android.account.mvp;

public class BasePresenter<V> {
}
