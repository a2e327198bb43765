package com.ss.android.article.base.feature.message;

/**
 * How many notifications the user has not read yet.
 */
public class UnreadMessage {
    private final int totalUnreadCount;

    public UnreadMessage(int totalUnreadCount) {
        this.totalUnreadCount = totalUnreadCount;
    }

    public int getTotalUnreadCount() {
        return totalUnreadCount;
    }
}
