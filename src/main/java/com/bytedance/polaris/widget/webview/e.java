package com.bytedance.polaris.widget.webview;

public class e {
}
