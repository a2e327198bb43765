/*
 * Builds service URLs by joining a fixed scheme and host with a path; the three location constants
 * are built once when the class loads.
 */
package com.ss.android.common.util;

public class SnssdkUrls
{
    public static final String LOCATION_CANCEL = buildIbUrl("/location/cancel/");
    public static final String LOCATION_SULOIN = buildIbUrl("/location/suloin/");
    public static final String LOCATION_SUUSCI = buildIbUrl("/location/suusci/");

    /**
     * No separator is inserted, so path must start with "/", as in "/location/cancel/".
     */
    public static String buildIbUrl(String path)
    {
        return "http://ib.service.example" + path;
    }

    public static String buildIchannelUrl(String path)
    {
        return "https://ichannel.service.example" + path;
    }

    public static String buildIsubUrl(String path)
    {
        return "http://isub.service.example" + path;
    }

    public static String buildSecurityUrl(String path)
    {
        return "https://security.service.example" + path;
    }
}
