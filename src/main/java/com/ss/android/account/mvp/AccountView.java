package com.ss.android.account.mvp;

public interface AccountView {
}
