/*
 * Holder for follow messages bound to a LinkMessageItem. bind hides the follow button, makes the
 * row clickable only when bodyUrl is set, and shows actionText when present. Clicks still pass
 * through MsgClickListener, which tracks them, but openAdsApp is overridden to do nothing, so no
 * link opens from this holder.
 */
package com.ss.android.article.base.feature.message.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.model.LinkMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;

/**
 * 关注类消息
 *
 */

class FollowViewHolder extends MsgViewHolder {

    private Button followButton;

    private LinkMessageItem followMessage;

    FollowViewHolder(final View itemView) {
        super(itemView);
        followButton = (Button) itemView.findViewById(R.id.follow_btn);
        itemView.setOnClickListener(clickListener);
        updateTheme(true);
    }

    @Override
    final void onAggregationClick() {
        if (followMessage != null && !TextUtils.isEmpty(followMessage.multiUrl)){
        }
    }

    @Override
    public final void bind(@NonNull MessageItem message) {
        // Any other message type throws ClassCastException here.
        LinkMessageItem linkMessageItem = (LinkMessageItem) message;
        super.bind(linkMessageItem);
        followMessage = linkMessageItem;
        // Hidden on every bind, so the button never shows for a bound row.
        if ( followButton != null){
            followButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(linkMessageItem.bodyUrl)) {
            itemView.setClickable(true);
        } else {
            itemView.setClickable(false);
        }
        // actionTextView comes from the base holder and is null when the layout lacks
        // base_msg_action_text.
        if (actionTextView != null) {
            if (!TextUtils.isEmpty(linkMessageItem.actionText)) {
                UIUtils.setViewVisibility(actionTextView, View.VISIBLE);
                actionTextView.setText(linkMessageItem.actionText);
            } else {
                UIUtils.setViewVisibility(actionTextView, View.GONE);
            }

        }
    }

    @Override
    final void onItemClick() {
        if (followMessage != null && !TextUtils.isEmpty(followMessage.bodyUrl)) {

        }
    }

    // 关注类消息不打开链接
    @Override
    final void openAdsApp(@NonNull String url) {

    }

    @Override
    public final void updateTheme(boolean force) {
        // Only the base header views are themed; this holder styles nothing of its own.
        if (needsRefresh(force)) {
            super.updateTheme(force);
        }
    }
}
