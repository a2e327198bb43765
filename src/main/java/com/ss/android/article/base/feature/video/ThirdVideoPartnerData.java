package com.ss.android.article.base.feature.video;

import org.json.JSONObject;

/**
 * A partner app that also offers the video ("partner_video" of the article info): open it if
 * installed, else download it.
 */
public class ThirdVideoPartnerData {
    public String packageName;
    public String androidOpenUrl;
    public String androidDownloadUrl;
    public String inBannerOpenImgUrl;
    public String inBannerDownloadImgUrl;

    public void extractFields(JSONObject json) {
        packageName = json.optString("package_name");
        androidOpenUrl = json.optString("android_open_url");
        androidDownloadUrl = json.optString("android_download_url");
        inBannerOpenImgUrl = json.optString("in_banner_open_img_url");
        inBannerDownloadImgUrl = json.optString("in_banner_download_img_url");
    }
}
