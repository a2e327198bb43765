package com.ss.android.newmedia.feedback;

/**
 * Whether a reply to the user's feedback waits unread.
 */
public final class FeedbackManager {
    private static final FeedbackManager sInstance = new FeedbackManager();
    private static volatile boolean sHasNewFeedback;

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return sInstance;
    }

    public static void onNewFeedback() {
        sHasNewFeedback = true;
    }

    public static void onFeedbackRead() {
        sHasNewFeedback = false;
    }
}
