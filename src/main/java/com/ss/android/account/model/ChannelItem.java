package com.ss.android.account.model;

/**
 * Server settings of one login channel (such as weixin): bind-mobile flags per entry point and
 * the texts shown.
 */
public final class ChannelItem {
    public String mPlatform;
    public int mIsActive;
    public String mTips;
    public String mUrl;
    public int mFlag;
    public int mDuration;
    public String mRedPacketTips;
    public int mCommentFlag;
    public int mLaunchFlag;
    public int mTabFlag;
    public int mLogoutFlag;
    public String mCancelBindTips;
    public String mBindMobileTitle;
    public String mLogoutBindMobileTitle;
    public String mLogoutBindMobileSuccText;

    public int getFlag() {
        return mFlag;
    }

    public String getTips() {
        return mTips;
    }

    public String getRedPacketTips() {
        return mRedPacketTips;
    }

    public int getmCommentFlag() {
        return mCommentFlag;
    }

    public int getmLaunchFlag() {
        return mLaunchFlag;
    }

    public int getmTabFlag() {
        return mTabFlag;
    }

    public int getmLogoutFlag() {
        return mLogoutFlag;
    }

    public String getmCancelBindTips() {
        return mCancelBindTips;
    }

    public String getmBindMobileTitle() {
        return mBindMobileTitle;
    }

    public String getmLogoutBindMobileTitle() {
        return mLogoutBindMobileTitle;
    }

    public String getmLogoutBindMobileSuccText() {
        return mLogoutBindMobileSuccText;
    }
}
