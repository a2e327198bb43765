package com.bytedance.sdk.account.c.b.a;

/**
 * Callback of a mobile quick login.
 */
public abstract class QuickLoginCallback extends MobileApiCallback<com.bytedance.sdk.account.c.a.QuickLoginResult> {
}
