package com.ss.android.lite.huoshan.feed.view;

import android.content.Context;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.ss.android.common.callback.SSCallback;

/**
 * A short video shown inline in a card; while shown it follows the detail page through the
 * scroll, sync and exit callbacks it registers.
 */
public class HuoshanVideoItemLayout extends ImpressionLinearLayout {
    public SSCallback doScrollCallback;
    public SSCallback syncDataCallback;
    public SSCallback exitCallback;

    public HuoshanVideoItemLayout(Context context) {
        super(context);
    }
}
