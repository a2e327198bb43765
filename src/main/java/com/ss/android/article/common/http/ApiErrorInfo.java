package com.ss.android.article.common.http;

/**
 * A response body that carries the server's error code (0 or less on success) and tip text.
 */
public interface ApiErrorInfo {
    int getErrorCode();

    String getErrorTips();
}
