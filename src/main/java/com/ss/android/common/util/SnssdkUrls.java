package com.ss.android.common.util;

/**
 * Each builder puts a fixed host in front of the given path, so the path should start with "/".
 */
public class SnssdkUrls
{
    public static final String LOCATION_CANCEL = buildIbUrl("/location/cancel/");
    public static final String LOCATION_SULOIN = buildIbUrl("/location/suloin/");
    public static final String LOCATION_SUUSCI = buildIbUrl("/location/suusci/");

    public static String buildIbUrl(String paramString)
    {
        return "http://ib.service.example" + paramString;
    }

    public static String buildIchannelUrl(String paramString)
    {
        return "https://ichannel.service.example" + paramString;
    }

    public static String buildIsubUrl(String paramString)
    {
        return "http://isub.service.example" + paramString;
    }

    public static String buildSecurityUrl(String paramString)
    {
        return "https://security.service.example" + paramString;
    }
}
