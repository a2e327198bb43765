package com.bytedance.polaris.browser.bridge.share;

public interface ShareResultCallback {
}
