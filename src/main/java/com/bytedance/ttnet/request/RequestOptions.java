package com.bytedance.ttnet.request;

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
    /** Whether this is a second try of a request that failed. */
    public boolean isRetryRequest;
    /** How the request falls back when the first try fails (0: no fallback). */
    public int fallbackMode;
    /** Filled after the call: whether it went over https, how often https failed, and the answer's headers. */
    public boolean usingHttps;
    public int httpsFailTimes;
    public org.json.JSONObject responseHeaders;
    /** The answer's signature check: the server's sign, the locally computed one, whether the body is JSON, and the time taken. */
    public String ssSign;
    public String localSign;
    public boolean bodyIsJson;
    public long decodeTime;
}
