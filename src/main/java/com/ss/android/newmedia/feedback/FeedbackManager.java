package com.ss.android.newmedia.feedback;

/**
 * Told when a reply to the user's feedback arrives; nothing in this build shows that it waits.
 */
public final class FeedbackManager {
    private static final FeedbackManager sInstance = new FeedbackManager();

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return sInstance;
    }

    public static void onNewFeedback() {
    }
}
