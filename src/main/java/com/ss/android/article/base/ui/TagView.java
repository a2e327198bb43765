/*
 * Small rounded badge that draws a short text centered on a pill-shaped background. The text is
 * either a count from setNumber or a three-character label from setDrawText. Setting text runs
 * three steps: computeLayout sizes the pill from the text's length and first character,
 * requestLayout makes onMeasure report that size, and updateColors picks colors by tag type and
 * redraws. setTagType switches the color scheme, and for the ring type it adds a one-dp padding
 * that enlarges the view and forms the outer ring. A custom background color overrides the
 * scheme's background until it is replaced.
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
import com.ss.android.common.R;

// Tag types: 3 and 4 draw a plain rounded tag, -1 also draws a ring around it.
public class TagView extends View {
    private String text;
    private float height;
    private float width;
    private float radius;

    private float smallSize;
    private float mediumSize;
    private float largeSize;
    private float extraLargeSize;

    private float textX;
    private float textY;

    /**
     * One of 3, 4 or -1; setTagType ignores any other value.
     */
    private int tagType;
    private Resources resources;
    private Paint bgPaint;
    private Paint textPaint;

    private float textSize;
    private int defaultBgColorRes;
    private int defaultTextColorRes;
    private int outerTextColorRes;
    private int ringColorRes;
    /**
     * Integer.MIN_VALUE marks no custom color, so a custom color equal to that value is treated as
     * unset.
     */
    private int customBgColor;
    private int bgColor;
    private int textColor;
    private int ringColor;

    private Context context;

    private RectF outerRect;
    private RectF tagRect;
    /**
     * Stays 0 until type -1 is set, which makes it one dp. It pads the tag on every side and sets
     * the ring's width.
     */
    private int padding;

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.text = "";
        this.height = 0;
        this.width = 0;
        this.radius = 0;
        this.smallSize = 0;
        this.mediumSize = 0;
        this.largeSize = 0;
        this.extraLargeSize = 0;

        this.textX = 0;
        this.textY = 0;

        this.outerRect = new RectF();
        this.customBgColor = Integer.MIN_VALUE;
        this.bgColor = 0;
        this.textColor = 0;
        this.defaultBgColorRes = R.color.ssxinmian7;
        this.defaultTextColorRes = R.color.ssxinzi7;
        this.outerTextColorRes = R.color.ssxinzi12;
        this.ringColorRes = R.color.ssxinmian20;

        this.context = context;
        this.resources = context.getResources();
        initialize();
    }

    /**
     * The paints must exist before setTagType(3) because that call sets their colors. The text is
     * still empty here, so computeLayout returns without building the tag rectangle, and onDraw
     * never uses that rectangle while the text is empty.
     */
    private void initialize() {
        DisplayMetrics dm = new DisplayMetrics();
        bgPaint = new Paint();
        textPaint = new Paint();
        bgPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);

        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm);

        smallSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, dm);
        mediumSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        largeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dm);
        extraLargeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);

        setTagType(3);
        textPaint.setTextSize(textSize);
        textPaint.setStrokeWidth(4.0f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        computeLayout();
    }

    /**
     * Empty text leaves the previous size untouched. Text starting with a digit is 14, 20 or 24 dp
     * wide for 1, 2 or more characters. Any other text is 30 dp wide only at exactly three
     * characters and 0 otherwise. The height is always 14 dp and the corner radius is half of it,
     * which makes the ends semicircles.
     */
    private void computeLayout() {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int count = text.length();
        boolean isFirstDigit = Character.isDigit(text.charAt(0));
        if (isFirstDigit) {
            switch (count) {
                case 1:
                    this.width = smallSize;
                    break;
                case 2:
                    this.width = mediumSize;
                    break;
                default:
                    this.width = largeSize;
                    break;
            }
        } else {
            if (count == 3) {
                this.width = extraLargeSize;
            } else {
                this.width = 0;
            }
        }

        this.height = smallSize;
        radius = height / 2;

        // Example for type -1 and "99+": 24 by 14 dp with 1 dp padding gives a tag rectangle from
        // (1, 1) to (25, 15) and a ring rectangle from (0, 0) to (26, 16).
        tagRect = new RectF(padding, padding, width + padding, height + padding);

        if (tagType == -1) {
            outerRect.set(tagRect);
            outerRect.inset(-padding, -padding);
        }

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The text is centered in the padded box. Subtracting half of ascent plus descent moves
        // the baseline so the middle of the glyphs lands on the middle of the box.
        textX = (width + padding * 2) / 2f;
        textY = (height + padding * 2) / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2;
    }

    /**
     * Recomputes colors for the current type, using the custom background if one is set, and
     * always reloads the ring color. Unlike setTagType, it also invalidates so the new colors
     * show.
     */
    public final void updateColors() {
        switch (tagType) {
            case 3:
                bgColor = customBgColor == Integer.MIN_VALUE ? resources.getColor(defaultBgColorRes) : customBgColor;
                textColor = resources.getColor(defaultTextColorRes);
                break;
            case 4:
                bgColor = customBgColor == Integer.MIN_VALUE ? resources.getColor(R.color.ssxinmian4) : customBgColor;
                textColor = resources.getColor(R.color.ssxinzi4);
                break;
            case -1:
                bgColor = customBgColor == Integer.MIN_VALUE ? resources.getColor(defaultBgColorRes) : customBgColor;
                textColor = resources.getColor(outerTextColorRes);
                break;
            default:
                break;
        }
        ringColor = resources.getColor(ringColorRes);

        bgPaint.setColor(bgColor);
        textPaint.setColor(textColor);

        invalidate();
    }

    /**
     * Both getters include the padding on both sides, matching onMeasure before its truncation to
     * int.
     */
    public float getTagHeight() {
        return height + padding * 2;
    }

    public float getTagWidth() {
        return this.width + padding * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!StringUtils.isEmpty(text)) {
            if (tagType == -1) {
                bgPaint.setColor(ringColor);
                // The ring is the outer rectangle filled in the ring color with a radius grown by
                // the padding, so its corners stay concentric with the tag drawn over it.
                canvas.drawRoundRect(outerRect, radius + padding, radius + padding, bgPaint);

                bgPaint.setColor(bgColor);
                canvas.drawRoundRect(tagRect, radius, radius, bgPaint);
            } else {
                canvas.drawRoundRect(tagRect, radius, radius, bgPaint);
            }

            // The font size is chosen on every draw from the current text. If this block throws,
            // the stack trace is printed and the text is drawn with the previous size and
            // baseline.
            try {
                DisplayMetrics dm = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                        .getDefaultDisplay().getMetrics(dm);

                float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm);

                // Text that is not a plain count such as "12" or "99+" uses a smaller font.
                if (TextUtils.isEmpty(text) || !text.matches("^\\d+\\+?$")) {
                    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, dm);
                }
                textPaint.setTextSize(textSize);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // The baseline is recomputed because the font size may have changed. textX from
                // computeLayout stays valid because the box width does not depend on the font.
                textY = (height + padding * 2) / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2;
            } catch (Exception e) {
                e.printStackTrace();
            }

            canvas.drawText(text, textX, textY, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs play no part in this branch: the view is exactly the tag plus padding.
        // For example, 24 dp at density 2.75 is 66.0, cast to 66 before the padding is added.
        if (width >= 0 && height >= 0) {
            setMeasuredDimension((int) width + padding * 2, (int) height + padding * 2);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only stores the color; it takes effect at the next updateColors or setTagType call.
     */
    public void setCustomBgColor(int color) {
        this.customBgColor = color;
    }

    /**
     * Text that is null or not exactly three characters is ignored and the view stays unchanged.
     */
    public void setDrawText(String text) {
        if (text != null && text.length() == 3) {
            this.text = text;
            computeLayout();
            requestLayout();
            updateColors();
        }
    }

    /**
     * Values at or below 0 show "0", 1 to 99 show their digits, and 100 or more show "99+". For
     * example, 150 becomes "99+" and gets the 24 dp width.
     */
    public void setNumber(int number) {
        if (number <= 0) {
            text = "0";
        } else if (number > 0 && number < 100) {
            text = String.valueOf(number);
        } else {
            text = "99+";
        }
        computeLayout();
        requestLayout();
        updateColors();
    }

    /**
     * Any value other than 3, 4 or -1 is ignored. This sets the paint colors but does not
     * recompute layout or invalidate, so a new padding changes the size only after setNumber or
     * setDrawText runs computeLayout again.
     */
    public void setTagType(int tagType) {
        boolean valid = tagType == 3
                || tagType == 4
                || tagType == -1;

        if (valid) {
            this.tagType = tagType;

            switch (tagType) {
                case 3:
                    bgColor = customBgColor == Integer.MIN_VALUE ? resources.getColor(defaultBgColorRes) : customBgColor;
                    textColor = resources.getColor(defaultTextColorRes);
                    break;
                case 4:
                    bgColor = customBgColor == Integer.MIN_VALUE ? resources.getColor(R.color.ssxinmian4) : customBgColor;
                    textColor = resources.getColor(R.color.ssxinzi4);
                    break;
                case -1:
                    bgColor = customBgColor == Integer.MIN_VALUE ? resources.getColor(defaultBgColorRes) : customBgColor;
                    textColor = resources.getColor(outerTextColorRes);
                    ringColor = resources.getColor(ringColorRes);
                    padding = (int) UIUtils.dipToPx(getContext(), 1);
                    break;
                default:
                    break;
            }
            bgPaint.setColor(bgColor);
            textPaint.setColor(textColor);
        }
    }

}
