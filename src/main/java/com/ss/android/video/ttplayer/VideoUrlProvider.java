/*
 * Gives the video engine a play URL for one video, built by VideoUrlDepend.urlWithVideoId from the
 * stored ids, key and the request params.
 */
package com.ss.android.video.ttplayer;

import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.VideoUrlDepend;

import java.util.Map;

/**
 * video url Provider
 */
public final class VideoUrlProvider implements com.ss.ttvideoengine.a_2 {

    private String videoId;
    private String videoKey;
    private Article item;
    private long itemId;

    private int urlType;

    public VideoUrlProvider(String videoId, Article item, String videoKey, long itemId) {
        this.videoId = videoId;
        this.item = item;
        this.videoKey = videoKey;
        this.itemId = itemId;

        urlType = 1;
    }

    @Override
    public final String a(Map<String, String> params) {
        // Without an article, the live type and article item id fall back to 0; urlType is 1 as
        // set in the constructor, and the separate itemId field is passed as well.
        return VideoUrlDepend.urlWithVideoId(item != null ? item.getLiveType() : 0, videoId,
                item != null ? item.mItemId : 0L, videoKey, urlType, itemId, params);
    }
}
