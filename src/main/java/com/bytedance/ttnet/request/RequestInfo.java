package com.bytedance.ttnet.request;

/**
 * The request facts a call carries along with its response.
 */
public class RequestInfo extends com.bytedance.ttnet.http.RequestInfo {
}
