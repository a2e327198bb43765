/*
 * Layout managers that accept ScrollCallback listeners; HeaderFooterRecyclerView registers through
 * it.
 */
package com.handmark.pulltorefresh.library.recyclerview;

public interface ScrollListenerRegistry {
    void addScrollListener(ScrollCallback scrollCallback);
}
