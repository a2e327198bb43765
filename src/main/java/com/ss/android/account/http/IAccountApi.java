package com.ss.android.account.http;

public interface IAccountApi {
}
