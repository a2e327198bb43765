package com.ss.android.DragSortGridView;

/**
 * Adapter side of a drag-sort grid. Positions are item indexes of the wrapped adapter.
 */
public interface DragSortListener {
    boolean canDrag(int position);

    void moveItem(int fromPosition, int toPosition);

    void setDragPosition(int position);
}
