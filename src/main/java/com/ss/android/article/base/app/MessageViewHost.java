/*
 * Unread message poller built from a context. Its schedulePoll override only forwards to the
 * parent, so it polls exactly as the parent does.
 */
package com.ss.android.article.base.app;

import android.content.Context;

import com.ss.android.article.base.feature.message.UnreadMessagePollerImpl;

final class MessageViewHost extends UnreadMessagePollerImpl {
    MessageViewHost(Context ctx) {
        super(ctx);
    }

    @Override
    protected final void schedulePoll(boolean s) {
        super.schedulePoll(s);
    }
}
