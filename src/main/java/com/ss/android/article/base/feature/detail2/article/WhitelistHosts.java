/*
 * Lazily builds and caches the list of allowed hosts. On first call it parses the app's stored
 * JSON array of hosts, or uses three fixed hosts when that string is empty. Later calls return the
 * same list unchanged.
 */
package com.ss.android.article.base.feature.detail2.article;

import android.text.TextUtils;

import com.ss.android.article.base.app.ArticleAppData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class WhitelistHosts {
    private static boolean loaded;
    private static List<String> hosts = new ArrayList();

    public static List<String> getWhitelistHosts() {
        if (!loaded) {
            String str;
            // The loaded flag is set before parsing, so a parse failure is never retried and any
            // hosts added before it stay.
            loaded = true;
            String temaiUrlList = ArticleAppData.obtainInstance().getTemaiUrlList();
            if (!TextUtils.isEmpty(temaiUrlList)) {
                try {
                    // Each array element is read with optString, so a non-string element is added
                    // as its string form.
                    JSONArray jSONArray = new JSONArray(temaiUrlList);
                    int length = jSONArray.length();
                    int i = 0;
                    while (i < length) {
                        temaiUrlList = jSONArray.optString(i);
                        i++;
                        hosts.add(temaiUrlList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // The fixed hosts are used only when the stored list is empty or missing.
                hosts.add("www.mall.example");
                hosts.add("mall.sdk.example");
                str = "mall.news.example";
                hosts.add(str);
            }
        }
        // Returns the shared list itself, so a caller that changes it changes what later callers
        // get.
        return hosts;
    }
}
