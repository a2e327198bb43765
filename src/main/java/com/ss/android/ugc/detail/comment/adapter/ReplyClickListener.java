/*
 * Starts a reply when a comment row is tapped, unless the comment has no user or was written by
 * the signed-in user. It posts bus action 8 with the comment id and the writer's id. It then
 * dispatches a type-0 payload carrying the comment id, the writer and the row position in its
 * extras, matching the reply option in OptionClickListener.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.view.View;

import com.ss.android.account.AccountSession;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.comment.args.Payload;
import com.ss.android.ugc.detail.holder.RequestParams;

final class ReplyClickListener implements View.OnClickListener {

    private CommentViewHolder holder;

    ReplyClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.comment != null && holder.comment.user != null &&
            holder.comment.user.mUserId != AccountSession.getInstance().userId) {
            if (holder.comment.user != null) {
                BusProvider.post(new RequestParams(8, String.valueOf(
                    holder.comment.getId()), holder.comment.user.mUserId));
                Payload payload = new Payload(0,
                    new Pair<>(holder.comment.getId(), holder.comment.user));
                Bundle bundle = new Bundle();
                bundle.putInt("position", holder.position);
                payload.extras = bundle;
                holder.dispatchAction(payload);
                android.arch.a.a.c.c(holder.itemView.getContext(), "comments_list_popup", "reply");
            }
        }
    }

}
