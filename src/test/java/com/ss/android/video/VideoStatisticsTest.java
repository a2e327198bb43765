/*
 * Builds VideoStatistics objects directly and reads the JSON that finishStats returns. That JSON
 * holds the video id, timings, the stall count or load state, and any api error, after which the
 * object clears its JSON and stall count.
 */
package com.ss.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** V7: the play statistics of one video, closed when the play ends or fails. */
@RunWith(RobolectricTestRunner.class)
public class VideoStatisticsTest {
    @Test
    public void aPlayedVideoEndsWithEndTimeAndStalls() throws Exception {
        VideoStatistics stats = new VideoStatistics(RuntimeEnvironment.getApplication(), "v0200abc");
        // Records a time under the key vt, which the end time et must not precede.
        stats.markTime("vt");
        stats.stallCount = 2;
        JSONObject json = stats.finishStats();
        assertEquals("v0200abc", json.getString("v"));
        assertEquals("1.0", json.getString("sv"));
        assertTrue(json.getLong("et") >= json.getLong("vt"));
        assertEquals(2, json.getLong("bc"));
        assertTrue(json.has("ad_info"));
        // Only the failing test below calls markPlayState, and only there does lt appear.
        assertFalse(json.has("lt"));
        assertNull(stats.statsJson);
        assertEquals(0, stats.stallCount);
    }

    @Test
    public void aFailedPlayKeepsTheApiErrorAndNoStallCount() throws Exception {
        VideoStatistics stats = new VideoStatistics(RuntimeEnvironment.getApplication(), "v0200abc");
        stats.stallCount = 3;
        // With the play state marked, the output carries lt and drops bc even though stallCount is
        // 3.
        stats.markPlayState();
        stats.putApiError("http://api.example/play", "e1", null, "", "d2");
        JSONObject json = stats.finishStats();
        assertTrue(json.has("lt"));
        assertFalse(json.has("bc"));
        JSONObject apiError = json.getJSONObject("ex").getJSONObject("api_error");
        assertEquals("http://api.example/play", apiError.getString("url"));
        assertEquals("e1", apiError.getString("error1"));
        assertEquals("d2", apiError.getString("data_error2"));
        // Three keys: only the url and the two given error values are stored, and the other two
        // arguments add none.
        assertEquals(3, apiError.length());
    }
}
