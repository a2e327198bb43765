/*
 * Contract for a feed post's action bar. Callers push the digg, comment and forward counts as
 * ready-made strings, set and query the digg state, and attach a debounced click listener to each
 * action.
 */
package com.ss.android.article.common.view;

import android.widget.TextView;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.ui.DiggLayout;

/**
 * The action bar under a feed post: digg, comment, forward and dislike, with their counts.
 */
public interface U12BottomLayout {
    void checkAndRefreshTheme();

    void enableDiggReclick(boolean enable);

    TextView getCommentLayout();

    DiggLayout getDiggLayout();

    boolean isDiggSelected();

    void onDiggClick();

    void onMoveToRecycle();

    void setCommentCount(String count);

    void setDiggCount(String count);

    /**
     * Sets the digg state directly, apart from the click path in onDiggClick.
     */
    void setDigged(boolean isDigged);

    void setForwardCount(String count);

    void setOnCommentClickListener(DebouncingOnClickListener listener);

    void setOnDiggClickListener(DebouncingOnClickListener listener);

    void setOnDislikeClickListener(DebouncingOnClickListener listener);

    void setOnForwardClickListener(DebouncingOnClickListener listener);

    void setUIVisibility(int visibility);

    /**
     * Takes all three counts in one call, next to the separate single-count setters.
     */
    void syncCount(String diggCount, String commentCount, String forwardCount);
}
