/*
 * Sends a DiggTask for one comment to the shared AwemeExecutor, passing this class's WeakHandler
 * and code 1; cancel selects the cancel_digg action, and handleMsg ignores whatever message
 * arrives.
 */
package com.ss.android.ugc.detail.comment.request;

import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.ugc.detail.comment.model.ItemComment;

public final class CommentDigger implements WeakHandler.IHandler {

    private Handler handler = new WeakHandler(this);

    public final void digg(ItemComment item, boolean cancel) {
        // A null item is skipped and no request is made.
        if (item != null) {
            AwemeExecutor.getInstance().submit(handler, new DiggTask(item, cancel), 1);
        }
    }

    @Override
    public final void handleMsg(Message message) {
    }
}
