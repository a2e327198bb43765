package com.ss.android.article.base.feature.main;

import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.feature.feedcontainer.FeedListAdapter;
import com.ss.android.messagebus.Subscriber;

/**
 * Tells the main activity once, whichever comes first: the first feed list is shown (the feed
 * posts a ListRefreshEvent) or message 0 arrives (the activity sends it 5000 ms after create).
 */
final class FeedShowController implements WeakHandler.IHandler {

    interface Callback {
        void onFeedShown();

        void onFeedTimeout();
    }

    final Handler handler = new WeakHandler(this);
    private final Callback callback;
    private boolean ready;

    FeedShowController(Callback callback) {
        this.callback = callback;
    }

    final boolean isReady() {
        return ready;
    }

    @Subscriber
    public final void onListRefresh(FeedListAdapter.ListRefreshEvent event) {
        if (!ready) {
            ready = true;
            handler.removeMessages(0);
            callback.onFeedShown();
        }
    }

    @Override
    public final void handleMsg(Message msg) {
        if (msg.what == 0 && !ready) {
            ready = true;
            callback.onFeedTimeout();
        }
    }
}
