package com.ss.android.article.base.feature.feedcontainer;

import android.os.Bundle;
import android.support.annotation.Keep;
import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;

/**
 * Callbacks from feed cells back to the hosting list screen.
 */
public interface FeedListContext {

    int ACTION_TYPE_LIKE_SHOW = 1;
    /**
     * Return values of contextType().
     */
    int CONTEXT_TYPE_OTHER = 0;
    int CONTEXT_TYPE_VIDEO = 1;

    int contextType();

    String getCategoryName();

    void handleCommentClick(int paramInt, View paramView);

    @Keep
    void handleItemClick(int paramInt, View paramView, Bundle extraData);

    @Deprecated
    void handleItemClick(int paramInt, View paramView, Object... args);

    void handleMoreActionClick(int paramInt, View paramView, Object... args);

    void handlePopIconClick(int paramInt1, View paramView, int paramInt2);

    boolean hasSendAction(int paramInt, CellRef cell);

    /**
     * FeedListAdapter records impressions only while this returns true.
     */
    boolean isPrimaryPage();

    void notifyDataSetChanged();

    void onDeleteFavorClick(CellRef cell);

    void setSendActionState(int paramInt, CellRef cell, boolean send);
}
