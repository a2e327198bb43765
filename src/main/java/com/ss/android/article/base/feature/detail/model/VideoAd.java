/*
 * Ad of type 3 that adds a video to the ArticleAd fields. The image and its size come from
 * top-level keys, while the cover, size, duration and id come from a nested "video_info" object.
 * It also reads an "is_tongtou_ad" flag.
 */
package com.ss.android.article.base.feature.detail.model;

import org.json.JSONObject;

public final class VideoAd extends ArticleAd {
    public String coverUrl;
    public int displaySubtype;
    public String imageUrl;
    public int imageHeight;
    public int imageWidth;
    public String videoLabel;
    /**
     * Kept as the parsed nested object; extractFields reads the video fields from it.
     */
    private JSONObject videoInfo;
    public String videoId;
    public int videoDuration;
    public int videoWidth;
    public int videoHeight;
    public String sourceName;
    public String videoTitle;
    /**
     * false by default and when the key is missing.
     */
    public boolean isTongtouAd = false;

    public VideoAd() {
        super(3);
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
            // Reads the same key as the base label, copied into videoLabel. videoTitle likewise repeats
            // title.
            this.videoLabel = jSONObject.optString("label", "");
            this.sourceName = jSONObject.optString("source_name", "");
            this.videoInfo = jSONObject.optJSONObject("video_info");
            this.videoTitle = jSONObject.optString("title");
            // optBoolean gives false when the key is missing or is not a boolean.
            this.isTongtouAd = jSONObject.optBoolean("is_tongtou_ad");
            // The video fields are read only when video_info is present; otherwise they keep their
            // zero or null defaults.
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
