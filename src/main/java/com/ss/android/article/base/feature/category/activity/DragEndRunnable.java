/*
 * Starts a drag on the grid when run: it marks the drag as started, tells the listener a drag
 * happened, hides the touched child, sets the adapter's drag position to the touched item's index,
 * and creates the floating drag view at the original touch point.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.View;

final class DragEndRunnable implements Runnable {
    private DragGridView dragGridView;

    DragEndRunnable(DragGridView dragGridView) {
        this.dragGridView = dragGridView;
    }

    @Override
    public final void run() {
        DragGridView.markDragStarted(dragGridView);
        if (dragGridView.dragListener != null) {
            dragGridView.dragListener.setWasDragged(true);
        }
        if (dragGridView.touchedChild != null) {
            dragGridView.touchedChild.setVisibility(View.INVISIBLE);
        }
        if (dragGridView.adapter != null) {
            dragGridView.adapter.setDragPosition(DragGridView.getItemIndex(dragGridView, dragGridView.touchPosition));
        }
        DragGridView.createDragView(dragGridView, dragGridView.downX, dragGridView.downY);
    }
}
