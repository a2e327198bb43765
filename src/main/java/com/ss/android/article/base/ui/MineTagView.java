/*
 * Draws a small pill-shaped badge holding a count or a three-character tag. setNumber or
 * setDrawText stores the text, updateLayout turns it into a fixed-size rectangle and text
 * position, requestLayout makes onMeasure report that size plus padding, and updateColors
 * repaints. setTagType picks the palette; type -1 also adds a 1 dp padding ring drawn in the
 * border color behind the pill. Geometry changes only when text is set, so the type should be set
 * before the text.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;

public class MineTagView extends View {

    private String text = "";
    private Paint textPaint;
    private Paint fillPaint;
    private float textSize;
    private float textHeight = 0.0F;
    private float textWidth = 0.0F;
    private float cornerRadius = 0.0F;
    private RectF tagRect;
    private float oneDigitWidth = 0.0F;
    private float twoDigitWidth = 0.0F;
    private float manyDigitWidth = 0.0F;
    private float threeCharWidth = 0.0F;
    private float textX = 0.0F;
    private float textY = 0.0F;
    private int colorBackground = R.color.ssxinmian7;
    private int colorText = R.color.ssxinzi7;
    private int colorTextInverse = R.color.ssxinzi12;
    private int colorBorder = R.color.ssxinmian20;
    private int fillColor = 0;
    private int textColor = 0;
    private int padding;
    private int borderColor;
    private int tagType;
    private RectF backgroundRect = new RectF();
    private Resources resources;

    public MineTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // resources and both paints must exist before setTagType(3) below, which reads the former
        // and colors the latter.
        this.resources = context.getResources();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.fillPaint = new Paint();
        this.textPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.textPaint.setAntiAlias(true);
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        // Sizes: 12 sp text, 18 dp height, and widths of 18, 28 and 32 dp. The updateLayout call
        // at the end finds empty text and changes nothing.
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0F, displayMetrics);
        this.oneDigitWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0F, displayMetrics);
        this.twoDigitWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0F, displayMetrics);
        this.manyDigitWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, displayMetrics);
        this.threeCharWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32.0F, displayMetrics);
        setTagType(3);
        this.textSize = textSizePx;
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setStrokeWidth(4.0F);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        updateLayout();
    }

    private void updateLayout() {
        // Empty text leaves the previous geometry in place.
        if (!TextUtils.isEmpty(this.text)) {
            // Width comes from the first char and the length: "7" gives 18 dp, "42" 28 dp, and
            // "99+" (digit first, three chars) 32 dp. Non-digit text of three chars gets 32 dp,
            // and any other non-digit length gets width 0.
            boolean isDigit = Character.isDigit(this.text.charAt(0));
            int size = this.text.length();
            if (isDigit) {
                switch (size) {
                    case 1:
                        this.textWidth = this.oneDigitWidth;
                        break;
                    case 2:
                        this.textWidth = this.twoDigitWidth;
                        break;
                    default:
                        this.textWidth = this.manyDigitWidth;
                        break;
                }
            } else if (size == 3) {
                this.textWidth = this.threeCharWidth;
            } else {
                this.textWidth = 0.0f;
            }
            // Height is always the 18 dp one-digit width, so a single digit makes an 18 by 18
            // circle with a 9 dp radius.
            this.textHeight = this.oneDigitWidth;
            this.cornerRadius = this.textHeight / 2.0F;
            this.tagRect = new RectF(this.padding, this.padding, this.padding + this.textWidth, this.padding + this.textHeight);
            // backgroundRect spans tagRect plus padding on each side, starting at the origin; it
            // is refreshed only when the type is already -1.
            if (this.tagType == -1) {
                this.backgroundRect.set(this.tagRect);
                this.backgroundRect.inset(-this.padding, -this.padding);
            }
            Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
            // Centers the text horizontally in the padded box. Subtracting half of descent plus
            // ascent (ascent is negative) moves the baseline down so the glyphs sit vertically
            // centered.
            this.textX = (this.textWidth + this.padding * 2) / 2.0F;
            this.textY = (this.textHeight + this.padding * 2) / 2.0F - (fontMetrics.descent + fontMetrics.ascent) / 2.0F;
        }
    }

    /**
     * Re-reads resources from the current context and reapplies the palette for the type; any
     * other type keeps the previous colors. The border color is refreshed for every type.
     */
    private void updateColors() {
        this.resources = getContext().getResources();
        switch (this.tagType) {
            case -1:
                this.fillColor = this.resources.getColor(this.colorBackground);
                this.textColor = this.resources.getColor(this.colorTextInverse);
                break;
            case 3:
                this.fillColor = this.resources.getColor(this.colorBackground);
                this.textColor = this.resources.getColor(this.colorText);
                break;
            case 4:
                this.fillColor = this.resources.getColor(R.color.ssxinmian4);
                this.textColor = this.resources.getColor(R.color.ssxinzi4);
                break;
        }
        this.borderColor = this.resources.getColor(this.colorBorder);
        this.fillPaint.setColor(this.fillColor);
        this.textPaint.setColor(this.textColor);
        invalidate();
    }

    /**
     * Equals the measured height, except that onMeasure truncates the float before adding padding.
     */
    public float getTagHeight() {
        return this.textHeight + this.padding * 2;
    }

    public float getTagWidth() {
        return this.textWidth + this.padding * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!StringUtils.isEmpty(this.text)) {
            // For type -1 the border ring is drawn first, with its radius grown by padding so its
            // curve follows the pill's; the fill color is then restored for the pill.
            if (this.tagType == -1) {
                this.fillPaint.setColor(this.borderColor);
                canvas.drawRoundRect(this.backgroundRect, this.padding + this.cornerRadius, this.padding + this.cornerRadius, this.fillPaint);
                this.fillPaint.setColor(this.fillColor);
            }
            canvas.drawRoundRect(this.tagRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
            canvas.drawText(this.text, this.textX, this.textY, this.textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reports the rectangle plus padding regardless of the parent's specs; before any text it
        // is just twice the padding, which is 0 for type 3.
        if (this.textWidth < 0.0f || this.textHeight < 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension((int) this.textWidth + this.padding * 2, (int) this.textHeight + this.padding * 2);
        }
    }

    /**
     * Accepts only non-null text of exactly three characters, such as "new"; "ab" or null keep the
     * old text, and nothing is redrawn.
     */
    public void setDrawText(String text) {
        if (text != null && text.length() == 3) {
            this.text = text;
            updateLayout();
            requestLayout();
            updateColors();
        }
    }

    /**
     * Clamps to "0" for zero or negative, "99+" for 100 and above, else the digits; for example,
     * 150 becomes "99+" and a 32 dp badge.
     */
    public void setNumber(int nunber) {
        if (nunber <= 0) {
            this.text = "0";
        } else if (nunber <= 0 || nunber >= 100) {
            this.text = "99+";
        } else {
            this.text = String.valueOf(nunber);
        }
        updateLayout();
        requestLayout();
        updateColors();
    }

    /**
     * Types other than 3, 4 and -1 are ignored. Padding is assigned only for -1 and keeps that
     * value if the type changes later; nothing is re-laid out or invalidated here.
     */
    public void setTagType(int type) {
        if (type == 3 || type == 4 || type == -1) {
            this.tagType = type;
            switch (this.tagType) {
                case -1:
                    this.fillColor = this.resources.getColor(this.colorBackground);
                    this.textColor = this.resources.getColor(this.colorTextInverse);
                    this.borderColor = this.resources.getColor(this.colorBorder);
                    this.padding = (int) UIUtils.dip2Px(getContext(), 1.0F);
                    break;
                case 3:
                    this.fillColor = this.resources.getColor(this.colorBackground);
                    this.textColor = this.resources.getColor(this.colorText);
                    break;
                case 4:
                    this.fillColor = this.resources.getColor(R.color.ssxinmian4);
                    this.textColor = this.resources.getColor(R.color.ssxinzi4);
                    break;
            }
            this.fillPaint.setColor(this.fillColor);
            this.textPaint.setColor(this.textColor);
        }
    }
}
