package com.ss.android.article.base.feature.feed;

import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;

/**
 * Pairs a feed cell's data with its view and its enabled state.
 */
public interface CellViewHolder {
    /**
     * 获取数据
     */
    public CellRef getCellRef();

    public void setCellEnabled(boolean enable);

    public View getCellView();

    /**
     * The view that plays the cell's video, or null to measure the whole cell.
     */
    public View getVideoView();

    public void setVideoOutOfScreen(boolean outOfScreen);

}
