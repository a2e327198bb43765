package com.ss.android.account.v2.config;

public interface AccountInfo {
}
