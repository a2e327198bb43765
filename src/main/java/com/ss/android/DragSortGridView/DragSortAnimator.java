package com.ss.android.DragSortGridView;

import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.widget.GridView;

/**
 * Holds the animations queued for grid positions after a reorder and starts them on the cells once
 * the grid has laid them out.
 */
public final class DragSortAnimator {
    public final int animationType;
    public final GridView gridView;
    public final Resources resources;
    public final long duration;
    public final int childViewId;
    public final Animation.AnimationListener animationListener;
    public final SparseArray<ItemAnimation> pendingAnimations = new SparseArray<>();

    DragSortAnimator(Builder builder) {
        animationType = builder.animationType;
        gridView = builder.gridView;
        resources = builder.resources;
        duration = builder.duration;
        childViewId = builder.childViewId;
        animationListener = builder.animationListener;
    }

    /**
     * Starts every queued animation whose position is on screen, on the cell's child of
     * childViewId when it has one, and empties the queue.
     */
    public void startPending() {
        if (gridView == null) {
            pendingAnimations.clear();
            return;
        }
        int firstVisible = gridView.getFirstVisiblePosition();
        for (int i = 0; i < pendingAnimations.size(); i++) {
            ItemAnimation item = pendingAnimations.valueAt(i);
            View cell = gridView.getChildAt(pendingAnimations.keyAt(i) - firstVisible);
            if (cell == null || item.animation == null) {
                continue;
            }
            View target = childViewId != 0 ? cell.findViewById(childViewId) : null;
            if (animationListener != null) {
                item.animation.setAnimationListener(animationListener);
            }
            (target != null ? target : cell).startAnimation(item.animation);
        }
        pendingAnimations.clear();
    }

    public static final class ItemAnimation {
        public final Animation animation;

        public ItemAnimation(Animation animation) {
            this.animation = animation;
        }
    }

    public static final class Builder {
        public int animationType;
        public GridView gridView;
        public Resources resources;
        public long duration;
        public int columnCount;
        public int childViewId;
        public Animation.AnimationListener animationListener;

        /**
         * Fills what is still unset: slide animation, 300 ms.
         */
        public Builder applyDefaults() {
            if (animationType == 0) {
                animationType = 1;
            }
            if (duration <= 0) {
                duration = 300L;
            }
            return this;
        }

        public DragSortAnimator build() {
            return new DragSortAnimator(this);
        }
    }
}
