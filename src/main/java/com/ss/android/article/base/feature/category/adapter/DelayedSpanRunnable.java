/*
 * Posted by setChannelText when an unselected cell has no width yet, it later runs fitTextToWidth
 * with addSpanLarge's right bound reserved as extra width.
 */
package com.ss.android.article.base.feature.category.adapter;

import android.widget.TextView;

final class DelayedSpanRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        CategoryGridAdapter.fitTextToWidth(view, text, adapter.addSpanLarge.getDrawable().getBounds().right);
    }

    private TextView view;
    private String text;
    private CategoryGridAdapter adapter;

    DelayedSpanRunnable(CategoryGridAdapter adapter, TextView view, String s)
    {
        this.adapter = adapter;
        this.view = view;
        text = s;
    }
}
