package com.ss.android.article.base.feature.update.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Run after layout: shows the user's verification text beside the name only when it fits in the
 * room the other views of the row leave.
 */
public final class VerifiedTextRunnable implements Runnable {
    private final TextView textView;

    public VerifiedTextRunnable(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        if (textView == null || !(textView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) textView.getParent();
        int used = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != textView && child.getVisibility() != View.GONE) {
                used += child.getWidth();
            }
        }
        int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - used;
        float needed = textView.getPaint().measureText(textView.getText().toString())
                + textView.getPaddingLeft() + textView.getPaddingRight();
        textView.setVisibility(needed <= available ? View.VISIBLE : View.GONE);
    }
}
