package com.ss.android.article.share.appid;

/**
 * Mutable holder for one share channel's app id; instances are filled in AppIdRegistry.
 */
public final class AppIdHolder {
    /** 分享渠道的 app id */
    public String appId;
}
