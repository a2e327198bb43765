/*
 * Reports short-video timings, each sent with a JSON snapshot of memory before and after, built
 * from the caller's Bundle and the Runtime. Measured times are put into 100 ms buckets and capped
 * at 60000, while the sampled plugin report sends a fixed value on every third call.
 */
package com.ss.android.article.base.utils;

import android.os.Bundle;

import com.ss.android.article.base.app.ArticleAppData;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShortVideoPerfReporter {
    private static int sRecordCount = 0;

    static {
        ArticleAppData.getInstance().isTestChannel();
    }

    public static void reportFirstFrameTime(long firstFrameCost, Bundle statusBundle) {
        // Truncates to a multiple of 100 and adds 100, e.g. 1234 gives 1300 and 0 gives 100. Only
        // costs of -200 or below give a negative bucket, and that is reported as -1.
        int cost = (int) ((((firstFrameCost / 100) * 100) + 100));
        if (cost < 0) {
            cost = -1;
        }
        android.arch.a.a.c.a("tt_short_video_detail_first_frame_time", cost < 60000 ? cost : 60000, buildMemoryStats(statusBundle));
    }

    public static void reportPluginTimeSampled(Bundle statusBundle) {
        boolean z = true;
        sRecordCount++;
        // Reports on the 1st, 4th, 7th and later calls; sRecordCount is static, so it counts every
        // call in the process.
        if (sRecordCount % 3 != 1) {
            z = false;
        }
        if (z) {
            android.arch.a.a.c.a("tt_short_video_plugin_time", 3600000, buildMemoryStats(statusBundle));
        }
    }

    private static JSONObject buildMemoryStats(Bundle statusBundle) {
        JSONObject stats = new JSONObject();
        try {
            long preFree = statusBundle.getLong("pre_mem_free") / 1000;
            stats.put("pre_mem_free", preFree);
            long preUsed = statusBundle.getLong("pre_mem_usg") / 1000;
            stats.put("pre_mem_usg", preUsed);
            Runtime runtime = Runtime.getRuntime();
            stats.put("after_mem_free", runtime.freeMemory() / 1000);
            long afterMemUsed = runtime.totalMemory() / 1000;
            stats.put("after_mem_usg", afterMemUsed);
            // mem_gap is preFree minus the growth in usage, e.g. preFree 500, preUsed 2000 and an
            // after_mem_usg of 2300 give 500 - 300 = 200. after_mem_usg comes from
            // Runtime.totalMemory(), and missing bundle keys read as 0.
            stats.put("mem_gap", preFree - (afterMemUsed - preUsed));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stats;
    }

    public static void reportPluginTime(long cost, Bundle statusBundle) {
        int displayCost = (int) ((((cost / 100) * 100) + 100));
        if (displayCost < 0) {
            displayCost = -1;
        }
        android.arch.a.a.c.a("tt_short_video_plugin_time", displayCost < 60000 ? displayCost : 60000, buildMemoryStats(statusBundle));
    }
}
