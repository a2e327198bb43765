/*
 * Fetches pull-to-refresh ads on a background thread for a RefreshAdManager. It posts the keys of
 * the category manager's selected categories to the refresh-ad endpoint and parses the returned ad
 * items into a RefreshAdList. It then stores the raw ad JSON and the fetch time in the manager's
 * preferences and hands the list to the manager's handler as message 10. No request is made when
 * the key string comes out empty. Any failure along the way is only printed, so the manager then
 * gets no message.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class FeedAdFetchTask implements Runnable {

    private RefreshAdManager manager;

    FeedAdFetchTask(RefreshAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        RefreshAdManager manager = this.manager;
        try {
            // Get available categories.
            ArrayList<NameValuePair> categoryConcerns = new ArrayList<NameValuePair>();
            
            // add subscribe categories
            CategoryManager mgr = CategoryManager.getInstance(manager.context);
            Map<String, ConcernCategory> subscribedCategories = mgr.selectedCategories;
            // An empty selection only triggers the call below; the task still goes on, and the key
            // string built next decides whether a request is made.
            if (subscribedCategories.isEmpty()) {
                android.arch.a.a.c.c(mgr.appContext, "category", "get_subscribe_empty");
            }
            
            // The keys become a single string parameter. An empty string adds no parameter, which
            // leaves categoryConcerns empty and skips the request entirely.
            String subscribedCids = CategoryManager.listToJsonString(subscribedCategories
                    .keySet());
            if (!StringUtils.isEmpty(subscribedCids)) {
                categoryConcerns.add(new NameValuePair("available_category", subscribedCids));
            }
            
            if (!categoryConcerns.isEmpty()) {
                String url = ArticleApiUrls.REFRESH_AD;
                String response = NetworkUtils.executePost(-1, url, categoryConcerns);

                if (!StringUtils.isEmpty(response)) {
                    JSONObject json = new JSONObject(response);
                    if (AbsApiThread.isApiSuccess(json)) {
                        // The fetch time is set as soon as the API reports success, before the
                        // data object is read. A success response that then fails to parse still
                        // counts as a fetch in memory.
                        manager.lastFetchTime = System.currentTimeMillis();
                        
                        // JSONObject.getJSONObject throws when "data" is missing, so that case
                        // ends in the outer catch rather than at the null check.
                        JSONObject data = json.getJSONObject("data");
                        if (data != null) {
                            // optJSONArray gives null when "ad_item" is absent or not an array;
                            // the save step below turns that into an empty string.
                            JSONArray jsonArray = data.optJSONArray("ad_item");
                            // parse ads
                            RefreshAdManager.RefreshAdList refreshPromotionList = new RefreshAdManager.RefreshAdList();
                            refreshPromotionList.loadAds(jsonArray);
                            
                            // Save to preference.
                            long lastFetchTime = manager.lastFetchTime;
                            try {
                                // An empty string skips the putString, so the previously stored ad
                                // string is kept while last_fetch_time is still overwritten.
                                String adStr = jsonArray != null ? jsonArray.toString() : "";
                                // The preference write is done under RefreshAdManager.lock so it
                                // cannot interleave with other code holding the same lock.
                                synchronized (RefreshAdManager.lock) {
                                    try {
                                        SharedPreferences.Editor edit = manager.prefs.edit();
                                        if (!TextUtils.isEmpty(adStr)) {
                                            edit.putString("pull_refresh_ad_str",
                                                    adStr);
                                        }
                                        edit.putLong("last_fetch_time",
                                                lastFetchTime);
                                        SharedPrefsEditorCompat.apply(edit);
                                    } catch (Exception e) {
                                    }
                                }
                            } catch (Exception e) {
                            }

                            // The message is sent even if saving failed, because exceptions from
                            // the save step are swallowed above.
                            Message msg = manager.handler.obtainMessage(10);
                            msg.obj = refreshPromotionList;
                            manager.handler.sendMessage(msg);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Catching Throwable keeps any failure, including JSON and network errors, from
            // escaping the thread.
            t.printStackTrace();
        }
    }
}
