/*
 * Posts a ListRefreshEvent with refresh true to the message bus; queued after the first "__all__"
 * pre-draw.
 */
package com.ss.android.article.base.feature.feedcontainer;

import com.ss.android.messagebus.BusProvider;

final class PostRefreshEventTask implements Runnable {

    PostRefreshEventTask() {
    }

    @Override
    public final void run() {
        BusProvider.post(new FeedListAdapter.ListRefreshEvent(true));
    }
}
