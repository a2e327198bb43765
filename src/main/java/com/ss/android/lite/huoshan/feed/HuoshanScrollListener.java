/*
 * Watches the horizontal list's scroll state and position to start queryMoreVideos and, in tiktok
 * mode, to post transition data once scrolling stops. It reads and sets the controller's package
 * fields directly, and queryMoreVideos together with mQueryInFlight keeps requests to one at a
 * time.
 */
package com.ss.android.lite.huoshan.feed;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener that requests more videos when the list runs short or nears its end.
 */
final class HuoshanScrollListener extends RecyclerView.OnScrollListener {

    private HuoshanFeedController mController;

    HuoshanScrollListener(HuoshanFeedController controller){
        super();
        mController = controller;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
        super.onScrollStateChanged(recyclerView, state);
        // When scrolling stops in tiktok mode, message 5 posts the current card's transition, and
        // mScrollPending blocks repeats until ShortVideoScrollCallback clears it.
        if (mController.mTiktokMode && state == RecyclerView.SCROLL_STATE_IDLE && !mController.mScrollPending) {
            Message msg = Message.obtain();
            msg.what = 5;
            if (mController.mHandler != null) {
                mController.mHandler.sendMessage(msg);
            }
            mController.mScrollPending = true;
        }

        // Any non-idle state starts a query while two or fewer non-null entities exist.
        if (state != RecyclerView.SCROLL_STATE_IDLE
                && !mController.hasEnoughItems()
                && !mController.mQueryInFlight) {
            mController.queryMoreVideos();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mController.mTiktokMode || mController.mAdapter == null) {
            return;
        }
        // Mode 1 queries only while items are short and mHasMore is true.
        if (mController.mFeedMode == 1) {
            if (!mController.hasEnoughItems()
                    && mController.mHasMore
                    && !mController.mQueryInFlight) {
                mController.queryMoreVideos();
            }
        } else {
            final RecyclerView rv = recyclerView;
            LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
            int totalItemCount = rv.getAdapter().getItemCount();
            //最后一个可见item的position,是倒数第一个可见
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // Example: with 20 items this fires at last visible position 14, six from the end;
            // with mHasMore true it also fires from position 18 on, and repeats are ignored while
            // a request runs.
            if (lastVisibleItemPosition == (totalItemCount - 4) - 2) {
                mController.queryMoreVideos();
            }
            if (mController.mHasMore) {
                if (lastVisibleItemPosition >= (totalItemCount - 2)) {
                    mController.queryMoreVideos();
                }
            }
        }
    }

}
