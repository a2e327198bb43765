/*
 * getSize reserves the drawable width plus both paddings and reshapes the line's font metrics
 * around the drawable height; draw then places the drawable using leftPadding and the line's top
 * and bottom.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Image span that draws its drawable vertically centered between top and bottom of the line.
 */
public final class CenteredImageSpan extends ApplicationImageSpan {
    /** An extra space before the image. */
    public int leftPadding = 0;

    /** An extra space after the image. */
    public int rightPadding = 0;

    public CenteredImageSpan(Context ctx, int res) {
        super(ctx, res);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
                           float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        if (d != null) {
            canvas.save();
            // Worked example: top 0, bottom 60 and a drawable 40 px high with bounds starting at 0
            // give 0 + (60 - 40) / 2 = 10.
            int transY = top + (bottom - top - d.getBounds().bottom) / 2;

            canvas.translate(leftPadding + x, transY);
            d.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        // Without a drawable the span takes no width.
        if (d == null) {
            return 0;
        }

        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int textH = fmPaint.bottom - fmPaint.top;
            int dH = rect.bottom - rect.top;
            // Worked example: a 40 px drawable and a text height of 32 give top 20 - 8 = 12 and
            // bottom 20 + 8 = 28, so ascent and top become -28 while descent and bottom become 12.
            int top = (dH / 2) - (textH / 4);
            int bottom = (dH / 2) + (textH / 4);

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.width() + leftPadding + rightPadding;
    }
}
