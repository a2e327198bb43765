/*
 * Ad of type 5 that adds a video, a phone number and button text to the ArticleAd fields.
 * Top-level keys give the image and its size, while the video size, duration, id and cover URL
 * come from a nested "video_info" object. Without video_info those video fields keep their zero or
 * null defaults.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class PhoneVideoAd extends ArticleAd {
    public String videoLabel;
    public int displaySubtype;
    /**
     * Kept as the parsed nested object; extractFields reads the video fields from it.
     */
    private JSONObject videoInfo;
    public String videoTitle;
    public String videoId;
    /**
     * Image sizes come from top-level keys and are separate from videoWidth and videoHeight in
     * video_info; each reads as 0 when missing.
     */
    public int imageWidth;
    public int imageHeight;
    public int videoWidth;
    public int videoHeight;
    public String coverUrl;
    public String phoneNumber;
    public String imageUrl;
    public String buttonText;
    public String sourceName;
    public int videoDuration;

    public PhoneVideoAd() {
        super(5);
    }

    @Override
    public final void extractFields(JSONObject jSONObject) {
        if (jSONObject != null) {
            super.extractFields(jSONObject);
            this.imageUrl = jSONObject.optString("image");
            this.imageWidth = jSONObject.optInt("image_width");
            this.imageHeight = jSONObject.optInt("image_height");
            // display_subtype defaults to 3 when the key is absent.
            this.displaySubtype = jSONObject.optInt("display_subtype", 3);
            jSONObject.optString("description");
            // videoLabel and videoTitle repeat the label and title keys the base class already reads.
            this.videoLabel = jSONObject.optString("label", "");
            this.sourceName = jSONObject.optString("source_name", "");
            this.videoInfo = jSONObject.optJSONObject("video_info");
            this.videoTitle = jSONObject.optString("title");
            // phone_number and button_text read as "" when missing.
            this.phoneNumber = jSONObject.optString("phone_number");
            this.buttonText = jSONObject.optString("button_text");
            // The video fields are read only when video_info is present; otherwise they keep their
            // earlier values.
            if (this.videoInfo != null) {
                try {
                    this.videoWidth = this.videoInfo.optInt("width");
                    this.videoHeight = this.videoInfo.optInt("height");
                    this.videoDuration = this.videoInfo.optInt("video_duration");
                    this.videoId = this.videoInfo.optString("video_id");
                    this.coverUrl = this.videoInfo.optString("cover_url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
