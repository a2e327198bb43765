package com.bytedance.frameworks.baselib.network.http;

public interface HttpRequest {
}
