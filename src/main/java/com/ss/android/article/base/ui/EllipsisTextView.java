/*
 * A TextView that reports whether its text is cut off. After each layout with a listener set, it
 * works out whether the text has more lines than maxLines or the last line is ellipsized. It calls
 * the listener only when that answer differs from the last one reported. setText and setting the
 * listener both forget the last answer, so the next layout always reports.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that tells its listener whether its text is cut off by the line limit, each time
 * that changes after a layout.
 */
public class EllipsisTextView extends TextView {
    public interface OnEllipsisStatusChangeListener {
        void onEllipsisStatusChanged(boolean isEllipsized);
    }

    private OnEllipsisStatusChangeListener listener;
    /**
     * null means nothing has been reported yet for the current text or listener, so the next
     * layout reports even when the answer is false.
     */
    private Boolean ellipsized;

    public EllipsisTextView(Context context) {
        super(context);
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnEllipsisStatusChangeListener(OnEllipsisStatusChangeListener listener) {
        this.listener = listener;
        ellipsized = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        if (layout == null || listener == null) {
            return;
        }
        int lines = layout.getLineCount();
        // The two tests cover the two ways text is hidden: too many lines for the limit, or
        // characters replaced by the layout's ellipsis on the last line.
        boolean cut = lines > getMaxLines()
                || (lines > 0 && layout.getEllipsisCount(lines - 1) > 0);
        if (ellipsized == null || ellipsized != cut) {
            ellipsized = cut;
            listener.onEllipsisStatusChanged(cut);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Forgetting the last answer makes the new text's first layout report, even when the
        // answer matches the old text's.
        ellipsized = null;
        super.setText(text, type);
    }
}
