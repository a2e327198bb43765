package com.ss.android.article.base.feature.feed;

/**
 * A popup that points at a feed cell from above or below it.
 */
public interface DislikePopup {
    void clearFocusListener();

    void showAtOffset(int offset);

    void setArrowOnTop(boolean arrowOnTop);

    int getContentHeight();

    boolean isMeasured();

    void cancel();

    int getMaxOffset();

    void adjustLayoutWidth();
}
