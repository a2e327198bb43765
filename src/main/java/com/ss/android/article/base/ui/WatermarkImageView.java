/*
 * Image view that can overlay a "GIF" badge in its bottom-right corner. setWatermarkFlag stores a
 * bit mask. onDraw asks updateBadge whether the badge is enabled and has a usable rectangle, then
 * paints a partly transparent black box with the white label over the image. updateBadge builds
 * the paints once and rebuilds the rectangle when the view's size changes, and onSizeChanged also
 * forces that rebuild.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.common.NightModeAsyncImageView;

public class WatermarkImageView extends NightModeAsyncImageView {
    private int watermarkFlag;
    private int viewWidth;
    private int viewHeight;

    private float padding;
    private float textWidth;

    private RectF badgeRect;
    private Paint textPaint;
    private Paint bgPaint;

    public WatermarkImageView(Context context) {
        super(context);
    }

    public WatermarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatermarkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNumberMark(int type) {
    }

    // Flag bit 2 shows the "GIF" badge.
    private boolean isWatermarkEnabled() {
        return (watermarkFlag & 2) != 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (updateBadge(false)) {
            canvas.drawRect(badgeRect, bgPaint);
            // The label starts one padding in from the badge's left edge, with its baseline one
            // padding above the view's bottom.
            canvas.drawText("GIF", badgeRect.left + padding, viewHeight - padding, textPaint);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if ((w != oldw || h != oldh) && isWatermarkEnabled()) {
            updateBadge(true);
        }
    }

    public void setWatermarkText(String text) {
    }

    /**
     * Only stores the mask; the badge appears or disappears at the next draw.
     */
    public void setWatermarkFlag(int flag) {
        watermarkFlag = flag;
    }

    /**
     * Returns false at once when the badge is off, before any paints are created.
     */
    private boolean updateBadge(boolean force) {
        if (!isWatermarkEnabled()) {
            return false;
        }

        if (textPaint == null) {
            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(UIUtils.spToPx(getContext(), 10));
            textWidth = textPaint.measureText("GIF");

            bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setColor(0xb2000000);
        }

        // The rectangle is kept across draws and recomputed only when forced, first needed, or
        // when the width or height differs from the cached values. Example: a 30 px label with 3
        // dp padding of 6 px gives a 42 px wide box; with a 13 dp height of 26 px on a 300 by 200
        // view, it spans (258, 174) to (300, 200).
        if (badgeRect == null || force || viewWidth != getWidth() || viewHeight != getHeight()) {
            padding = UIUtils.dipToPx(getContext(), 3);

            viewWidth = getWidth();
            viewHeight = getHeight();

            float width = textWidth + 2 * padding;
            float height = UIUtils.dipToPx(getContext(), 13);
            float left = viewWidth - width;
            float top = viewHeight - height;
            if (badgeRect == null) {
                badgeRect = new RectF(left, top, viewWidth, viewHeight);
            } else {
                badgeRect.set(left, top, viewWidth, viewHeight);
            }
        }

        return badgeRect.width() > 0 && badgeRect.height() > 0;
    }
}
