package com.ss.android.article.base.feature.detail.model;

/**
 * The advertiser card shown with an ad video: its name, description, icon and link.
 */
public class AdVideoInfo {
    public String name;
    public String desc;
    public String iconUrl;
    public String url;
}
