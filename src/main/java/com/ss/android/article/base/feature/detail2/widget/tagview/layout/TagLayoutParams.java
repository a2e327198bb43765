package com.ss.android.article.base.feature.detail2.widget.tagview.layout;

import android.view.ViewGroup;

/**
 * Layout params of one tag in a TagLayout: as wide as its text, of the given height.
 */
public class TagLayoutParams extends ViewGroup.LayoutParams {

    public TagLayoutParams(int height) {
        super(WRAP_CONTENT, height);
    }
}
