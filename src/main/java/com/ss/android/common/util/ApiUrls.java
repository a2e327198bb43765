package com.ss.android.common.util;

/**
 * URLs of the app's location and city API.
 */
public final class ApiUrls {
    public static final String USER_CITY_CANCEL_URL = SnssdkUrls.LOCATION_CANCEL;

    private ApiUrls() {
    }
}
