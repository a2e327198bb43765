package com.bytedance.sdk.account.c.b.a;

/**
 * Callback of sending an SMS code.
 */
public abstract class SendCodeCallback extends MobileApiCallback<com.bytedance.sdk.account.c.a.SendCodeResult> {
}
