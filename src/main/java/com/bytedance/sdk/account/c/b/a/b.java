package com.bytedance.sdk.account.c.b.a;

/**
 * Callback of a mobile quick login.
 */
public abstract class b extends d<com.bytedance.sdk.account.c.a.d> {
}
