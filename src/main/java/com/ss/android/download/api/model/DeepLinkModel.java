package com.ss.android.download.api.model;

/**
 * Where an ad opens: its app's url, else its web page.
 */
public class DeepLinkModel {

    public String openUrl;
    public String webUrl;
    public String webTitle;
    public long adId;
    public long extraValue;
    public String logExtra;

    public DeepLinkModel() {
    }

    public DeepLinkModel(String openUrl, String webUrl, String webTitle) {
        this.openUrl = openUrl;
        this.webUrl = webUrl;
        this.webTitle = webTitle;
    }
}
