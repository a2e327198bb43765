/*
 * Feed item container built on the impression-tracking linear layout; its protected constructor
 * limits creation to subclasses and same-package code, and it offers a getImageView accessor.
 */
package com.ss.android.lite.huoshan.feed.view;

import android.widget.ImageView;

import com.bytedance.article.common.impression.ImpressionLinearLayout;

public class HuoshanFeedImpressionLayout extends ImpressionLinearLayout {

    private static final String TAG = HuoshanFeedImpressionLayout.class.getSimpleName();

    protected HuoshanFeedImpressionLayout() {
        super(null);
    }

    public ImageView getImageView() {
        return null;
    }
}
