/*
 * Shortens a TextView to 3 lines ending in an ellipsis just before it draws, then detaches so this
 * happens at most once.
 */
package com.ss.android.article.base.utils;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ss.android.article.base.R;

public final class EllipsizeOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private TextView textView;

    private int maxLines;

    public EllipsizeOnPreDrawListener(TextView textView) {
        this.textView = textView;
        this.maxLines = 3; // fixed to 3
    }

    public final boolean onPreDraw() {
        boolean drawIt = true;
        // The listener removes itself and clears the tag before doing anything else, so the
        // setText below cannot run it a second time.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        textView.setTag(R.id.tag_pre_on_draw_listener, null);
        Layout layout = textView.getLayout();
        // Text is trimmed when the layout has more than 3 lines, or exactly 3 with the last line
        // ellipsized at a nonzero offset.
        if (layout != null && layout.getLineCount() >= maxLines
                && (layout.getLineCount() != maxLines || layout.getEllipsisStart(maxLines - 1) != 0)) {
            int lineEnd = layout.getLineEnd(maxLines - 1);

            final CharSequence text = textView.getText();
            if (lineEnd <= 2) {
                lineEnd = text.length();
            }
            // Two characters are dropped to make room for the ellipsis: a third line ending at
            // offset 40 keeps characters 0 to 37 plus '…'.
            CharSequence sequence = text.subSequence(0, lineEnd - 2);
            SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
            builder.append('\u2026');
            textView.setText(builder);
            // Returning false cancels this frame, so the view draws again with the shortened text.
            drawIt = false;
        }
        return drawIt;
    }
}
