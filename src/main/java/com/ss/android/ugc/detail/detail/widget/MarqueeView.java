/*
 * Scrolls one line of text horizontally in an endless loop. setText appends a gap, measures the
 * result and sets the right margin to minus that width. onDraw repeats the text across the view's
 * width. A ValueAnimator held in the public animator field calls onAnimationUpdate, which shifts
 * the whole view left by up to one text width with setTranslationX. The boolean view tag is the
 * run flag: true after construction and false after stopScroll.
 */
package com.ss.android.ugc.detail.detail.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ss.android.ugc.detail.R;

public class MarqueeView extends View implements
        ValueAnimator.AnimatorUpdateListener {

    private TextPaint paint;// 画笔

    private String text;// 文字

    public float textWidth;// 文字宽度

    private float offset;// 文字长度偏移量

    public ValueAnimator animator;// 动画

    public int speed = 50;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new TextPaint();
        paint.setTextSize(50);
        paint.setAntiAlias(true);

        offset = 0;

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MarqueeView);
        // Speed is read as a dimension, so a dp value in XML arrives scaled to pixels. Text color
        // and shadow color default to transparent. Size defaults to 28 pixels, replacing the 50
        // set above.
        speed = typedArray.getDimensionPixelSize(R.styleable.MarqueeView_speed, 50);
        int textColor = typedArray.getColor(R.styleable.MarqueeView_txt_color, Color.TRANSPARENT);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.MarqueeView_txt_size, 28);
        int shadowColor = typedArray.getColor(R.styleable.MarqueeView_txt_shadow, Color.TRANSPARENT);
        typedArray.recycle();
        paint.setTextSize(textSize);//textSize
        paint.setShadowLayer(1f, 1f, 1f, shadowColor);
        paint.setColor(textColor);
        // onAnimationUpdate casts the tag to boolean, so it must stay a Boolean.
        setTag(true);

    }

    public final void stopScroll() {
        // Does nothing when no animator is held. Otherwise the listeners are removed before cancel
        // so no late update moves the view, and the offset and translation return to zero.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            setTag(false);
            offset = 0;
            setTranslationX(0);
            animator = null;
        }
    }

    public TextPaint getPaint() {
        return paint;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        boolean anim = (boolean) getTag();
        if (anim) {
            // Fraction 0 to 1 maps to offset 0 to minus textWidth. With textWidth 120 and fraction
            // 0.5, the view sits 60 pixels left. At a full shift the second tiled copy lands where
            // the first began, so restarting shows no jump.
            offset = 0 - animation.getAnimatedFraction() * textWidth;
            if (offset < -textWidth) {
                offset += textWidth;
            }
            setTranslationX(offset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    //绘制其实就可以看成是直接绘制文字了
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A nonzero textWidth is required, or the loop below would never advance.
        if (!TextUtils.isEmpty(text) && textWidth != 0) {
            float start = 0;//开始绘制
            while (start < getWidth()) {
                // A baseline at minus ascent puts the top of the glyphs at y 0. With width 300 and
                // textWidth 120, copies are drawn at 0, 120 and 240.
                canvas.drawText(text, start, -paint.ascent(), paint);
                start += textWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height fits exactly one line of the current paint. Width takes the spec size whatever
        // the spec mode.
        int height = (int) (paint.descent() - paint.ascent());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public void setText(String text) {
        // The trailing spaces are the gap between repeated copies and are counted in textWidth.
        this.text = text + "    ";
        textWidth = paint.measureText(this.text);
        // Layout params must already be set and be of LinearLayout type; otherwise the cast or the
        // margin write throws.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
        lp.rightMargin = -(int) textWidth;
        setLayoutParams(lp);
        invalidate();
    }

}
