package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Font Aware Image Span.
 * <p>
 * Positions the drawable using the font's metrics, centering it between the
 * font's ascent and descent.
 * <p>
 * When the font's line height is smaller than the drawable, the default
 * ImageSpan positioning is used.
 */
public final class FontAwareImageSpan extends ApplicationImageSpan {
    /** An extra space before the image. */
    public int leftPadding;

    /** An extra space after the image. */
    public int rightPadding;

    public FontAwareImageSpan(Context ctx, int res) {
        super(ctx, res, (byte) 0);
    }

    public FontAwareImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
                           float x, int top, int y, int bottom, Paint paint) {
        // To account for start padding
        float transX = x + leftPadding;
        // No null check here, so a drawable must be set before the span is measured or drawn.
        Drawable d = getDrawable();

        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();


        // check to see if the font is smaller than the bounding box
        if (fmPaint.bottom - fmPaint.top < d.getBounds().bottom) {
            // font is very squished, and likely needs the transY of the regular draw
            super.draw(canvas, text, start, end, transX, top, y, bottom, paint);
            return;
        }

        canvas.save();
        // distance between ascent and descent
        int descent = fmPaint.descent - fmPaint.ascent;
        int height = descent - d.getBounds().height();
        height = height / 2;

        // translate from the pure image ascent starting point
        int transY = top + fmPaint.ascent - fmPaint.top + height;

        canvas.translate(transX, transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the drawable's full bottom above the baseline and nothing below it. The width
        // uses rect.right, so a left offset in the bounds adds to the width.
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            fm.ascent = -rect.bottom;
            fm.descent = 0;
            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right + leftPadding + rightPadding;
    }
}
