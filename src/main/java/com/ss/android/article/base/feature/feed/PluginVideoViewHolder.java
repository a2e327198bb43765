package com.ss.android.article.base.feature.feed;

import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;

/**
 * Tag of a feed row whose video is played by the video plugin.
 */
public interface PluginVideoViewHolder {
    CellRef getCellRef();

    /**
     * The view that plays the video, or null to measure the whole row.
     */
    View getVideoView();
}
