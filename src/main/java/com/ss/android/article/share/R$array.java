package com.ss.android.article.share;

/**
 * Array resource IDs, all sharing type byte 0x0c.
 */
public  final class R$array {

    public static final int account_avatar_type=0x7f0c0000;
    public static final int fontsize_choices=0x7f0c000d;
    public static final int qq_packages=0x7f0c0012;
    public static final int sina_weibo_packages=0x7f0c001f;
}
