package com.ss.android.article.base.feature.detail2.article.view;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.article.base.feature.detail2.article.model.ArticleDetail;

/**
 * The view an article's content is loaded into.
 */
public interface ArticleDetailView extends MvpView {
    /**
     * Loads the content from url; webContent marks a page shown as the site serves it.
     */
    void loadArticle(ArticleDetail articleDetail, String url, boolean webContent);
}
