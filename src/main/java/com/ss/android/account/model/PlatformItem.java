/*
 * Defines the sign-in platforms as three shared constants, each pairing a lookup name with a
 * string resource for its label. Each constant carries mutable login, selection, expiry and
 * profile fields that callers set directly. Because the constants are static, a change made
 * through MOBILE, QZONE or WEIXIN is seen by every reader in the process.
 */
package com.ss.android.account.model;

import com.ss.android.account.R;

/**
 * A third-party platform the account can sign in with or share to, with its bind and selection
 * state.
 */
public final class PlatformItem {
    public static final PlatformItem MOBILE = new PlatformItem("mobile", R.string.ss_pname_mobile);
    public static final PlatformItem QZONE = new PlatformItem("qzone_sns", R.string.ss_pname_qzone);
    public static final PlatformItem WEIXIN = new PlatformItem("weixin", R.string.ss_pname_weixin);

    public final String mName;
    public final int mVerbose;
    public boolean mLogin;
    public boolean mSelected;
    public boolean mPublishSelected;
    public boolean mRecommendShowed;
    public long mExpire;
    public long mExpireIn;
    public String mNickname;
    public String mAvatar;
    public String mPlatformUid;
    public long mNotTipExpiredTime = -1;

    public PlatformItem(String name, int verbose) {
        this.mName = name;
        this.mVerbose = verbose;
    }

    /**
     * Compares each constant's name with equals. The match is case-sensitive, and an unknown or
     * null name returns null. An item built with new is never returned.
     */
    public static PlatformItem getByName(String name) {
        for (PlatformItem item : new PlatformItem[]{MOBILE, QZONE, WEIXIN}) {
            if (item.mName.equals(name)) {
                return item;
            }
        }
        return null;
    }
}
