/*
 * Fetches the subscribed category list for the expand activity and passes the parsed result to the
 * category manager's handler. It builds a CategoryRequest from the manager's request sequence,
 * city, version and selected categories, then posts it. On a "success" reply it takes the new
 * version and parses the returned array into the request's category map, then sends message 102
 * with the request as obj. The manager's lastSyncTime limits this to one request per minute, and
 * it is written before the network call.
 */
package com.ss.android.article.base.feature.category.activity;

import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Category拉取Runnable
 *
 */
final class CategoryFetchRunnable implements Runnable {
    private CategoryExpandActivity activity;

    CategoryFetchRunnable(CategoryExpandActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CategoryManager manager = activity.categoryManager;
        // Read once, so the throttle check and the stored lastSyncTime use the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        // 距离上次拉取不足一分钟时不再请求
        if (currentTimeMillis - manager.lastSyncTime >= 60000L) {
            // 建立请求并拉取数据
            String url = ArticleApiUrls.CATEGORY_SUBSCRIBED;
            // The request starts filled with the currently selected categories, and the reply is
            // later parsed into that same map.
            CategoryManager.CategoryRequest result = new CategoryManager.CategoryRequest(manager.requestSeq);
            result.city = manager.appConfig.localCityName;
            result.version = manager.categoryVersion;
            result.categories.putAll(manager.selectedCategories);
            ArrayList<NameValuePair> params = manager.buildRequestParams(result);
            try {
                // Stored before the post, so a request that throws or returns nothing still blocks
                // another attempt for a minute.
                manager.lastSyncTime = currentTimeMillis;
                String response = NetworkUtils.executePost(-1, url, params);
                if (!StringUtils.isEmpty(response)) {
                    JSONObject json = new JSONObject(response);
                    // getString throws when "message" is absent; that ends in the catch below and
                    // nothing is sent.
                    if ("success".equals(json.getString("message"))) {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            result.timestamp = System.currentTimeMillis();
                            result.version = data.optString("version");
                            JSONArray array = data.optJSONArray("data");
                            // The request is delivered only if the map still holds entries after
                            // parsing.
                            CategoryManager.parseCategories(result.categories, array, true);
                            if (!result.categories.isEmpty()) {
                                ArticleAppData.getInstance();
                                // When isUgcPluginMissing reports true, the entry under this key
                                // is dropped before delivery.
                                if (ArticleAppData.isUgcPluginMissing()) {
                                    result.categories.remove("\u5173\u6ce8");
                                }
                                // The handler receives the filled request as message.obj under
                                // what 102.
                                Message message = manager.handler.obtainMessage(102);
                                message.obj = result;
                                manager.handler.sendMessage(message);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Network and JSON failures are only printed: no message is sent, and lastSyncTime
                // keeps the new value.
                e.printStackTrace();
            }
        }
    }
}
