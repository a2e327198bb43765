package com.bytedance.polaris;

/**
 * Holds one array resource ID, inlined into callers like every constant here.
 */
public final class R$array {
    public static final int account_avatar_type = 2131492864;
}
