/*
 * Supplies the ad video's play URL. a passes pageInfo.url as the video id, together with adId and
 * the given map, to VideoUrlDepend.urlWithVideoId, and returns an empty string when adInfo is
 * null.
 */
package com.ss.android.video.ttplayer.endpatch;

import com.ss.android.article.base.feature.video.VideoUrlDepend;
import com.ss.android.ad.model.AdInfo;
import com.ss.ttvideoengine.a_2;

import java.util.Map;

public final class VideoUrlProvider implements a_2 {
    private AdInfo adInfo;

    public VideoUrlProvider(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public final String a(Map<String, String> map) {
        if (adInfo != null) {
            return VideoUrlDepend.urlWithVideoId(0, adInfo.pageInfo.url, 0, null, 1, adInfo.adId, map);
        }
        return "";
    }
}
