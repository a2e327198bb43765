package com.ss.android.account.activity.captcha.model;

public class CaptchaErrorResult {
}
