/*
 * Re-posts itself on the grid's handler every 25 ms while the drag point moveY lies below
 * autoScrollDownBound or above autoScrollUpBound, scrolling 20 pixels per step toward that edge,
 * and stops re-posting once moveY is back between the bounds.
 */
package com.ss.android.article.base.feature.category.activity;

/**
 * Scrolls the grid while the dragged item is held beyond its scroll bounds.
 */
final class AutoScrollRunnable
        implements Runnable
{
    private DragGridView dragGridView;

    AutoScrollRunnable(DragGridView dragGridView)
    {
        this.dragGridView = dragGridView;
    }

    @Override
    public final void run()
    {
        // At the first or last position, any queued repeat is dropped; the branches below still
        // decide whether a new one is posted during this run.
        if (this.dragGridView.getFirstVisiblePosition() == 0
                || this.dragGridView.getLastVisiblePosition() == this.dragGridView.getCount() - 1)
        {
            this.dragGridView.handler.removeCallbacks(this.dragGridView.autoScrollRunnable);
        }
        int distance;
        if (this.dragGridView.moveY > this.dragGridView.autoScrollDownBound)
        {
            distance = 20;
            this.dragGridView.handler.postDelayed(this.dragGridView.autoScrollRunnable, 25L);
        }
        else if (this.dragGridView.moveY < this.dragGridView.autoScrollUpBound)
        {
            distance = -20;
            this.dragGridView.handler.postDelayed(this.dragGridView.autoScrollRunnable, 25L);
        }
        else
        {
            distance = 0;
            this.dragGridView.handler.removeCallbacks(this.dragGridView.autoScrollRunnable);
        }
        // With distance 0 the list does not move; each 10 ms scroll finishes before the next 25 ms
        // repeat.
        this.dragGridView.smoothScrollBy(distance, 10);
    }
}
