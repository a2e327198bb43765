package com.bytedance.ttnet.request;

public class RequestInfo {
}
