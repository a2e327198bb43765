/*
 * Draws an ImageSpan's drawable centred on the line instead of on the baseline. getSize reshapes
 * the line's font metrics around the drawable's height, and draw offsets the drawable to the
 * middle of the top..bottom range it is given.
 */
package com.ss.android.article.base.feature.category.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 以图片中心为基准线产生y轴方向的偏移（默认是以图片底部为基准线的）
 */

public final class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas,
                           CharSequence text,
                           int start,
                           int end,
                           float x,
                           int top,
                           int y,
                           int bottom,
                           Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Middle of the line box: with top 0, bottom 60 and a drawable bounds bottom of 40, transY
        // is (60 - 0 - 40) / 2 + 0 = 10, so the image spans 10..50.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint,
                             CharSequence text,
                             int start,
                             int end,
                             Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // 相对文本基准线在y轴正方向上移动image的高度的一半
            int centeredTop = drHeight / 2 - fontHeight / 4;
            // 相对文本基准线在y轴负方向上移动image的高度的一半
            int centeredBottom = drHeight / 2 + fontHeight / 4;

            // A 40px drawable with a 20px font height gives centeredTop 15 and centeredBottom 25,
            // so the line reaches 25 above and 15 below the baseline.
            fm.ascent = -centeredBottom;
            fm.top = -centeredBottom;
            fm.bottom = centeredTop;
            fm.descent = centeredTop;
        }

        return rect.right;
    }


}
