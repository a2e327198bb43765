package com.bytedance.common.util;

public class WebViewUtils {
}
