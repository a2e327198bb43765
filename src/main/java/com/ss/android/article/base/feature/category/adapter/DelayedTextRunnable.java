/*
 * Posted by setChannelText when a selected cell has no width yet, it later runs fitTextToWidth
 * with no extra reserved width.
 */
package com.ss.android.article.base.feature.category.adapter;

import android.widget.TextView;

final class DelayedTextRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        CategoryGridAdapter.fitTextToWidth(view, text, 0);
    }

    private TextView view;
    private String text;

    DelayedTextRunnable(TextView view, String s)
    {
        this.view = view;
        text = s;
    }
}
