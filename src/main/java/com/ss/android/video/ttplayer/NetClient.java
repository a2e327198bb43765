/*
 * Request client for the video engine: each request runs on its own NetRequestThread, which stores
 * its Call in the shared call field so that a() can cancel it.
 */
package com.ss.android.video.ttplayer;

import com.bytedance.retrofit2.Call;

import java.util.Map;

/**
 * Network client used by the video engine for its requests.
 */
public final class NetClient extends com.ss.ttvideoengine.d.m {

    public NetClient() {
    }

    Call<String> call;

    @Override
    public final void a() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }

        call = null;
    }

    @Override
    public final void a(String url, Map<String, String> headers, com.ss.ttvideoengine.d.m.a callback) {
        new NetRequestThread(this, "MediaPlayer-NetClient", url, headers, callback).start();
    }
}
