/*
 * Declares what the detail host needs from a page: the current item, position and parameters, and
 * the panel view with its show, hide, reset and state calls. It also covers playing and loading
 * state, showing comments, and handling deletions and position updates. Through the swipe layout's
 * listener it receives scale callbacks as well.
 */
package com.ss.android.ugc.detail.detail.ui.v2.view;

import android.view.View;

import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;
import com.ss.android.ugc.detail.detail.widget.SwipeFlingScaleLayout;

public interface DetailViewController extends SwipeFlingScaleLayout.ScaleListener {
    DetailBarState getDetailParams();

    MediaItem getCurrentItem();

    long getCurrentPosition();

    View getPanelView();

    void hidePanel();

    boolean isLoading();

    boolean isPlaying();

    boolean isShowing();

    void onItemDeleted(long j);

    void resetPanel();

    void setPanelState(int i);

    void showComments();

    void showPanel();

    void updatePosition(long j, int i);
}
