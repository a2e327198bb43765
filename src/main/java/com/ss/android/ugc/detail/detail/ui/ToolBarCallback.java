package com.ss.android.ugc.detail.detail.ui;

/**
 * Clicks on the short-video detail's bottom bar.
 */
public interface ToolBarCallback {
    void onWeixinShareClick();

    void onTimelineShareClick();

    /** The comment box: write a comment. */
    void onCommentTextClick();

    /** The like button. */
    void onDiggClick();

    /** The comment icon or count: show the comments. */
    void onCommentClick();

    void onTurnVideoClick();
}
