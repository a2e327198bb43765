package com.ss.android.account.activity;

public class OauthConfirmListener {
}
