/*
 * Combines handler messaging, comment-dialog, item-detail, detail-loading, DetailContext and
 * action-event callbacks into one page contract. It adds the page's own operations: reacting to
 * data changes, refreshing, reporting visibility, and handling back, more, share, repost, comment,
 * related-video, favourite and close-all-webpages actions.
 */
package com.ss.android.article.base.feature.detail2;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.action.comment.dialog.BaseCommentDialog;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.detail2.widget.ActionEventListener;

public interface DetailPageView extends WeakHandler.IHandler,
        BaseCommentDialog.Callback, DetailHelper.IItemDetailContext,
        DetailLoader.DetailCallback, DetailContext, ActionEventListener
        {

    void onDataChanged(String categoryId, int kind);

    void refreshView();

    boolean isVisible();

    void onBackPressed();

    void onBackClicked();

    void onMoreClicked();

    void onInfoBackClicked();

    void onCloseAllWebpageClicked();

    void onRepostClicked();

    void onShareClicked();

    void onRelatedVideoClicked();

    void onViewCommentClicked();

    void handleFavorAction();
}
