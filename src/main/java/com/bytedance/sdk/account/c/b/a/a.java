package com.bytedance.sdk.account.c.b.a;

/**
 * Callback of binding a mobile.
 */
public abstract class a extends d<com.bytedance.sdk.account.c.a.a> {
}
