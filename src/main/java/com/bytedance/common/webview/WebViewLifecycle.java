package com.bytedance.common.webview;

public class WebViewLifecycle {
}
