/*
 * Composite presenter for an article detail screen. It builds a DetailLoader from the detail
 * params and registers child presenters with addPresenter: the favor presenter when one is given,
 * an ArticleWebPresenter, and an ArticleCellList built from the loader and the web presenter. Its
 * lifecycle overrides call the superclass first, then the loader's comment presenter, then the
 * cell list's lifecycle delegate. Each load first installs a callback object on the loader and
 * then asks the comment presenter to fetch. Results come back through that callback, which hands
 * them to the view only while one is attached.
 */
package com.ss.android.article.base.feature.detail2.article.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bytedance.frameworks.base.mvp.BasePresenter;
import com.bytedance.frameworks.base.mvp.CompositePresenter;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail2.article.sections.CommentListPanel;
import com.ss.android.article.base.feature.detail2.article.contract.ArticleView;
import com.ss.android.article.base.feature.detail2.data.DetailLoader;
import com.ss.android.article.base.feature.detail2.data.DetailParams;
import com.ss.android.article.base.feature.detail2.presenter.favor.FavorPresenter;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.touch.ClickDetector;
import com.ss.android.article.common.share.qq.QqShareCallback;
import com.ss.android.model.SpipeItem;

import org.jetbrains.annotations.NotNull;

public final class ArticleController extends CompositePresenter<ArticleView> {

    public DetailLoader detailDataLoader;
    public DetailParams detailModel;
    private FavorPresenter shareModel;
    public ArticleCellList jsBridge;
    private ArticleWebPresenter webPresenter;

    public ArticleController(Context context, DetailParams detailParams,
                             CommentListPanel commentPanel,
                             FavorPresenter shareModel,
                             Handler handler, ClickDetector detector) {
        super(context);
        detailModel = detailParams;
        // Built with the context kept by the superclass constructor, so super(context) must run
        // before this line.
        detailDataLoader = new DetailLoader(this.context, detailParams);
        this.shareModel = shareModel;
        // The favor presenter is optional, and a null one is not registered; onActivityResult
        // checks it again for the same reason.
        if (this.shareModel != null) {
            addPresenter(this.shareModel);
        }
        // The web presenter must exist before the cell list is built, because the cell list takes
        // it as a constructor argument.
        webPresenter = new ArticleWebPresenter(context, detailModel, commentPanel);
        addPresenter(webPresenter);
        jsBridge = new ArticleCellList(context, detailModel, commentPanel, detailDataLoader, webPresenter, handler, detector);
        addPresenter(jsBridge);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (shareModel != null) {
            BasePresenter presenter = shareModel;
            // The share result is first offered with a callback built with false. Only when that
            // call reports it was not handled is it offered again, with a callback built with true
            // and an extra true argument.
            if (!QzoneSsoHelper.handleShareResult(requestCode, resultCode, data,
                    new QqShareCallback(presenter.context, false))) {
                QzoneSsoHelper.handleShareResult(requestCode, resultCode, data,
                        new QqShareCallback(presenter.context, true), true);
            }
        }

        // The cell list may have no result handler, so results are forwarded only when one is set.
        if (jsBridge.activityResultHandler != null) {
            jsBridge.activityResultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState, Bundle outState) {
        super.onCreate(savedInstanceState, outState);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pending comment requests are cancelled on pause, after the child presenters have been
        // paused by the superclass.
        detailDataLoader.commentPresenter.cancelAll();
        jsBridge.lifecycleDelegate.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        detailDataLoader.commentPresenter.stopAll();
        jsBridge.lifecycleDelegate.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The comment presenter's resources are released after the superclass destroy, followed by
        // the cell list's delegate.
        detailDataLoader.commentPresenter.releaseAll();
        jsBridge.lifecycleDelegate.onDestroy();
    }

    public final void queryTabComments(String articleId, TabCommentQueryObj obj) {
        DetailLoader detailLoader = detailDataLoader;
        // A fresh callback replaces any earlier tab-comment callback, so only the latest query's
        // callback is stored on the loader.
        TabCommentQueryCallback callback = new TabCommentQueryCallback(this);
        // The callback is assigned before loadComments so that it is already in place when the
        // loader reports the result.
        detailLoader.tabCommentCallback = callback;
        detailLoader.commentPresenter.loadComments(articleId, obj);
    }

    public final void loadArticle(String articleId, @NotNull Article article, SpipeItem itemIdInfo) {
        DetailLoader detailLoader = detailDataLoader;
        SecondaryModelCallback mArticleDetailCallback = new SecondaryModelCallback(this);
        // Overwrites the loader's detail callback, so the result of the current detail load is
        // delivered through this new SecondaryModelCallback.
        detailLoader.detailCallback = mArticleDetailCallback;
        // When an article is given, enabled is cleared before the fetch starts.
        if (article != null) {
            article.enabled = false;
        }
        detailLoader.commentPresenter.loadDetail(articleId, article, itemIdInfo);
    }
}
