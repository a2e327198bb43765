/*
 * One-shot pre-draw hook that widens the tap target of the owner's dislike view, considering only
 * infoLayout. It removes itself, finds the dislike view's offset inside contentsWrapper, pads that
 * rect by 10 dp on the left, top and bottom and 5 dp on the right, and installs it as a
 * TouchDelegate. If the layout or dislike view is missing or not visible, no delegate is set.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.UIUtils;

final class TouchAreaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private FeedCellViewHolder owner;

    TouchAreaPreDrawListener(FeedCellViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first keeps this from running on every frame, whatever the outcome below.
        owner.contentsWrapper.getViewTreeObserver().removeOnPreDrawListener(this);

        View v = null;
        if (owner.infoLayout != null &&
                owner.infoLayout.getVisibility() == View.VISIBLE &&
                owner.infoLayout.dislikeView != null &&
                owner.infoLayout.dislikeView.getVisibility() == View.VISIBLE) {
            v = owner.infoLayout.dislikeView;
        }

        if (v != null) {
            // The rect must be in contentsWrapper's coordinates because the delegate is set on
            // that view; a null result leaves any earlier delegate unchanged.
            int[] locations = UIUtils.getLocationInAncestor(v, owner.contentsWrapper);
            if (locations != null) {
                Rect bounds = new Rect();
                int leftRight = (int) UIUtils.dip2Px(owner.context, 10.0F);
                int lr2 = (int) UIUtils.dip2Px(owner.context, 5.0F);
                // 点击区域矩形顶点坐标
                bounds.left = locations[0] - leftRight;
                bounds.top = locations[1] - leftRight;
                bounds.right = locations[0] + v.getWidth() + lr2;
                bounds.bottom = locations[1] + v.getHeight() + leftRight;

                // 设置点击区域，根据子view的大小动态设置
                TouchDelegate touchDelegate = new TouchDelegate(bounds, v);
                owner.contentsWrapper.setTouchDelegate(touchDelegate);
            }
        }
        // Returning true lets the current frame draw normally.
        return true;
    }
}
