package com.ss.android.account.http;

import com.bytedance.ttnet.utils.RetrofitUtils;

/**
 * Builds the account and message API services for a base URL.
 */
public final class AccountApiFactory {

    public static <T> T create(String baseUrl, Class<T> service) {
        return RetrofitUtils.createSsService(baseUrl, service);
    }

    public static <T> T createApi(String baseUrl, Class<T> service) {
        return create(baseUrl, service);
    }
}
