/*
 * Runnable that fetches the push settings hint. It stores the "data.desc" text in
 * appData.pushInterestText and records the fetch time in pushInterestPullLast. An empty response
 * leaves both fields unchanged.
 */
package com.ss.android.article.base.app;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.util.NetworkUtils;

import org.json.JSONObject;

final class DescriptionLoader implements Runnable {
    private ArticleAppData appData;

    DescriptionLoader(ArticleAppData appData) {
        this.appData = appData;
    }


    @Override
    public final void run() {
        try {
            String response = NetworkUtils.executeGet(20480, ArticleApiUrls.OPEN_PUSH_SETTINGS_HINT);
            if (!StringUtils.isEmpty(response)) {
                JSONObject jsonObj = new JSONObject(response);
                // If "data" is missing this is null, the next line throws, the exception is caught
                // below, and neither field changes.
                JSONObject data = jsonObj.optJSONObject("data");
                // optString returns an empty string when "desc" is absent, so empty text is stored
                // and the timestamp is still updated.
                String desc = data.optString("desc");
                appData.pushInterestText = desc;
                appData.pushInterestPullLast = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
