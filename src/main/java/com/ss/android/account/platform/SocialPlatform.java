/*
 * Describes one login or sharing platform by name, together with per-user state: binding,
 * authorization, expiry, support, token, user id, avatar and time values. Nineteen shared
 * instances are created as static fields, one for each platform name; four of them are private and
 * the others public. These instances are shared and their state fields are public and mutable, so
 * every holder of WEIXIN, for example, sees the same isBound value after any change.
 */
package com.ss.android.account.platform;

public final class SocialPlatform {
    public static final SocialPlatform SINA_WEIBO = new SocialPlatform("sina_weibo");
    public static final SocialPlatform QQ_WEIBO = new SocialPlatform("qq_weibo");
    public static final SocialPlatform RENREN_SNS = new SocialPlatform("renren_sns");
    public static final SocialPlatform KAIXIN_SNS = new SocialPlatform("kaixin_sns");
    public static final SocialPlatform QZONE_SNS = new SocialPlatform("qzone_sns");
    public static final SocialPlatform MOBILE = new SocialPlatform("mobile");
    public static final SocialPlatform WEIXIN = new SocialPlatform("weixin");
    public static final SocialPlatform FLYME = new SocialPlatform("flyme");
    public static final SocialPlatform HUAWEI = new SocialPlatform("huawei");
    public static final SocialPlatform TELECOM = new SocialPlatform("telecom");
    public static final SocialPlatform XIAOMI = new SocialPlatform("xiaomi");
    public static final SocialPlatform EMAIL = new SocialPlatform("email");
    public static final SocialPlatform LIVE_STREAM = new SocialPlatform("live_stream");
    public static final SocialPlatform AWEME = new SocialPlatform("aweme");
    private static SocialPlatform GOOGLE = new SocialPlatform("google");
    private static SocialPlatform FACEBOOK = new SocialPlatform("facebook");
    private static SocialPlatform TWITTER = new SocialPlatform("twitter");
    private static SocialPlatform INSTAGRAM = new SocialPlatform("instagram");
    public static final SocialPlatform LINE = new SocialPlatform("line");
    /**
     * name is the only final field and is fixed by the constructor argument.
     */
    public final String name;
    public boolean isAuthorized;
    public boolean isBound;
    public boolean isExpired;
    public boolean isSupported;
    public long startTime;
    /**
     * deadline starts at -1, while startTime and endTime keep the long default of 0.
     */
    public long deadline = -1L;
    public String avatarUrl;
    public String token;
    public String userId;
    public long endTime;

    /**
     * The constructor sets every flag to false and token to null, and sets avatarUrl and userId to
     * empty strings; the time fields keep their initial values.
     */
    public SocialPlatform(String name) {
        this.name = name;
        this.isBound = false;
        this.isAuthorized = false;
        this.isExpired = false;
        this.avatarUrl = "";
        this.token = null;
        this.isSupported = false;
        this.userId = "";
    }

    static {
        // The array holds all nineteen instances in declaration order, the private ones included.
        SocialPlatform[] platforms = new SocialPlatform[19];
        platforms[0] = SINA_WEIBO;
        platforms[1] = QQ_WEIBO;
        platforms[2] = RENREN_SNS;
        platforms[3] = KAIXIN_SNS;
        platforms[4] = QZONE_SNS;
        platforms[5] = MOBILE;
        platforms[6] = WEIXIN;
        platforms[7] = FLYME;
        platforms[8] = HUAWEI;
        platforms[9] = TELECOM;
        platforms[10] = XIAOMI;
        platforms[11] = EMAIL;
        platforms[12] = LIVE_STREAM;
        platforms[13] = AWEME;
        platforms[14] = GOOGLE;
        platforms[15] = FACEBOOK;
        platforms[16] = TWITTER;
        platforms[17] = INSTAGRAM;
        platforms[18] = LINE;
    }
}
