package com.ss.android.account;

public final class R$array {
    /**
     * Set in the static block, so readers fetch it at run time.
     */
    public static final int account_avatar_type;
    public static final int qq_packages = 2131492882;
    public static final int sina_weibo_packages = 2131492895;

    static {
        account_avatar_type = 2131492864;
    }

    public R$array() {
    }
}
