package com.ss.android.account.model;

/**
 * A friend found on a third-party platform, who can be invited.
 */
public final class PlatformUser {
    public String mPlatform;
    public String mPlatformUid;
    public String mScreenName;
}
