/*
 * Trims the app's database caches in the background, one cache per loop pass, cycling through
 * articles, categories, essays, search and category metadata. The step index and the last finish
 * time are static, so progress carries over between calls. A pass stops as soon as the app comes
 * to the foreground or the database closes, and the next call resumes at the saved step.
 */
package com.ss.android.article.base.feature.app.db;

import android.os.Looper;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;

public final class DBShrinkHelper {

    // 15 minutes
    private final static long SHINK_INTERVAL = 900000L;

    private static int s_shrinkStep = 0;
    private static long s_lastShrinkTime = 0L;

    public static void shrinkInBackground(DBHelper db) {
        while (!ArticleAppData.obtainInstance().isAppForeground() && db.isDbOpen()) {
            if (Logger.debug() && Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalThreadStateException("DB operation cannot be run in UI thread.");
            }
            // Only step 4 records the finish time, so the next check then breaks and a full cycle
            // runs at most once per 15 minutes; the initial 0 lets the first call run.
            if (System.currentTimeMillis() - s_lastShrinkTime <= SHINK_INTERVAL) {
                break;
            }

            switch (s_shrinkStep) {
                case 0:
                    Logger.d("DBShrinkHelper", "Background shrinkArticleCache");
                    db.shrinkArticleCache();
                    break;
                case 1:
                    Logger.d("DBShrinkHelper", "Background shrinkCategoryCache");
                    db.shrinkCategoryCache();
                    break;
                case 2:
                    Logger.d("DBShrinkHelper", "Background shrinkEssayCache");
                    db.shrinkEssayCache();
                    break;
                case 3:
                    Logger.d("DBShrinkHelper", "Background shrinkSearchCache");
                    db.shrinkSearchCache();
                    break;
                case 4:
                    Logger.d("DBShrinkHelper", "Background shrinkCategoryMetaLocalCache");
                    db.shrinkCategoryMetaLocalCache(System.currentTimeMillis());
                    s_lastShrinkTime = System.currentTimeMillis();
                    break;
            }

            // Wraps the step back to 0 after step 4, so each loop pass advances one cache.
            s_shrinkStep = ++s_shrinkStep % 5;
        }
    }
}
