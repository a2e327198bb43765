package com.ss.android.account.v2;

public class LoginManager {
}
