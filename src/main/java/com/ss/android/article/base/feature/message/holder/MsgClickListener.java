/*
 * Single click handler shared by the clickable views of one MsgViewHolder, dispatching on the
 * clicked view. Avatar and nickname open the user's profile. The aggregation container tracks
 * "more" and calls onAggregationClick, and the row itself tracks "click" and calls onItemClick.
 */
package com.ss.android.article.base.feature.message.holder;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.adapter.MessageAdapter;
import com.ss.android.article.base.manager.ProfileManager;

import org.json.JSONObject;

/**
 * 基本点击监听，条目点击，点击用户名点击头像
 */

final class MsgClickListener extends DebouncingOnClickListener {

    private MsgViewHolder holder;

    MsgClickListener(MsgViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View v) {
        final int id = v.getId();
        if (id == R.id.base_msg_user_auth_view) {
            // A missing user or an id of 0 or less opens nothing; avatar and nickname make the
            // same profile call.
            if (holder.message != null && holder.message.user != null && holder.message.user.mId > 0){
                ProfileManager.goToProfileActivitywithFromPage(holder.context, holder.message.user.mId,
                        "mine_msg_list", -1, "mine_tab");
            }
        } else if (id == R.id.base_msg_nick_name) {
            if (holder.message != null && holder.message.user != null && holder.message.user.mId > 0){
                ProfileManager.goToProfileActivitywithFromPage(holder.context, holder.message.user.mId,
                        "mine_msg_list", -1, "mine_tab");
            }
        } else if (id == R.id.base_msg_aggregation_text_container) {
            holder.trackClick("more");
            holder.onAggregationClick();
        } else if(v == holder.itemView){
            if(holder.holderData != null){
                final MsgViewHolder.MsgHolderData data = holder.holderData;
                // Runs only while the adapter is loading and not yet marked initialized; the mark
                // is set before the event call.
                if(!MessageAdapter.isInitialized(data.adapter) && MessageAdapter.isLoading(data.adapter)){
                    MessageAdapter.markInitialized(data.adapter);
                    android.arch.lifecycle.b.a("interactive_push_click_msgdetail", (JSONObject) null);
                }
            }
            // Tracking comes before dispatch, so the click is recorded even when the subclass
            // handler does nothing.
            holder.trackClick("click");
            holder.onItemClick();
        }
    }
}
