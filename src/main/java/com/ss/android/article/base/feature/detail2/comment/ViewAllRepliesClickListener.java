/*
 * Handles a tap on the "view all replies" row that bind() appends. It sends code 10 with the view
 * and the holder, but only when the holder is bound and has a callback.
 */
package com.ss.android.article.base.feature.detail2.comment;

import android.view.View;

final class ViewAllRepliesClickListener implements View.OnClickListener {
    private CommentViewHolder holder;

    ViewAllRepliesClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (this.holder.state == 1 && this.holder.callback != null) {
            this.holder.callback.onCallback(Integer.valueOf(10), v, this.holder);
        }
    }
}
