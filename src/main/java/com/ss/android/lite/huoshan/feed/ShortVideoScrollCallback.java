/*
 * Follows a MediaInfo scroll report in tiktok mode. mediaType 0 re-aligns on the current video,
 * and positive or negative values move mCurrentPosition by one, which handler messages then apply
 * to the list. Under decouple strategy 1, a mediaId not found in the adapter is ignored, and a
 * deleted video posts a transition instead of stepping back.
 */
package com.ss.android.lite.huoshan.feed;

import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.common.model.MediaInfo;
import com.ss.android.common.callback.SSCallback;

final class ShortVideoScrollCallback implements SSCallback {

    private HuoshanFeedController mController;

    ShortVideoScrollCallback(HuoshanFeedController controller){
        mController = controller;
    }

    @Override
    public final Object onCallback(Object... params) {
        if (MediaInfo.class.isInstance(params[0])) {
            if (mController.mFeedState == null || mController.mFeedState.cardModel == null
                    || mController.mRecyclerView == null || mController.mContext == null || mController.mAdapter == null) {
                return null;
            }
            // An empty list has nothing to scroll to.
            if (mController.mAdapter.entities.size() == 0) {
                return null;
            }
            if (mController.mTiktokMode) {
                if (Logger.debug()) {
                    Logger.e(HuoshanFeedController.TAG, "mShortVideoDoScroll = ");
                }
                MediaInfo mediaInfo = (MediaInfo) params[0];
                int type = mediaInfo.mediaType;
                long id = mediaInfo.mediaId;

                int strategy = ArticleAppData.obtainInstance().getAbSettings().getTiktokDecoupleStrategy();
                // The found position only gates strategy 1; the step itself uses mCurrentPosition.
                int position = mController.findPositionById(id);
                if (strategy == 1 && position < 0) {
                    return null;
                }
                // Clearing this lets the scroll listener post message 5 again at its next idle
                // state.
                mController.mScrollPending = false;
                // Type 0 sends message 2, which scrolls to mCurrentPosition and posts its
                // transition without changing the index.
                if (type == 0) {
                    Message msg = Message.obtain();
                    msg.what = 2;
                    if (mController.mHandler != null) {
                        mController.mHandler.sendMessage(msg);
                    }
                } else if (type > 0) {
                    mController.mCurrentPosition = mController.mCurrentPosition + 1;
                } else {
                    // A deletion under strategy 1 keeps the index and posts the transition via
                    // message 5; message 3 below is still sent.
                    if (strategy == 1 && mediaInfo.isDeleted) {
                        Message msg = Message.obtain();
                        msg.what = 5;
                        if (mController.mHandler != null) {
                            mController.mHandler.sendMessage(msg);
                        }
                    } else {
                        mController.mCurrentPosition = mController.mCurrentPosition - 1;
                    }
                }
                if (type != 0) {
                    Message msg = Message.obtain();
                    msg.what = 3;
                    // arg1 0 makes handleMsg post "error" instead of scrolling; only mode 1 checks
                    // the upper bound, e.g. 10 items and index 10 give arg1 0.
                    if (mController.mFeedMode == 1 && mController.mCurrentPosition >= mController.mAdapter.getItemCount()) {
                        msg.arg1 = 0;
                    } else {
                        msg.arg1 = 1;
                    }
                    if (mController.mHandler != null) {
                        mController.mHandler.sendMessage(msg);
                    }
                }
            }
        }
        return null;
    }
}
