package com.ss.android.http.legacy;

/**
 * One HTTP header of a request or a response.
 */
public interface HttpHeader {
    String getName();

    String getValue();
}
