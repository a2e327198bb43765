/*
 * Opens the profile of a reply's author when the avatar is tapped. The click_replier_avatar event
 * is recorded first, so it is logged even when the comment or its user is null and no profile
 * opens.
 */
package com.ss.android.article.base.feature.update.activity;

import android.view.View;

import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.feature.update.model.UpdateComment;

final class ReplierAvatarClickListener implements View.OnClickListener {
    private UpdateComment comment;
    private UpdateDetailFragment.CommentAdapter holder;

    ReplierAvatarClickListener(UpdateDetailFragment.CommentAdapter holder, UpdateComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    public final void onClick(View view) {
        this.holder.fragment.trackEvent("click_replier_avatar");
        if (this.comment != null && this.comment.user != null) {
            RewardUser user = this.comment.user;
            this.holder.fragment.appData.startProfileActivity(this.holder.context, user.userId, user.userName, user.avatarUrl, "detcom", true);
        }

    }
}
