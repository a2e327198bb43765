/*
 * Widens the tap area of a card's dislike view by installing a TouchDelegate on contentsWrapper
 * just before the next draw. The dislike view is taken from the first of infoLayout,
 * rightInfoLayout and creativityInfoLayout that is visible and has a visible dislike view. It runs
 * once per registration, so it reads positions after layout has finished without recomputing them
 * every frame.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.UIUtils;

final class CardTouchAreaPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    private ArticleCellHolder owner;

    CardTouchAreaPreDrawListener(ArticleCellHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering comes first, so the listener is one-shot even when no dislike view
        // qualifies or the location lookup returns null.
        owner.contentsWrapper.getViewTreeObserver().removeOnPreDrawListener(this);
        View v = null;
        if (owner.infoLayout != null &&
                owner.infoLayout.getVisibility() == View.VISIBLE &&
                owner.infoLayout.dislikeView != null &&
                owner.infoLayout.dislikeView.getVisibility() == View.VISIBLE) {
            v = owner.infoLayout.dislikeView;
        } else if (owner.rightInfoLayout != null &&
                owner.rightInfoLayout.getVisibility() == View.VISIBLE &&
                owner.rightInfoLayout.dislikeView != null &&
                owner.rightInfoLayout.dislikeView.getVisibility() == View.VISIBLE) {
            v = owner.rightInfoLayout.dislikeView;
        } else if (owner.creativityInfoLayout != null &&
                owner.creativityInfoLayout.getVisibility() == View.VISIBLE &&
                owner.creativityInfoLayout.dislikeView != null &&
                owner.creativityInfoLayout.dislikeView.getVisibility() == View.VISIBLE) {
            v = owner.creativityInfoLayout.dislikeView;
        }
        if (v != null) {
            // The rect must be in contentsWrapper's coordinates because that is the view the
            // delegate is set on; a null result leaves any earlier delegate in place.
            int[] locations = UIUtils.getLocationInAncestor(v, owner.contentsWrapper);
            if (locations != null) {
                Rect bounds = new Rect();
                // Example at density 2: leftRight is 20 px and lr2 is 10 px, so a 40x40 view at
                // (100, 30) gets bounds from (80, 10) to (150, 90), which adds 10 dp on the left,
                // top and bottom but only 5 dp on the right.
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
