package com.ss.android.article.base.feature.message;

import java.lang.ref.WeakReference;

/**
 * Keeps the count of unread notifications up to date and tells its listeners.
 */
public interface UnreadMessagePoller {
    interface Listener {
        void onUnreadMessageChanged(UnreadMessage message);
    }

    /** Asks the server now. */
    void refresh();

    /** The last count known, or null before the first answer. */
    UnreadMessage getCurrentMessage();

    void addListener(WeakReference<? extends Listener> listener);
}
