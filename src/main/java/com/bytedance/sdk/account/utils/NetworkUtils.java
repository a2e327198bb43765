package com.bytedance.sdk.account.utils;

/**
 * Network kinds as the account requests see them.
 */
public final class NetworkUtils {

    public enum NetworkType {
        NONE, MOBILE, MOBILE_2G, MOBILE_3G, WIFI, MOBILE_4G
    }
}
