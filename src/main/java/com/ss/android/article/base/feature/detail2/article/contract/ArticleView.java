/*
 * Declares the view side of an article detail screen in an MVP setup: a presenter pushes loaded
 * article data, comments, stats and web view events into an implementation through these
 * callbacks, and reads back the host fragment and the share text.
 */
package com.ss.android.article.base.feature.detail2.article.contract;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.frameworks.base.mvp.MvpView;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.jsbridge.DetailJsBridge;
import com.ss.android.article.base.feature.detail2.view.DetailView;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.image.model.ImageInfo;

import java.util.List;

/**
 * Because it also extends DetailJsBridge.DetailListener, an implementation can be passed to
 * DetailJsBridge.setCallback. It then receives the page messages routed to DetailListener as well
 * as JsCallback's attachWebView and onCommentSubmit.
 */
public interface ArticleView extends MvpView, DetailJsBridge.DetailListener, DetailView {
    void onDetailExtraLoaded(ArticleDetailExtra articleDetailExtra);

    void onDetailReady();

    void onCommentsLoaded(TabCommentQueryObj tabCommentQueryObj, boolean flag);

    void onArticleInfoLoaded(Article article, ArticleInfo articleInfo);

    void onArticleExtraLoaded(Article article, ArticleDetailExtra articleDetailExtra);

    void onStatsLoaded(ItemStats itemStats, List<ArticleInfo.RelatedNews> list);

    void showGalleryImages(List<ImageInfo> images, int index);

    void onWebViewReady(WebView webView);

    void onPageLoaded();

    void onLoadUrl(String url);

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback);

    void onWebProgress(WebView webView, int progress);

    void onScriptRequest(String script);

    void onViewDestroyed();

    Fragment getHostFragment();

    void startActivity(Intent intent);

    String buildShareContent(CommentListPanel commentListPanel, String text, boolean flag);
}
