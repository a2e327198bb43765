/*
 * Fetches the subscribed category list with a POST and, on a successful reply, fills the request's
 * categories, version and timestamp. It saves the raw array, version and time to the
 * "tt_lite_category" preferences before posting message 10. Any other outcome, including a thrown
 * error, posts message 11 instead. Both messages carry the same request object to the manager's
 * handler.
 */
package com.ss.android.article.base.feature.category.channel;

import android.content.SharedPreferences;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 刷新频道的Runnable
 * 成功读取到频道列表之后 更新频道数据 写入缓存 并发送消息10
 * 读取频道列表失败 发送消息11
 */
final class CategoryRefreshTask implements Runnable {
    private CategoryManager manager;
    private CategoryManager.CategoryRequest request;

    CategoryRefreshTask(CategoryManager manager, CategoryManager.CategoryRequest categoryRequest) {
        this.manager = manager;
        this.request = categoryRequest;
    }

    @Override
    public final void run() {
        CategoryManager manager = this.manager;
        CategoryManager.CategoryRequest request = this.request;
        try {
            // Called before the request parameters are built, so the POST only goes out after this
            // returns.
            DeviceIdLock.awaitDeviceId();
            String url = ArticleApiUrls.CATEGORY_SUBSCRIBED;
            ArrayList<NameValuePair> parameters = manager.buildRequestParams(request);
            if (Logger.debug()) {
                Logger.d("CategoryManager", "refresh category now.");
            }

            String categoryResponse = NetworkUtils.executePost(-1, url, parameters);
            // An empty response skips parsing and falls through to the failure message.
            if (!StringUtils.isEmpty(categoryResponse)) {
                JSONObject rootObject = new JSONObject(categoryResponse);
                // getString throws when "message" is absent; the catch below then sends the
                // failure message.
                if (!"success".equals(rootObject.getString("message"))) {
                    Logger.w("CategoryManager", "get category list error: " + categoryResponse);
                } else {
                    JSONObject dataObject = rootObject.optJSONObject("data");
                    // A reply without a "data" object also ends in the failure message.
                    if (dataObject != null) {
                        // The timestamp is taken when the reply is parsed, and it is the same
                        // value saved as refresh_time_v2.
                        request.timestamp = System.currentTimeMillis();
                        request.version = dataObject.optString("version");
                        JSONArray data = dataObject.optJSONArray("data");
                        CategoryManager.parseCategories(request.categories, data, true);
                        ArticleAppData.obtainInstance();
                        // The removal affects only the in-memory categories; the preferences below
                        // still receive the full data array.
                        if (ArticleAppData.isUgcPluginMissing()) {
                            request.categories.remove("\u5173\u6ce8");
                        }

                        //save
                        CategoryPrefs.init();
                        SharedPreferences.Editor editor = CategoryPrefs.getEditor("tt_lite_category");
                        editor.putString(CategoryPrefs.getKey("tt_lite_category", "category_list_v2"), data.toString());
                        editor.putString(CategoryPrefs.getKey("tt_lite_category", "category_version"), request.version);
                        editor.putLong(CategoryPrefs.getKey("tt_lite_category", "refresh_time_v2"), request.timestamp);
                        // Applied before the success message is sent, so handlers reading the
                        // preferences see the new list.
                        SharedPrefsEditorCompat.apply(editor);

                        Message message = manager.handler.obtainMessage(10);
                        message.obj = request;
                        manager.handler.sendMessage(message);
                        // Returning here is what keeps the failure message below from also being
                        // sent.
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            NightModeColorFilter.logError(manager.appContext, e);
        }

        Message message = manager.handler.obtainMessage(11);
        message.obj = request;
        manager.handler.sendMessage(message);
    }
}
