package com.bytedance.ttnet.http;

import com.bytedance.frameworks.baselib.network.http.BaseRequestInfo;

/**
 * The request facts of a TTNet request.
 */
public class RequestInfo extends BaseRequestInfo {
}
