/*
 * Handles a tap on the digg control. It marks the bound post as dug at once; when the holder has a
 * ProfileOpener, it also updates the control and passes the digg to the detail fragment that
 * opener wraps. A first digg starts an UpdateActionTask, records the state app-wide, adjusts the
 * detail post's count and digger list, notifies listeners when the fragment has a comment id,
 * saves the post and refreshes the detail view. A repeat digg only shows a toast. The holder's
 * post gets only its userDigg flag; counts and lists change on the fragment's updateDetail.
 */
package com.ss.android.article.base.feature.update.feed;

import android.view.View;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.update.model.CommentReply;
import com.ss.android.article.base.feature.update.model.RewardUser;
import com.ss.android.article.base.feature.update.model.UpdatePost;
import com.ss.android.article.common.entity.action.ItemActionState;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.newmedia.BaseAppData;

final class DiggClickListener implements View.OnClickListener {
    private UpdateItemHolder holder;

    DiggClickListener(UpdateItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.item != null) {
            // Only a view with the user_digg id logs this event; that id is the diggLayout the
            // holder attaches this listener to.
            if (view.getId() == R.id.user_digg) {
                this.holder.logEvent("top_digg_click");
            }
            // digged holds the state from before this tap. It decides below between the animation
            // and task path and the toast.
            CommentReply commentReply = new CommentReply(0);
            commentReply.id = this.holder.item.itemId;
            commentReply.digged = this.holder.item.userDigg;
            UpdatePost updatePost = this.holder.item;
            // Set before the opener check, so the post reads as dug even when nothing further
            // runs.
            updatePost.userDigg = true;
            UpdateItemHolder updateItemHolder = this.holder;
            int oldDiggCount = updatePost.diggCount;
            if (updateItemHolder.profileOpener != null) {
                int shownDiggCount = oldDiggCount;
                // The control shows the post's current diggCount, not an incremented one.
                updateItemHolder.diggLayout.setText(UIUtils.formatCount(shownDiggCount));
                // The animation plays only for a first digg.
                if (!commentReply.digged) {
                    updateItemHolder.diggLayout.onDiggClick();
                }
                UpdateItemHolder.ProfileOpener profileOpener = updateItemHolder.profileOpener;
                CommentReply commentReply2 = commentReply;
                // The fragment needs a valid view, a detail post and a host activity; otherwise
                // the digg stops after the local update.
                if (profileOpener.view.isViewValid() && profileOpener.view.updateDetail != null && profileOpener.view.hostActivity != null) {
                    if (commentReply2.digged) {
                        profileOpener.view.showToast(R.drawable.close_popup_textpage, R.string.update_toast_digged);
                    } else {
                        new UpdateActionTask(profileOpener.view.hostActivity, commentReply2).start();
                        // Kept app-wide, so a holder that binds this item again shows it dug.
                        ItemActionState state = new ItemActionState();
                        state.digged = true;
                        ArticleAppData.obtainInstance().itemActionStates.put(commentReply2.id, state);
                        AccountSession session = AccountSession.getInstance();
                        if (session.isLogin) {
                            RewardUser rewardUser = new RewardUser(session.userId);
                            int index = 0;
                            rewardUser.userName = session.screenName;
                            rewardUser.avatarUrl = session.avatarUrl;
                            rewardUser.verified = session.userVerified;
                            UpdatePost detailPost = profileOpener.view.updateDetail;
                            // An already listed user only moves to the front; a new one is counted and added
                            while (true) {
                                if (index >= detailPost.interaction.diggList.size()) {
                                    detailPost.diggCount++;
                                    detailPost.interaction.totalCount++;
                                    detailPost.interaction.diggList.add(0, rewardUser);
                                    break;
                                }
                                // Example: list [A, B, me] becomes [me, A, B] with counts
                                // unchanged. List [A, B] with diggCount 2 becomes [me, A, B] with
                                // diggCount 3 and totalCount one higher.
                                RewardUser listedUser = detailPost.interaction.diggList.get(index);
                                if (listedUser.userId == rewardUser.userId) {
                                    detailPost.interaction.diggList.remove(index);
                                    detailPost.interaction.diggList.add(0, listedUser);
                                    break;
                                }
                                index++;
                            }
                        } else {
                            // A user who is not logged in adds no list entry; only the count
                            // rises.
                            profileOpener.view.updateDetail.diggCount++;
                        }
                        if (profileOpener.view.commentId > 0) {
                            // Sends the fragment's comment id, its detail post's comment and digg
                            // counts after this change, and true.
                            CallbackCenter.notifyCallback(BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED, BaseAppData.TYPE_COMMENT_EXTRA_INFO_CHANGED, Long.valueOf(profileOpener.view.commentId), Integer.valueOf(profileOpener.view.updateDetail.commentCount), Integer.valueOf(profileOpener.view.updateDetail.diggCount), Boolean.valueOf(true));
                        }
                        if (profileOpener.view.hostActivity != null) {
                            UpdateItemManager.getInstance(profileOpener.view.hostActivity).saveItem(profileOpener.view.updateDetail);
                        }
                        // Runs after the counts are saved, so the refreshed view shows the new
                        // values.
                        profileOpener.view.refreshDetail();
                    }
                }
            }
        }
    }
}
