/*
 * Background thread that uploads a batch of video play statistics events. Each JSON event in the
 * array is logged at debug level as key:value lines and recorded as a misc log under video_playq.
 * It is then wrapped with isnew set to 1, plus any polled DNS records under vtrace, and added to
 * the push log.
 */
package com.ss.android.video.ttplayer;

import android.content.Context;

import com.bytedance.article.common.pushlog.PushLogManager;
import com.bytedance.common.utility.Logger;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.applog.AppLog;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频播放统计信息上报通道
 */
public final class PlayStatisticsUploadTask extends AbsApiThread {

    private Context context;

    private JSONArray events;

    public PlayStatisticsUploadTask(Context context, JSONArray events) {
        this.context = context;
        this.events = events;
    }

    @Override
    public final void run() {
        // A null or empty batch returns at once.
        if (events == null || events.length() <= 0) {
            return;
        }
        for (int i = 0; i < events.length(); i++) {
            JSONObject cur = null;
            // A failure on one event is caught and swallowed, so the remaining events are still
            // processed.
            try {
                cur = events.getJSONObject(i);
                if (cur != null) {
                    Iterator<String> iter = cur.keys();
                    StringBuffer params = new StringBuffer();
                    try {
                        while (iter.hasNext()) {
                            String key = iter.next();
                            if (key != null) {
                                params.append(key).append(':')
                                        .append(String.valueOf(cur.get(key))).append("\n");
                            }
                        }
                    } catch (Exception e) {
                        // If reading any value fails, the debug dump is dropped, but the event is
                        // still recorded below.
                        params = null;
                    }
                    if (params != null) {
                        Logger.d("VideoPlay", "video statistics: \n" + params.toString());
                    }
                }
                if (cur != null) {
                    AppLog.recordMiscLog(context, "video_playq", cur);
                    JSONObject aggregation = new JSONObject();
                    try {
                        aggregation.put("statistics", cur);
                        aggregation.put("isnew", "1");
                        // vtrace is added only when pollDnsRecords returns a non-null array.
                        JSONArray array = PushLogManager.pollDnsRecords();
                        if (null != array) {
                            aggregation.put("vtrace", array);
                        }
                        PushLogManager.getInstance().addPushLog(aggregation);
                    } catch (JSONException e) {
                    }
                }

            } catch (Throwable t) {

            }
        }
    }

}
