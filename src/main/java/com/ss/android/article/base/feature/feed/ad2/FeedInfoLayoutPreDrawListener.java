/*
 * Runs once, before the right-side title's next draw, and picks the info layout from how many
 * lines the title wrapped to. A title longer than two lines hides and unbinds rightInfoLayout and
 * shows the full-width infoLayout instead. It fills a fresh InfoModel through the holder's fill
 * methods, binds the model, and sets the spacing from app settings. A one-line title beside a
 * visible rightPic is given a minimum of two lines.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.feature.feed.activity.InfoLayout;
import com.ss.android.feed.R;

final class FeedInfoLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private FeedItemViewHolder holder;

    FeedInfoLayoutPreDrawListener(FeedItemViewHolder feedItemViewHolder) {
        holder = feedItemViewHolder;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener removes itself first, so the check runs only for this one draw pass, even
        // though the layout changes below cause a new layout.
        holder.rightTitle.getViewTreeObserver().removeOnPreDrawListener(this);
        if (holder.rightTitle.getLineCount() > 2) {
            holder.rightInfoLayout.setVisibility(View.GONE);
            holder.rightInfoLayout.unbind();
            holder.infoLayout.setVisibility(View.VISIBLE);
            holder.infoLayout.setDislikeOnClickListener(holder.dislikeClickListener);
            holder.infoLayout.setMoreActionClickListener(holder.moreActionClickListener);
            // Each fill call adds its own part of the item's info to the model. bind then applies
            // the whole model at once.
            InfoLayout.InfoModel infoModel = InfoLayout.InfoModel.obtain();
            holder.fillTopFlag(infoModel);
            holder.fillTime(infoModel);
            holder.fillSourceIcon(infoModel);
            holder.fillCommentCount(infoModel);
            holder.fillSource(infoModel);
            holder.fillRecommendReason(infoModel);
            holder.fillDiggCount(infoModel);
            holder.infoLayout.bind(infoModel);
            holder.removeMarginAboveCreativity();
            ((ViewGroup.MarginLayoutParams) holder.contentsWrapper.getLayoutParams()).bottomMargin = 0;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.infoLayout.getLayoutParams();
            // The gap above infoLayout is 5dp when both spacing flags are on and 6dp when only
            // isFeedCellSpacingChange is on. Otherwise it is the feed_info_layout_image_gap
            // dimension.
            if (holder.appConfig.getAppSettings().isFeedCellSpacingChange()) {
                if (holder.appConfig.getAppSettings().isMaxCellSpacingChange()) {
                    layoutParams.topMargin = (int) UIUtils.dip2Px(holder.context, 5.0F);
                } else {
                    layoutParams.topMargin = (int) UIUtils.dip2Px(holder.context, 6.0F);
                }
            } else {
                layoutParams.topMargin = holder.context.getResources().getDimensionPixelSize(R.dimen.feed_info_layout_image_gap);
            }
            // Returning false cancels this draw pass, so the frame is drawn again with the new
            // layout.
            return false;
        } else if (holder.rightTitle.getLineCount() <= 1 && UIUtils.isViewVisible(holder.rightPic)) {
            // This case still returns true, so the current pass goes ahead with the new minimum
            // line count.
            holder.rightTitle.setMinLines(2);
        }
        return true;
    }
}
