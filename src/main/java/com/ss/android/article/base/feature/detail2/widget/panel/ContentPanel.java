package com.ss.android.article.base.feature.detail2.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The panel that holds a gallery page's text under its pictures.
 */
public class ContentPanel extends FrameLayout {

    public ContentPanel(Context context) {
        super(context);
    }

    public ContentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
