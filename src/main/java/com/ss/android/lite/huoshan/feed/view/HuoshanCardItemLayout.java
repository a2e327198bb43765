package com.ss.android.lite.huoshan.feed.view;

import android.content.Context;

import com.bytedance.article.common.impression.ImpressionLinearLayout;

/**
 * An item of a short-video card shown inline in the card, counted for impressions.
 */
public class HuoshanCardItemLayout extends ImpressionLinearLayout {
    public HuoshanCardItemLayout(Context context) {
        super(context);
    }
}
