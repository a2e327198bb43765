package com.ss.android.article.common.view;

/**
 * A page inside a profile that links its own list scrolling to the profile's collapsing header.
 */
public interface IAssociatedScrollDownLayout {
    void associateScrollDownLayout();
}
