/*
 * Image span that adds horizontal space around its drawable. getSize reports the drawable's right
 * edge plus both margins as the span width, and draw shifts the start x by the left margin. When
 * the font line is tall enough, the drawable is centered on the text instead of using the parent's
 * drawing.
 */
package com.ss.android.article.base.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ss.android.common.util.RomUtils;

public final class MarginDrawableSpan extends ApplicationImageSpan
{
    public int marginLeft;
    public int marginRight;

    public MarginDrawableSpan(Drawable drawable)
    {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
    {
        x += marginLeft;
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontmetricsint = paint.getFontMetricsInt();
        // A drawable taller than the font's line falls back to the parent's drawing, still shifted
        // by marginLeft.
        if (fontmetricsint.bottom - fontmetricsint.top < drawable.getBounds().bottom)
        {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        } else
        {
            canvas.save();
            // Center the drawable on the text line.
            int translateY = (fontmetricsint.descent - fontmetricsint.ascent - drawable.getBounds().height()) / 2;
            // Example: ascent -30, descent 8 and a 20-pixel drawable give (38 - 20) / 2 = 9. With
            // baseline y 100 the top lands at 9 + 100 - 30 = 79, so the drawable spans 79 to 99
            // around the text's middle at 89.
            translateY = translateY + (y + fontmetricsint.ascent);
            if (RomUtils.isMiui())
            {
                // On MIUI the drawable is moved down by a quarter of the space between the font's
                // descent and the line bottom.
                translateY += (bottom - y - fontmetricsint.descent) / 4;
            }
            canvas.translate(x, translateY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontmetricsint)
    {
        Rect rect = getDrawable().getBounds();
        if (fontmetricsint != null)
        {
            // The drawable is reported as sitting wholly above the baseline, so the line grows to
            // at least its bottom. With bounds right 30 and margins 4 and 6, the span takes 40
            // pixels.
            fontmetricsint.ascent = -rect.bottom;
            fontmetricsint.descent = 0;
            fontmetricsint.top = fontmetricsint.ascent;
            fontmetricsint.bottom = 0;
        }
        return rect.right + marginLeft + marginRight;
    }
}
