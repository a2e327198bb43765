/*
 * An ErrorResult built with the value 0 that adds no state or behavior of its own.
 */
package com.ss.android.account.v2.data;

import com.ss.android.account.activity.api.MobileApi;

/**
 * 网络错误
 */
@SuppressWarnings("checkstyle:RegexpSingleline")
public final class NetworkError extends MobileApi.ErrorResult {

    public NetworkError() {
        super(0);
    }
}
