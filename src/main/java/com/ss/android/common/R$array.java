package com.ss.android.common;

/**
 * Array IDs use type 0x0C: 2131492864 is 0x7F0C0000, entry 0.
 */
public final class R$array {
    public static final int account_avatar_type = 2131492864;
}
