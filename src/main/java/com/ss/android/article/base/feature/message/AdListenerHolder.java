package com.ss.android.article.base.feature.message;

import com.ss.android.mine.MineTabFragment;

/**
 * Shows the unread notification count on the mine tab's menu.
 */
public final class AdListenerHolder implements UnreadMessagePoller.Listener {
    private final MineTabFragment fragment;

    public AdListenerHolder(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUnreadMessageChanged(UnreadMessage message) {
        MineTabFragment.updateUnreadBadge(fragment, message);
    }
}
