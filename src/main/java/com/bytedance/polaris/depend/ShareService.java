/*
 * The share methods report their outcome through a ShareResultCallback rather than a return value,
 * while the three boolean methods return their answer directly.
 */
package com.bytedance.polaris.depend;

import android.app.Activity;
import android.content.Context;

import com.bytedance.polaris.browser.bridge.share.ShareResultCallback;
import com.bytedance.polaris.model.ShareInfo;

/**
 * Sharing from rewards pages to WeChat and QQ.
 */
public interface ShareService {
    boolean isWeChatAvailable(Context context);

    void shareToWeChat(String title, String desc, String url, byte[] data, String defaultContent,
                       boolean shareToTimeline, ShareInfo shareInfo, ShareResultCallback callback);

    /**
     * Image variant: takes imagePath and imageDesc instead of title, url and bytes.
     */
    void shareImageToWeChat(boolean shareToTimeline, String imagePath, String imageDesc, ShareInfo shareInfo,
                            ShareResultCallback callback);

    void shareToQzone(boolean shareToWeChat, String title, String targetUrl, String summary, String imageUrl,
                      ShareInfo shareInfo, Activity activity, ShareResultCallback callback);

    /**
     * Same parameters as shareToQzone, with an extra JSON string inserted before shareInfo.
     */
    void shareToQzoneWithExtra(boolean shareToWeChat, String title, String targetUrl, String summary,
                               String imageUrl, String extraJson, ShareInfo shareInfo, Activity activity,
                               ShareResultCallback callback);

    boolean ensureRegistered(Context context);

    boolean isQzoneSupported(Context context);
}
