/*
 * Builds the play-info URL for one video, fetches it on this thread with a shared OkHttp client
 * and answers the handler with exactly one message. Failure is the default: message 11 is prepared
 * first and is replaced by message 10 only when the reply parses into a model with a non-empty
 * c_3. A thrown exception, a bad status and an empty result therefore all end as 11.
 */
package com.ss.android.article.base.feature.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ss.ttvideoengine.c.f;
import com.ss.ttvideoengine.c.g;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the play info of one video and posts it to the handler: message 10 with the parsed
 * container and "video_id" in its data on success, message 11 on failure.
 */
public class GetPlayUrlThread extends Thread {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler handler;
    private final long groupId;
    private final String videoId;
    private final long itemId;
    private final String category;
    private final int type;
    private final long adId;
    private final boolean isLive;

    public GetPlayUrlThread(Handler handler, long groupId, String videoId, long itemId, String category, int type,
                            long adId, boolean isLive) {
        super("GetPlayUrlThread");
        this.handler = handler;
        this.groupId = groupId;
        this.videoId = videoId;
        this.itemId = itemId;
        this.category = category;
        this.type = type;
        this.adId = adId;
        this.isLive = isLive;
    }

    public final String getVideoId() {
        return videoId;
    }

    @Override
    public void run() {
        Message msg = Message.obtain(handler, 11);
        try {
            // A positive item id wins over the group id; with itemId 0 and groupId 42, 42 is sent.
            // Live videos pass 1 as the first argument, all others 0.
            String url = VideoUrlDepend.urlWithVideoId(isLive ? 1 : 0, videoId, itemId > 0 ? itemId : groupId, category, type, adId, null);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    JSONObject json = new JSONObject(response.body().string());
                    // Accepts play info either wrapped in "data" or at the top level of the reply.
                    JSONObject data = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
                    g model = new g();
                    model.a(data);
                    if (model.c_3 != null && !model.c_3.isEmpty()) {
                        // A missing a is filled with the requested id, so the model still names
                        // the video asked for.
                        if (model.a == null) {
                            model.a = videoId;
                        }
                        f container = new f();
                        container.a = model;
                        msg = Message.obtain(handler, 10, container);
                        Bundle bundle = new Bundle();
                        bundle.putString("video_id", videoId);
                        msg.setData(bundle);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Sent in finally, so the handler hears back once even when building the URL, the
            // request or parsing throws.
            msg.sendToTarget();
        }
    }
}
