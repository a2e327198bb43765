/*
 * One-shot pre-draw hook that animates the grid's items from the old touch position to toPosition.
 * It then records toPosition as the new touch position and the drag target as the new drag source.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.ViewTreeObserver;

final class PositionUpdateListener implements ViewTreeObserver.OnPreDrawListener {
    private DragGridView dragGridView;
    private int toPosition;
    private ViewTreeObserver vto;

    PositionUpdateListener(DragGridView dragGridView, ViewTreeObserver observer, int toPosition) {
        this.dragGridView = dragGridView;
        vto = observer;
        this.toPosition = toPosition;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregistering first limits this to a single frame; returning true lets that frame draw.
        vto.removeOnPreDrawListener(this);
        DragGridView.animateReorder(dragGridView, dragGridView.touchPosition, toPosition);
        dragGridView.touchPosition = toPosition;
        dragGridView.dragFromPosition = dragGridView.dragToPosition;
        return true;
    }
}
