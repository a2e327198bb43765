/*
 * Reacts to callbacks from CallbackCenter, acting only on those sent for this holder's
 * feedAdCallbackTarget. params[0] is an Integer type code, params[1] is the affected object and
 * params[2] is the sender. Types 1 and 2 need the object to be the holder's article, and type 3
 * needs it to be the article's mediaInfo. On a match the callback calls c with the context,
 * "xiangping" and a per-type string, then calls CallbackCenter.abortDispatch.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;

final class FeedFavoriteCallback implements SSCallback {
    private FeedItemViewHolder holder;

    FeedFavoriteCallback(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final Object onCallback(Object... params) {
        // Null params, or fewer than three, are skipped. The method returns null in every case.
        if (params != null && params.length >= 3) {
            try {
                // If params[0] is not an Integer, or any other exception is thrown here, the catch
                // below takes it. It prints the stack trace only when Logger.debug() is true and
                // otherwise drops the exception.
                int type = (Integer) params[0];
                Object value = params[1];
                Object user = params[2];
                // The sender is compared by reference, so a callback sent for any other target is
                // ignored.
                if (user == holder.feedAdCallbackTarget) {
                    switch (type) {
                        case 1:
                            if (value == holder.article) {
                                android.arch.a.a.c.c(holder.context, "xiangping" ,"video_list_favorite");
                                CallbackCenter.abortDispatch();
                            }
                            break;

                        case 2:
                            if (value == holder.article) {
                                android.arch.a.a.c.c(holder.context, "xiangping" ,"video_list_unfavorite");
                                CallbackCenter.abortDispatch();
                            }
                            break;

                        case 3:
                            // Type 3 compares by reference against the article's mediaInfo, not
                            // against the article itself.
                            if (holder.article.mediaInfo == value) {
                                android.arch.a.a.c.c(holder.context, "xiangping", "video_list_pgc_button");
                                CallbackCenter.abortDispatch();
                            }
                            break;

                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                if (Logger.debug()) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }
}
