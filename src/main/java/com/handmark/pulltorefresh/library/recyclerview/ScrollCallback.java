/*
 * Receives reports of scroll distance that a layout manager here could not consume.
 */
package com.handmark.pulltorefresh.library.recyclerview;

public interface ScrollCallback {
    void onVerticalScroll(int dy);

    void onHorizontalScroll();
}
