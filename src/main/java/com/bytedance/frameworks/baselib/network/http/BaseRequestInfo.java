package com.bytedance.frameworks.baselib.network.http;

public class BaseRequestInfo {
}
