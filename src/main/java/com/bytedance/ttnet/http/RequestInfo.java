package com.bytedance.ttnet.http;

public class RequestInfo {
}
