/*
 * Contract for the host of a detail page, on top of the comment-dialog and item-detail callbacks
 * it extends. It takes the fullscreen video handler, exposes the item type, view type and group
 * id, and decides whether an article can be shown, optionally for a given display style.
 */
package com.ss.android.article.base.feature.detail2;

import com.ss.android.action.comment.dialog.BaseCommentDialog;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.video.IVideoFullscreen;

public interface DetailContext extends BaseCommentDialog.Callback,
        DetailHelper.IItemDetailContext {

    void setVideoFullscreen(IVideoFullscreen IVideoFullscreen);

    int getItemType();

    int getViewType();

    long getGroupId();

    boolean canShowItem(Article article);

    boolean canShowItemAt(Article article, int displayStyle);
}
