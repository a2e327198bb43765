package com.ss.android.article.base.feature.video;

/**
 * A page that holds the shared video controller of its feed.
 */
public interface IVideoControllerContext {
    IVideoController getVideoController();

    void initVideoView();

    boolean isStreamTab();
}
