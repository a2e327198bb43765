package com.ss.android.article.common.http;

import java.io.IOException;

/**
 * A request the server answered with an error code; mErrorTips is the text to show the user.
 */
public class ApiError extends IOException {
    public final int mErrorCode;
    public final String mErrorTips;

    public ApiError(int errorCode, String errorTips) {
        super("api error " + errorCode + ": " + errorTips);
        this.mErrorCode = errorCode;
        this.mErrorTips = errorTips;
    }
}
