package com.ss.android.update;

/**
 * Array resource ids, all of type 0x0c. account_avatar_type is entry 0 of that type.
 */
public final class R$array
{

    public static final int account_avatar_type = 0x7f0c0000;
}
