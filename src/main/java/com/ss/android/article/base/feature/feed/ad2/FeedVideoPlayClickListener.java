/*
 * Handles a tap on a feed video's play control. A cell set to play in detail opens like a normal
 * item click. Any other cell prepares its views and plays inline after a network check.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class FeedVideoPlayClickListener implements View.OnClickListener {
    private FeedItemViewHolder holder;

    FeedVideoPlayClickListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.cellRef.shouldPlayVideoInDetail()) {
            holder.appConfig.removeCustomParam(holder.cellRef.category);
            ArticleCellHolder.markRead(holder.context, holder.cellRef);
            holder.listContext.handleItemClick(holder.position, view);
        } else {
            // Video style 9 first shows the switch info row and hides the source row. It then
            // binds the list comment and hides the other video infos under the root layout.
            if (holder.videoStyle == 9) {
                UIUtils.setViewVisibility(holder.switchInfoLayout, View.VISIBLE);
                holder.switchSourceLayout.setVisibility(View.GONE);
                holder.bindListComment();
                FeedItemViewHolder.hideOtherVideoInfos(holder.rootLayout);
            }
            // The video view is created first so the play below finds a controller.
            if (holder.videoContext != null && holder.videoContext.getVideoController() == null) {
                holder.videoContext.initVideoView();
            }
            // The cell key is stored under its category before the network check and playback,
            // while the detail path above removes that param.
            holder.appConfig.putCustomParam(holder.cellRef.category, holder.cellRef.key);
            holder.playVideoAfterNetworkCheck();
        }
    }
}
