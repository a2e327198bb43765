package com.handmark.pulltorefresh.library.recyclerview;

/**
 * Told when a drag of the list goes on past its top (negative amount) or bottom (positive).
 */
public interface OverScrollListener {
    void onOverScroll(int overScroll);

    /** Told when that drag ends. */
    default void onOverScrollEnd() {
    }
}
