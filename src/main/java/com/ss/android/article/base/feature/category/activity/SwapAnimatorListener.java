package com.ss.android.article.base.feature.category.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the cells have slid into their new places, clears their offsets and lets the grid lay
 * them out where the adapter now puts them.
 */
final class SwapAnimatorListener extends AnimatorListenerAdapter {
    private final DragGridView gridView;

    SwapAnimatorListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View child = gridView.getChildAt(i);
            child.setTranslationX(0f);
            child.setTranslationY(0f);
        }
        if (gridView.getAdapter() instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
    }
}
