package com.ss.android.article.base.feature.detail2.article.model;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;

/**
 * What an article page has loaded: the detail, the article info, and the info handed to the
 * page's script.
 */
public class ArticleDetail {

    /**
     * The info JSON the page's script reads through set_info.
     */
    public static class WebInfo {
        public String infoJson;
    }

    public ArticleDetailExtra detailExtra;
    public ArticleInfo articleInfo;
    public WebInfo webInfo;
}
