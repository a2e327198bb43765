/*
 * Text goes in the public field and style in the paint. The cached width and height change only in
 * refreshLayout, and both intrinsic-size getters report them. draw puts the text's top at the
 * bounds' top and its start at the left edge, without clipping.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

/**
 * Draws a line of text (a tab title) at its bounds; refreshLayout() measures it after the text or
 * the text style changed.
 */
public class BadgeDrawable extends Drawable {
    public final Resources resources;
    public CharSequence text = "";
    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both 0 until refreshLayout runs.
     */
    private int mWidth;
    private int mHeight;

    public BadgeDrawable(Context context) {
        resources = context.getResources();
    }

    public void setTextSize(float size) {
        // Size and typeface changes neither remeasure nor invalidate; call refreshLayout
        // afterwards.
        mPaint.setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        mPaint.setTypeface(typeface);
    }

    public void setTextColor(int color) {
        // Paint.setColor also sets alpha, so this replaces any alpha from setAlpha.
        mPaint.setColor(color);
        invalidateSelf();
    }

    public void refreshLayout() {
        String s = text != null ? text.toString() : "";
        // Rounded up, e.g. a measured 41.3 px gives 42.
        mWidth = (int) Math.ceil(mPaint.measureText(s));
        Paint.FontMetricsInt metrics = mPaint.getFontMetricsInt();
        // Ascent is negative, e.g. ascent -30 and descent 8 give 38.
        mHeight = metrics.descent - metrics.ascent;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void draw(Canvas canvas) {
        if (text == null || text.length() == 0) {
            return;
        }
        // Subtracting the negative ascent puts the baseline below top, so glyph tops meet the
        // bounds' top.
        float baseline = getBounds().top - mPaint.getFontMetricsInt().ascent;
        canvas.drawText(text.toString(), getBounds().left, baseline, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
