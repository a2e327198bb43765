package com.ss.android.account.qzone;

public class WxAuthBridge {
}
