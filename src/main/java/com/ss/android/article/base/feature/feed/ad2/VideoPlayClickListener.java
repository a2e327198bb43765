/*
 * Decides whether a tap plays the video inline or opens the item. Inline play needs a video
 * controller, which is created on demand. When the cell should play in detail, or no controller
 * can be had, the click marks the cell read and opens the item instead.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class VideoPlayClickListener implements View.OnClickListener {

    private FeedVideoCell owner;

    VideoPlayClickListener(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (owner.videoControllerContext != null && owner.videoControllerContext.getVideoController() == null) {
            owner.videoControllerContext.initVideoView();
        }
        // The inline branch runs only when the cell is not set to play in detail and a controller
        // now exists.
        if (!owner.cellRef.shouldPlayVideoInDetail() && owner.videoControllerContext != null && owner.videoControllerContext.getVideoController() != null) {
            // Style type 9 also shows the switch info row, hides the divider, refreshes the
            // abstract comment theme and hides tips in other cells.
            if (owner.videoStyleType == 9) {
                com.bytedance.common.utility.e.b(owner.switchInfosLayout, View.VISIBLE);
                owner.dividerView.setVisibility(View.GONE);
                owner.refreshAbstractCommentTheme();
                FeedVideoCell.hideOtherCellTips(owner.rootLayout);
            }
            // The category's custom param is set to this cell's key here; the detail path below
            // removes it.
            owner.appSettings.putCustomParam(owner.cellRef.category, owner.cellRef.key);
            owner.refreshCoverTheme();

            // shareAnimPending lets the 300 ms share-icon animation start only once while it
            // remains true.
            if (owner.appSettings.getVideoSettings().isVideoListShare() && !owner.shareAnimPending) {
                owner.showShareIcons(300);
                owner.shareAnimPending = true;
            }
        } else {
            owner.appSettings.removeCustomParam(owner.cellRef.category);
            FeedCellViewHolder.markAsRead(owner.context, owner.cellRef);
            owner.feedListContext.handleItemClick(owner.cellPosition, v);
        }
    }
}
