/*
 * Holds the state of an article page's content part for a presenter bound to an ArticleDetailView.
 * The constructor seeds articleDetail with the detail result already in the params and wires three
 * callback objects. The URL listener writes the resolved address back into the shared
 * DetailParams. The lifecycle delegate pauses the comment panel's web view and clears the active
 * flag on destroy. The static helpers let callers test an instance that may be null before
 * touching it.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bytedance.frameworks.base.mvp.BasePresenter;
import com.ss.android.article.base.feature.detail2.article.model.ArticleDetail;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.article.view.ArticleDetailView;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.detail2.data.DetailParams;
import com.ss.android.article.base.touch.ClickDetector;
import com.ss.android.newmedia.web.CachedWebResponse;

/**
 * The content part of an article page: what was loaded for it, the cached page response, and the
 * web view's life cycle.
 */
public class ArticleCellList extends BasePresenter<ArticleDetailView> {

    /**
     * Told the address the content is finally loaded from.
     */
    public interface UrlListener {
        void onUrlResolved(String url);
    }

    /**
     * Follows the page's life cycle for the content web view.
     */
    public interface LifecycleDelegate {
        void onPause();

        void onStop();

        void onDestroy();
    }

    /**
     * Takes activity results meant for the page's script.
     */
    public interface ActivityResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Shared with whoever built this presenter; onUrlResolved writes articleUrl into this same
     * object, so every holder of these params sees the new address.
     */
    public final DetailParams detailParams;
    public ArticleDetail articleDetail;
    public CachedWebResponse cachedResponse;
    /**
     * 2 while the content waits for its page response, 0 otherwise.
     */
    public int urlLoadState;
    public UrlListener urlListener;
    public LifecycleDelegate lifecycleDelegate;
    public ActivityResultHandler activityResultHandler;
    final CommentListPanel commentPanel;
    final DetailLoader detailLoader;
    final ArticleWebPresenter webPresenter;
    final Handler handler;
    final ClickDetector clickDetector;
    /**
     * Starts true, and only the lifecycle delegate's onDestroy clears it; nothing here sets it
     * back, so isActive stays false for the rest of this instance's life.
     */
    private boolean active = true;

    public ArticleCellList(Context context, DetailParams detailParams, CommentListPanel commentPanel,
                           DetailLoader detailLoader, ArticleWebPresenter webPresenter, Handler handler,
                           ClickDetector clickDetector) {
        super(context);
        this.detailParams = detailParams;
        this.commentPanel = commentPanel;
        this.detailLoader = detailLoader;
        this.webPresenter = webPresenter;
        this.handler = handler;
        this.clickDetector = clickDetector;
        // The detail starts from params.detailResult, which is null if nothing was loaded before
        // the page opened.
        this.articleDetail = new ArticleDetail();
        this.articleDetail.detailExtra = detailParams.detailResult;
        this.urlListener = new UrlListener() {
            @Override
            public void onUrlResolved(String url) {
                ArticleCellList.this.detailParams.articleUrl = url;
            }
        };
        this.lifecycleDelegate = new LifecycleDelegate() {
            @Override
            public void onPause() {
                // Both the panel and its web view are checked, so a pause that comes before the
                // panel has a web view does nothing.
                if (ArticleCellList.this.commentPanel != null && ArticleCellList.this.commentPanel.webView != null) {
                    ArticleCellList.this.commentPanel.webView.onPause();
                }
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onDestroy() {
                active = false;
            }
        };
    }

    /**
     * Returns false both for a null reference and after onDestroy, so callbacks that arrive late
     * can drop their work.
     */
    public static boolean isActive(ArticleCellList cellList) {
        return cellList != null && cellList.active;
    }

    /**
     * Returns false for a null reference as well as for a presenter with no view attached.
     */
    public static boolean isViewAttached(ArticleCellList cellList) {
        return cellList != null && cellList.hasMvpView();
    }

    /**
     * Unlike the two checks above, this does not test for null: a null cellList throws
     * NullPointerException, so callers check isViewAttached first.
     */
    public static ArticleDetailView getView(ArticleCellList cellList) {
        return cellList.mvpView;
    }
}
