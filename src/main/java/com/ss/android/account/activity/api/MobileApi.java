package com.ss.android.account.activity.api;

public class MobileApi {
}
