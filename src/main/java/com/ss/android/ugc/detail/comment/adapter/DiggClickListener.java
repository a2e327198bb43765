/*
 * Toggles the signed-in user's like on the bound comment, through a debouncing click base class.
 * It flips userDigg, recomputes diggCount, and refreshes the button's text and state. It then
 * posts a bus event and dispatches a payload telling the screen whether the tap was a like or an
 * unlike.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.content.Context;
import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.RequestParams;

final class DiggClickListener extends DebouncingOnClickListener {

    private CommentViewHolder holder;

    DiggClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(final View v) {
        if (holder.comment != null && holder.comment.user != null) {
            final Context context = AbsApplication.getInst();
            // userDigg 0 means not liked and any other value counts as liked, so a tap on a liked
            // comment unlikes it and stores 0.
            final boolean isDigg = !(holder.comment.userDigg != 0);
            holder.comment.userDigg = (isDigg ? 1 : 0);
            final int itemCount = android.arch.a.a.c.a(isDigg, holder.comment.diggCount);
            holder.comment.diggCount = itemCount;
            holder.diggLayout.setText(CommentViewHolder.formatCount(itemCount, context.getString(R.string.zan)));
            // onDiggClick is called only when the layout's selected state differs from the new
            // value.
            if (holder.diggLayout.isDiggSelect() != isDigg) {
                holder.diggLayout.onDiggClick();
            }
            // A like posts bus action 5 with payload type 3, and an unlike posts action 10 with
            // payload type 4; both carry the comment id as a string and the writer's user id.
            if (isDigg) {
                BusProvider.post(new RequestParams(5, String.valueOf(
                    holder.comment.getId()), holder.comment.user.mUserId));
                holder.dispatchAction(new com.ss.android.ugc.detail.comment.args.Payload(3,
                    holder.comment));
            } else {
                BusProvider.post(new RequestParams(10, String.valueOf(
                    holder.comment.getId()), holder.comment.user.mUserId));
                holder.dispatchAction(new com.ss.android.ugc.detail.comment.args.Payload(4,
                    holder.comment));
            }
        }
    }

}
