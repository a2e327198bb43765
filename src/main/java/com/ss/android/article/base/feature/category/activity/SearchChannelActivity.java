/*
 * Builds the channel-search URL: it fills the app's search template with "search_channel" and the
 * UTF-8 URL-encoded query, adds the common parameters, then appends a day-mode flag after a
 * fragment marker.
 */
package com.ss.android.article.base.feature.category.activity;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.subscribe.activity.SubscribeSearchFragment;
import com.ss.android.newmedia.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class SearchChannelActivity extends SubscribeSearchFragment {

    // 搜索
    @Override
    public final String buildSearchUrl() {
        // An empty query yields null instead of a URL.
        if (StringUtils.isEmpty(currentQuery)) {
            return null;
        }
        try {
            StringBuilder urlB = new StringBuilder(String.format(ArticleAppData.obtainInstance()
                    .getSearchSettings().getSearchTemplate(),
                    "search_channel", URLEncoder.encode(currentQuery, "UTF-8")));

            AppUtil.appendCommonParams(urlB);
            // A '#' found after index 0 means a fragment already exists, so "&" is used; otherwise
            // "#" starts one. For example, "…?q=x" becomes "…?q=x#tt_daymode=".
            urlB.append(urlB.indexOf("#") > 0 ? "&" : "#").append("tt_daymode=");
            ArticleAppData.obtainInstance();
            // The flag is '0' when isSdkReady() is true and '1' otherwise.
            urlB.append(ArticleAppData.isSdkReady() ? '0' : '1');
            return urlB.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

}
