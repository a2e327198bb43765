/*
 * Handles a MediaInfo request to move the feed to a given video in the matching category. It sets
 * mIsDislikeInProgress, which stops ScrollListener from loading more, and looks the video up among
 * the adapter's items by id. It then posts to the front of the handler's queue: a message with
 * what 3, the media type and the deleted flag when mediaType is nonzero, and what 2 otherwise.
 * Nothing is posted for an absent video unless isTiktokDecoupled returns true.
 */
package com.ss.android.lite.huoshan.feed2;

import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.common.model.MediaInfo;
import com.ss.android.common.callback.SSCallback;

import java.util.Collection;

final class ScrollToItemCallback implements SSCallback {

    private HuoshanTabFragment fragment;

    ScrollToItemCallback(HuoshanTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object onCallback(Object... objects) {
        if (MediaInfo.class.isInstance(objects[0])) {
            MediaInfo mediaInfo1 = (MediaInfo) objects[0];
            String sourceUrl = mediaInfo1.coverUrl;
            String source = mediaInfo1.source;
            boolean isLive = mediaInfo1.isLive;
            if (mediaInfo1.viewCount != 6L && fragment.isSameCategory(sourceUrl, source, isLive)) {
                if (Logger.debug()) {
                    Logger.e("ArticleHuoshanFragment", "METHOD_HUOSHAN_DO_SCORLL");
                }
                fragment.mIsDislikeInProgress = true;
                int mediaType = mediaInfo1.mediaType;
                long mediaId = mediaInfo1.mediaId;
                HuoshanFeedAdapter adapter = fragment.mAdapter;
                // Position of the cell showing this video, or -1
                int position = -1;
                // The search takes the first cell whose video entity id equals mediaId, and cells
                // without an entity are passed over.
                if (!android.arch.a.a.c.a((Collection) adapter.items)) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        CellRef cellRef = adapter.items.get(i);
                        if (cellRef.ugcVideoEntity != null && cellRef.ugcVideoEntity.id == mediaId) {
                            position = i;
                            break;
                        }
                    }
                }
                if (HuoshanTabFragment.isTiktokDecoupled() || position >= 0) {
                    if (mediaType != 0) {
                        Message inflatedMsg = Message.obtain();
                        inflatedMsg.what = 3;
                        inflatedMsg.arg1 = mediaType;
                        inflatedMsg.obj = mediaInfo1.isDeleted;
                        // The nonzero-type message is also skipped once hasRetried is set, while
                        // the type-0 message needs only a handler.
                        if (fragment.handler != null && !fragment.hasRetried) {
                            // Posting at the front of the queue makes the handler process this
                            // message ahead of messages already waiting.
                            fragment.handler.sendMessageAtFrontOfQueue(inflatedMsg);
                        }
                    } else {
                        Message inflatedMsg = Message.obtain();
                        inflatedMsg.what = 2;
                        if (fragment.handler != null) {
                            fragment.handler.sendMessageAtFrontOfQueue(inflatedMsg);
                        }
                    }
                }
            }
        }
        return null;
    }
}
