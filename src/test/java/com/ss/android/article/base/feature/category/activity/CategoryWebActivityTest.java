package com.ss.android.article.base.feature.category.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.article.base.app.ArticleAppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F3 web channels: the page of a web channel gets the app's common parameters once, and only when its host is
 * one the settings name (a configured host also covers its subdomains, not look-alike hosts).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryWebActivityTest {
    @Test
    public void addsTheCommonParamsOnceToConfiguredHostsOnly() {
        ArticleAppData appData = ArticleAppData.obtainInstance();
        appData.webViewCommonQueryEnable = true;
        appData.webViewCommonQueryHostList = "[\"web.example\"]";

        String page = CategoryWebActivity.appendCommonParams("https://m.web.example/novel/?tab=1");
        assertTrue(page, page.startsWith("https://m.web.example/novel/?tab=1&") && page.contains("common_params_tag"));
        assertEquals(page, CategoryWebActivity.appendCommonParams(page));
        String bare = CategoryWebActivity.appendCommonParams("https://web.example/novel");
        assertTrue(bare, bare.startsWith("https://web.example/novel?"));

        String lookAlike = "https://evilweb.example/novel";
        assertEquals(lookAlike, CategoryWebActivity.appendCommonParams(lookAlike));
        String other = "https://other.example/x?a=1";
        assertEquals(other, CategoryWebActivity.appendCommonParams(other));
    }
}
