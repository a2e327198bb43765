package com.ss.android.account.http;

public class AccountApiFactory {
}
