/*
 * Adapts CommentAdapter to the SSCallback interface: each onCallback call passes its arguments
 * unchanged to the adapter's handleCallback and returns that result.
 */
package com.ss.android.article.base.feature.detail2.comment;

import com.ss.android.common.callback.SSCallback;

final class AdapterCallback implements SSCallback {

    private CommentAdapter adapter;

    AdapterCallback(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object onCallback(Object... params) {
        return adapter.handleCallback(params);
    }
}
