/*
 * Handles taps on a comment's avatar or name when the bound comment has a user: it posts a
 * RequestParams event on the message bus, opens that user's profile page, then makes one more call
 * with the user id. One listener can serve both views, because the clicked view's id picks the
 * event key and action code.
 */
package com.ss.android.ugc.detail.comment.adapter;

import android.view.View;

import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.holder.RequestParams;

final class AvatarClickListener implements View.OnClickListener {

    private CommentViewHolder holder;

    AvatarClickListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.comment != null && holder.comment.user != null) {
            final String eventKey = v.getId() == R.id.user_avatar ?
                "comment_click_avatar" : "comment_click_nick_name";
            // Action code 6 goes with the avatar and 7 with the name.
            final int action = v.getId() == R.id.user_avatar ? 6 : 7;
            BusProvider.post(new RequestParams(action, eventKey, holder.comment.user.mUserId));
            // Without a detail model on the holder, group id 0 is passed.
            DetailHelper.openProfile(holder.itemView.getContext(), null,
                holder.comment.user.mUserId,
                holder.detailModel == null ? 0L : holder.detailModel.getGroupId(),
                "detail_short_video_comment", "");
            android.arch.a.a.c.a(holder.itemView.getContext(),
                "other_profile", "comments_list", holder.comment.user.mUserId, 0L);
        }
    }
}
