/*
 * Callbacks a feed list host gives the adapter and its presenters. They cover clicks on items,
 * comments, more actions and pop icons, per-cell send-action state, deleting favorites, redraws,
 * and whether the list is the primary page, which FeedListAdapter uses to gate impressions.
 */
package com.ss.android.article.base.feature.feedcontainer;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;

public interface FeedListContext {

    int ACTION_TYPE_LIKE_SHOW = 1;
    int CONTEXT_TYPE_OTHER = 0;
    int CONTEXT_TYPE_VIDEO = 1;

    int contextType();

    String getCategoryName();

    void handleCommentClick(int position, View view);

    @Keep
    void handleItemClick(int position, View view, Bundle extraData);

    @Deprecated
    void handleItemClick(int position, View view, Object... args);

    void handleMoreActionClick(int position, View view, Object... args);

    void handlePopIconClick(int position, View view, int cellType);

    boolean hasSendAction(int position, CellRef cell);

    boolean isPrimaryPage();

    void notifyDataSetChanged();

    void onDeleteFavorClick(CellRef cell);

    void setSendActionState(int position, CellRef cell, boolean send);
}
