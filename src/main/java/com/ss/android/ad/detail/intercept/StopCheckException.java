/*
 * Checked exception that carries an int intercept status and an optional intercept URL instead of
 * a message. The one-argument constructor leaves the URL null, and neither constructor sets a
 * message or a cause.
 */
package com.ss.android.ad.detail.intercept;

public class StopCheckException extends Exception {
    private final int mInterceptStatus;
    private final String mInterceptUrl;

    public StopCheckException(int interceptStatus) {
        this(interceptStatus, null);
    }

    public StopCheckException(int interceptStatus, String interceptUrl) {
        super();
        mInterceptStatus = interceptStatus;
        mInterceptUrl = interceptUrl;
    }

    public int getInterceptStatus() {
        return mInterceptStatus;
    }

    public String getInterceptUrl() {
        return mInterceptUrl;
    }
}
