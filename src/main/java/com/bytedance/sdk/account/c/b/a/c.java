package com.bytedance.sdk.account.c.b.a;

/**
 * Callback of sending an SMS code.
 */
public abstract class c extends d<com.bytedance.sdk.account.c.a.e> {
}
