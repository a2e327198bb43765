package com.ss.android.account.token;

public class TokenController {
}
