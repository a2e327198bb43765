package com.bytedance.sdk.account.c.b.a;

/**
 * Callback of binding a mobile.
 */
public abstract class BindMobileCallback extends MobileApiCallback<com.bytedance.sdk.account.c.a.BindMobileResult> {
}
