package com.bytedance.ttnet.http;

/**
 * Per-request settings (timeouts in milliseconds; 0 keeps the client's) and, after the request,
 * the address of the server that answered.
 */
public class RequestOptions {
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;
    public int retryCount;
    public String remoteIp;
}
