package com.bytedance.frameworks.baselib.network.http.exception;

public class HttpResponseException {
}
