package com.ss.android.feedback;

/**
 * Array resource IDs; 2131492864 is 0x7F0C0000, the first entry of its type.
 */
public final class R$array {
   public static final int account_avatar_type = 2131492864;
}
