/*
 * Registers VideoEventUploader as the listener of the engine's VideoEventManager, adds one event,
 * and reads it back by flushing PushLogManager. The flush returns a JSON object with a logs array,
 * or an empty string when nothing was logged.
 */
package com.ss.android.video.ttplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.article.common.pushlog.PushLogManager;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** V7: a play event the engine logs is uploaded into the push log, wrapped as new statistics. */
@RunWith(RobolectricTestRunner.class)
public class VideoEventUploaderTest {
    @Test
    public void engineEventReachesThePushLog() throws Exception {
        VideoEventManager.instance.setListener(VideoEventUploader.getInstance());
        VideoEventManager.instance.addEvent(new JSONObject().put("vid", "v0200abc").put("bc", 1));

        String logs = "";
        // Polls up to 100 rounds of 20 ms; each flush empties the log, so the first non-empty
        // result holds everything logged.
        for (int i = 0; i < 100 && logs.isEmpty(); i++) {
            Thread.sleep(20);
            logs = PushLogManager.getInstance().flushPushLogs();
        }
        JSONArray entries = new JSONObject(logs).getJSONArray("logs");
        assertEquals(1, entries.length());
        JSONObject entry = entries.getJSONObject(0);
        assertEquals("1", entry.getString("isnew"));
        assertEquals("v0200abc", entry.getJSONObject("statistics").getString("vid"));
        assertTrue(entry.has("pushLogTime"));
        // Nothing is left queued in the engine's manager once the event has been uploaded.
        assertEquals(0, VideoEventManager.instance.popAllEvents().length());
    }
}
