package com.bytedance.polaris.browser.bridge.share;

import com.bytedance.polaris.model.ShareInfo;

/**
 * Result of a share started from a rewards page.
 */
public interface ShareResultCallback {
    void onShareResult(ShareInfo shareInfo, boolean success);
}
