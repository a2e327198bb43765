package com.ss.android.article.base.feature.feed.model.aweme;

/**
 * Shared values of the short-video feed: the offsets used when building the open/close
 * transition into the detail page, and which item was last opened.
 */
public final class AwemeConstants {
    /** The rounding delta of a transition from a feed card. */
    public static final int TRANSITION_TYPE = 0;
    public static int transitionOffset = 0;
    public static int transitionTopOffset = 0;
    /** How far past the visible bottom a cover may end before its exit position is adjusted. */
    public static int thresholdOffset = 0;
    public static int clickedPosition = -1;
    public static int clickedFeedPosition = -1;

    private AwemeConstants() {
    }
}
