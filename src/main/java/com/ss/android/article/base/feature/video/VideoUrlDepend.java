/*
 * Builds the GET url that asks for a video's play info. It starts from a fixed base and always
 * appends video_id, type and live_type. item_id, category and ad_id are added only when set, and
 * the caller's extra params come last. For example, videoId "v1", type 2, liveType 0 and nothing
 * else gives the base followed by ?video_id=v1&type=2&live_type=0.
 */
package com.ss.android.article.base.feature.video;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * Builds the url of a video's play info, which the player fetches to get the play urls of each
 * clarity.
 */
public final class VideoUrlDepend {
    static final String PLAY_INFO_URL = "http://i.example/video/play/v1/";

    private VideoUrlDepend() {
    }

    public static String urlWithVideoId(int liveType, String videoId, long itemId, String category, int type,
                                        long adId, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(PLAY_INFO_URL).buildUpon()
                .appendQueryParameter("video_id", videoId)
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("live_type", String.valueOf(liveType));
        // A zero or negative id, like an empty or null category, is left out of the query rather
        // than sent as "0" or an empty value.
        if (itemId > 0) {
            builder.appendQueryParameter("item_id", String.valueOf(itemId));
        }
        if (!TextUtils.isEmpty(category)) {
            builder.appendQueryParameter("category", category);
        }
        if (adId > 0) {
            builder.appendQueryParameter("ad_id", String.valueOf(adId));
        }
        if (params != null) {
            // appendQueryParameter never replaces a value. A params key that matches a fixed one,
            // such as "type", ends up in the url twice.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }
}
