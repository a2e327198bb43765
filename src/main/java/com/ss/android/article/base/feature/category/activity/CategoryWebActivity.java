/*
 * Browser fragment that passes each url it loads, including the initial one, through
 * appendCommonParams. When the app data enables it, the url's host is checked against a JSON array
 * of configured hosts. On a match, the shared network parameters plus a marker pair are appended
 * to the query, ahead of any fragment. The marker keeps a url from being tagged twice, and a JSON
 * parsing failure is printed and leaves the url unchanged.
 */
package com.ss.android.article.base.feature.category.activity;

import android.net.Uri;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.browser.BrowserFragment;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public final class CategoryWebActivity extends BrowserFragment {
    /**
     * Appends the common request parameters to the url once, when its host
     * matches one of the configured hosts.
     */
    public static String appendCommonParams(String url) {
        if (!StringUtils.isEmpty(url)) {
            ArticleAppData appData = ArticleAppData.obtainInstance();
            if (appData.webViewCommonQueryEnable) {
                try {
                    String hostListJson = appData.webViewCommonQueryHostList;
                    List<String> hosts = new ArrayList<>();
                    if (!StringUtils.isEmpty(hostListJson)) {
                        JSONArray array = new JSONArray(hostListJson);
                        for (int i = 0; i < array.length(); i++) {
                            // Empty entries are kept here but can never match, because hostMatches
                            // rejects them.
                            hosts.add(array.optString(i));
                        }
                    }
                    // With no configured hosts the url is returned as it came in.
                    if (hosts.size() > 0) {
                        String host = Uri.parse(url).getHost();
                        boolean matched = false;
                        if (!StringUtils.isEmpty(host)) {
                            Iterator<String> iterator = hosts.iterator();
                            while (iterator.hasNext()) {
                                if (hostMatches(host, iterator.next())) {
                                    matched = true;
                                    break;
                                }
                            }
                        }
                        // The marker pair added below makes this check true on any later call, so
                        // a url is tagged at most once.
                        if (matched && !url.contains("common_params_tag")) {
                            // The fragment is cut off and re-attached after the new parameters so
                            // that they land in the query: ".../p?x=1#top" becomes
                            // ".../p?x=1&...#top".
                            int hashIndex = url.indexOf('#');
                            String fragment = hashIndex >= 0 ? url.substring(hashIndex) : "";
                            if (hashIndex >= 0) {
                                url = url.substring(0, hashIndex);
                            }
                            // A '?' counts as an existing query only when it is not the very first
                            // character; otherwise '?' is appended.
                            if (url.indexOf('?') > 0) {
                                url = url + "&";
                            } else {
                                url = url + "?";
                            }
                            List params = new ArrayList<>();
                            NetworkUtils.putCommonParams(params, true);
                            params.add(new NameValuePair("common_params_tag", "common_params_tag"));
                            url = url + android.arch.lifecycle.b.a(params, "UTF-8") + fragment;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return url;
    }

    /**
     * Compares a host with one configured entry, ignoring case. A leading dot means the domain or
     * any subdomain, so ".example.com" matches "example.com" and "m.example.com". Without the dot,
     * the entry matches itself or a subdomain, so "example.com" matches "m.example.com" but not
     * "myexample.com".
     */
    private static boolean hostMatches(String host, String configured) {
        if (StringUtils.isEmpty(configured)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String c = configured.toLowerCase(Locale.ROOT);
        if (c.startsWith(".")) {
            return h.endsWith(c) || h.equals(c.substring(1));
        }
        return h.equals(c) || h.endsWith("." + c);
    }

    @Override
    public final void loadUrl(String url, boolean flag) {
        super.loadUrl(appendCommonParams(url), flag);
    }

    @Override
    protected final void loadInitialUrl() {
        // groupFlags is rewritten in place before the superclass's initial load runs.
        groupFlags = appendCommonParams(groupFlags);
        super.loadInitialUrl();
    }
}
