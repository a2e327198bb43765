package com.ss.android.account.activity.captcha;

public class CaptchaDialog {
}
