/*
 * Handles a tap on a comment's digg control. If the user already digged the comment, only a hint
 * toast appears. Otherwise, when a network is available, an UpdateActionTask sends a type 4
 * request with the comment id, and the row is updated at once without waiting for the server. The
 * task is built without a handler, so its outcome never reaches this listener.
 */
package com.ss.android.article.base.feature.update.activity;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.feed.UpdateActionTask;
import com.ss.android.article.base.feature.update.model.CommentReply;
import com.ss.android.article.base.feature.update.model.UpdateComment;
import com.ss.android.common.util.NetworkUtils;

final class DiggClickListener implements View.OnClickListener {
    private UpdateDetailFragment.CommentViewHolder viewHolder;
    private UpdateDetailFragment.CommentAdapter holder;
    private UpdateComment comment;

    DiggClickListener(UpdateDetailFragment.CommentAdapter holder, UpdateComment comment, UpdateDetailFragment.CommentViewHolder viewHolder) {
        this.holder = holder;
        this.comment = comment;
        this.viewHolder = viewHolder;
    }

    public final void onClick(View view) {
        if (comment != null && comment.user != null) {
            boolean digged = false;
            UpdateComment target = this.comment;
            if (target != null) {
                if (target.userDigg) {
                    holder.fragment.showToast(R.drawable.close_popup_textpage, R.string.ss_hint_digg);
                } else if (NetworkUtils.isNetworkAvailable(holder.context)) {
                    // type 4 is a digg on a comment
                    CommentReply reply = new CommentReply(4);
                    reply.commentId = target.id;
                    new UpdateActionTask(holder.context, reply).start();
                    digged = true;
                }
            }
            // The local count and the userDigg flag change only when the view holder, its digg
            // layout and the fragment root view all exist; the request has already been started
            // either way.
            if (digged) {
                if (viewHolder != null) {
                    if (viewHolder.diggLayout != null) {
                        if (holder.fragment.rootView != null) {
                            holder.fragment.trackEvent("replier_digg_click");
                            viewHolder.diggLayout.onDiggClick();
                            // The count is raised locally, e.g. 7 becomes 8, and shown through
                            // UIUtils.formatCount; setting userDigg makes the next tap take the
                            // toast branch above.
                            comment.diggCount = (1 + comment.diggCount);
                            comment.userDigg = true;
                            viewHolder.diggLayout.setSelected(true);
                            viewHolder.diggLayout.setText(UIUtils.formatCount(comment.diggCount));
                        }
                    }
                }
            }
        }
    }
}
