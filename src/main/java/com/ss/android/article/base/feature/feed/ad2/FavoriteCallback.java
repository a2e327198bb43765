/*
 * Callback-center listener that reacts to favorite (1), unfavorite (2) and PGC-button (3) actions
 * for this video cell. It acts only when the third parameter is this cell's own adCallback. For
 * actions 1 and 2 the source must also be this cell's article, and for action 3 it must be the
 * article's media info. On a match it passes the "xiangping" tag and an action label to c.c, then
 * calls abortDispatch.
 */
package com.ss.android.article.base.feature.feed.ad2;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;

final class FavoriteCallback implements SSCallback {

    private FeedVideoCell owner;

    FavoriteCallback(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final Object onCallback(Object... params) {
        // Fewer than three params are ignored. A null or non-Integer params[0] throws on the cast
        // or unboxing, and the catch below swallows it.
        if (params != null && params.length >= 3) {
            try {
                final int actionType = (Integer) params[0];
                final Object from = params[1];
                final Object callbackObject = params[2];
                if (callbackObject == owner.adCallback) {
                    switch (actionType) {
                        case 1:
                            if (from == owner.article) {
                                android.arch.a.a.c.c(owner.context, "xiangping", "video_list_favorite");
                                CallbackCenter.abortDispatch();
                            }
                            break;
                        case 2:
                            if (from == owner.article) {
                                android.arch.a.a.c.c(owner.context, "xiangping", "video_list_unfavorite");
                                CallbackCenter.abortDispatch();
                            }
                            break;
                        case 3:
                            if (owner.article.mediaInfo == from) {
                                android.arch.a.a.c.c(owner.context, "xiangping", "video_list_pgc_button");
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
