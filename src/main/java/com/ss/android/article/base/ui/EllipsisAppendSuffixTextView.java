/*
 * A TextView that cuts its own text after layout. When the text needs more lines than maxLines, or
 * ellipsis is forced, it trims the last shown line until "…" plus the suffix fits the layout
 * width, then sets the shortened text. The ellipsized and forceEllipsized flags keep that second
 * layout from cutting again. A setText from outside clears them, and the cutting flag tells the
 * two cases apart. After each dispatchDraw the optional listener is told.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that, when its text needs more than maxLines (or ellipsis is forced), cuts the text
 * so that "…" and the suffix fit at the end of the last line, and tells its listener after each
 * draw.
 */
public class EllipsisAppendSuffixTextView extends TextView {
    public interface OnDispatchDrawListener {
        void onDispatchDraw();
    }

    /**
     * U+2026, the single-character ellipsis. It is measured together with the suffix, so its width
     * is counted in the space left on the line.
     */
    private static final String ELLIPSIS = "\u2026";

    private String appendSuffix = "";
    private boolean forceEllipsis;
    private OnDispatchDrawListener dispatchDrawListener;
    /** The shown text was cut to fit maxLines. */
    public boolean ellipsized;
    /** The suffix was appended because ellipsis was forced, the text fitting as it was. */
    public boolean forceEllipsized;
    /**
     * True only while onLayout sets the shortened text, so that this setText call keeps the flags
     * the cut has just set.
     */
    private boolean cutting;

    public EllipsisAppendSuffixTextView(Context context) {
        super(context);
    }

    public EllipsisAppendSuffixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsisAppendSuffixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppendSuffix(String suffix) {
        appendSuffix = suffix != null ? suffix : "";
    }

    public void setForceEllipsis(boolean force) {
        forceEllipsis = force;
    }

    public void setDispatchDrawListener(OnDispatchDrawListener listener) {
        dispatchDrawListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A new text from outside clears both flags, so the next layout checks it afresh.
        if (!cutting) {
            ellipsized = false;
            forceEllipsized = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // Returns when a cut has already been made, so the relayout after the shortened text does
        // not trim it again.
        if (layout == null || ellipsized || forceEllipsized) {
            return;
        }
        int maxLines = getMaxLines();
        int lines = layout.getLineCount();
        // When no line limit is set, getMaxLines is not positive. Then there is no overflow, and
        // only forceEllipsis leads to a cut.
        boolean overflow = maxLines > 0 && lines > maxLines;
        if (!overflow && !forceEllipsis) {
            return;
        }
        CharSequence text = getText();
        int lastLine = Math.min(lines, maxLines > 0 ? maxLines : lines) - 1;
        // When overflowing, the cut starts from the end of the last kept line. When forced, it
        // starts from the end of the whole text, which then fits as it is.
        int end = overflow ? layout.getLineEnd(lastLine) : text.length();
        String tail = ELLIPSIS + appendSuffix;
        float available = layout.getWidth() - getPaint().measureText(tail);
        int lineStart = layout.getLineStart(lastLine);
        // Drops one character at a time from the end until the last line's text is no wider than
        // the width minus the tail. Example: a 300 px layout with a 40 px tail leaves 260 px, so a
        // 280 px line loses characters until it measures 260 px or less.
        while (end > lineStart && getPaint().measureText(text, lineStart, end) > available) {
            end--;
        }
        // Trailing newlines and spaces are dropped so the ellipsis follows the last visible
        // character, not a blank or a line break.
        while (end > lineStart && (text.charAt(end - 1) == '\n' || text.charAt(end - 1) == ' ')) {
            end--;
        }
        ellipsized = overflow;
        forceEllipsized = !overflow;
        // The flags are set before setText, so the layout that the shortened text triggers returns
        // early.
        cutting = true;
        setText(text.subSequence(0, end) + tail);
        cutting = false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dispatchDrawListener != null) {
            dispatchDrawListener.onDispatchDraw();
        }
    }
}
