/*
 * Draws one line of text with optional drawables on its left, right, top and bottom edges, all
 * inside a single View. The constructors read XML attributes first and only then build the paint,
 * because initPaint takes its size and colour from the fields that loadAttributes fills. onMeasure
 * fits the text into the width left over by padding and the side drawables, ellipsizing it, and
 * stores the content box sizes. onLayout places that box by gravity and derives the text insets.
 * onDraw reads all of these fields, so it depends on a measure and layout pass having run after
 * any change.
 */
package com.ss.android.article.base.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;

public class DrawableButton extends View {
    /**
     * Offset of the content box inside the view, set in onLayout from gravity and padding; onDraw
     * translates the canvas by it, so every drawable and the text are placed relative to the box.
     */
    private int contentLeft;
    private int contentTop;
    private Context context;
    private int drawablePadding;
    private Drawable drawableLeft;
    private Drawable drawableRight;
    private Drawable drawableTop;
    private Drawable drawableBottom;
    /**
     * Pixel width of the ellipsis character at the paint size set in initPaint, handed to
     * UIUtils.ellipsize on each measure pass.
     */
    private int ellipsisWidth;
    /**
     * Text actually drawn: the ellipsized form of text built in onMeasure, so it lags behind text
     * until the next measure pass; when null, onDraw skips the text.
     */
    private String displayText;
    private Paint.FontMetricsInt fontMetrics;
    private int gravity = Gravity.CENTER;
    /**
     * Size of the middle cell that holds the text: innerHeight is the taller of the text line and
     * the left/right drawables, innerWidth the wider of the text and the top/bottom drawables;
     * onDraw centres drawables and text on this cell.
     */
    private int innerHeight;
    private int innerWidth;
    /**
     * Offset of the middle cell from the content box's left edge: the left drawable's width, plus
     * drawablePadding when there is text; computed in onLayout.
     */
    private int leftInset;
    private int minHeight;
    private int minWidth;
    private String text;
    private Paint textPaint;
    private ColorStateList textColor;
    private int textSize;
    private int topInset;
    /**
     * Content box size without padding, computed in onMeasure; the right and bottom drawables are
     * pinned to its far edges.
     */
    private int totalHeight;
    private int totalWidth;
    private int textWidth;
    private int textHeight;
    /**
     * True when text is null or empty; it decides whether drawablePadding is added between a
     * drawable and the text, so an icon-only button gets no gap.
     */
    private boolean textEmpty = true;

    public DrawableButton(Context context) {
        super(context);
        this.context = context;

        initPaint();
    }

    public DrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        loadAttributes(attrs);
        initPaint();
    }

    public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        loadAttributes(attrs);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawableButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;

        loadAttributes(attrs);
        initPaint();
    }

    /**
     * Walks only the attributes present in the XML, so fields with no attribute keep their
     * defaults, e.g. textSize stays 0 and gravity stays CENTER. Each drawable gets bounds at its
     * intrinsic size with origin 0,0, because onDraw positions it by translating the canvas. It
     * also gets this view as callback, so its invalidations reach this view.
     */
    private void loadAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableButton, 0, 0);
        if (a == null) return;

        final int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.DrawableButton_drawableLeft) {
                drawableLeft = a.getDrawable(attr);
                drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
                drawableLeft.setCallback(this);
            } else if (attr == R.styleable.DrawableButton_drawableRight) {
                drawableRight = a.getDrawable(attr);
                drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
                drawableRight.setCallback(this);
            } else if (attr == R.styleable.DrawableButton_drawableTop) {
                drawableTop = a.getDrawable(attr);
                drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
                drawableTop.setCallback(this);
            } else if (attr == R.styleable.DrawableButton_drawableBottom) {
                drawableBottom = a.getDrawable(attr);
                drawableBottom.setBounds(0, 0, drawableBottom.getIntrinsicWidth(), drawableBottom.getIntrinsicHeight());
                drawableBottom.setCallback(this);
            } else if (attr == R.styleable.DrawableButton_text) {
                text = a.getString(attr);
                textEmpty = null == text || text.length() == 0;
            } else if (attr == R.styleable.DrawableButton_drawablePadding) {
                drawablePadding = a.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.DrawableButton_textColor) {
                textColor = a.getColorStateList(attr);
            } else if (attr == R.styleable.DrawableButton_txtSize) {
                textSize = a.getDimensionPixelSize(attr, 24);
            } else if (attr == R.styleable.DrawableButton_minWidth) {
                minWidth = a.getDimensionPixelSize(attr, 0);
            } else if (attr == R.styleable.DrawableButton_minHeight) {
                minHeight = a.getDimensionPixelSize(attr, 0);
            }
        }
        // Returns the TypedArray to the framework; none of its values are read after this.
        a.recycle();
    }

    /**
     * Only the colour list's default colour goes into the paint, so the text does not change
     * colour with pressed or other states. The font metrics and ellipsis width are captured here
     * from the current textSize.
     */
    private void initPaint() {
        setWillNotDraw(false);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        if (null != textColor) {
            textPaint.setColor(textColor.getDefaultColor());
        }
        fontMetrics = textPaint.getFontMetricsInt();
        ellipsisWidth = UIUtils.roundToInt(textPaint.measureText("\u2026"));
    }

    public final void resetGravity() {
        if (Gravity.CENTER != gravity) {
            gravity = Gravity.CENTER;
        }
    }

    /**
     * With needLayout false, the new minimum applies only on a layout requested by something else;
     * this lets callers batch several setters and request layout once.
     */
    public final void setMinWidth(int minWidth, boolean needLayout) {
        if (minWidth != this.minWidth) {
            this.minWidth = minWidth;
            if (needLayout) {
                requestLayout();
            }
        }
    }

    /**
     * Compares by reference, so an equal but distinct ColorStateList still replaces the paint
     * colour. A null list is stored but leaves the paint at its previous colour. Colour does not
     * affect size, so this only invalidates.
     */
    public final void setTextColor(ColorStateList textColor, boolean needInvalidate) {
        if (textColor != this.textColor) {
            this.textColor = textColor;
            if (null != this.textColor) {
                textPaint.setColor(this.textColor.getDefaultColor());
            }
            if (needInvalidate) {
                invalidate();
            }
        }
    }

    /**
     * Detaches the old drawable's callback so it can no longer invalidate this view. Then it sizes
     * the new one to its intrinsic bounds and copies the current drawable state, so the icon
     * matches a pressed button straight away. A layout is needed because the left drawable feeds
     * the measured width, leftInset and innerHeight.
     */
    public final void setDrawableLeft(Drawable drawable, boolean needLayout) {
        if (drawable != this.drawableLeft) {
            if (null != this.drawableLeft) {
                this.drawableLeft.setCallback(null);
            }
            this.drawableLeft = drawable;
            if (null != this.drawableLeft) {
                this.drawableLeft.setBounds(0, 0, this.drawableLeft.getIntrinsicWidth(), this.drawableLeft.getIntrinsicHeight());
                this.drawableLeft.setCallback(this);
                this.drawableLeft.setState(getDrawableState());
            }

            if (needLayout) {
                requestLayout();
            }
        }
    }

    /**
     * Only stores the text. displayText, the string actually drawn, is rebuilt in onMeasure, so
     * with needLayout false the old text stays on screen until a later layout.
     */
    public final void setText(String text, boolean needLayout) {
        if (!StringUtils.equal(text, this.text)) {
            this.text = text;
            this.textEmpty = null == this.text || this.text.length() == 0;

            if (needLayout) {
                requestLayout();
            }
        }
    }

    /**
     * Pushes the view's pressed, focused and other states to each stateful edge drawable so
     * state-list icons switch with the button; drawables that are not stateful are skipped.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        int[] myDrawableState = getDrawableState();
        if (null != myDrawableState) {
            if (null != drawableLeft && drawableLeft.isStateful()) {
                drawableLeft.setState(myDrawableState);
            }

            if (null != drawableRight && drawableRight.isStateful()) {
                drawableRight.setState(myDrawableState);
            }

            if (null != drawableTop && drawableTop.isStateful()) {
                drawableTop.setState(myDrawableState);
            }

            if (null != drawableBottom && drawableBottom.isStateful()) {
                drawableBottom.setState(myDrawableState);
            }
        }
    }

    public Drawable getDrawableBottom() {
        return drawableBottom;
    }

    public Drawable getDrawableLeft() {
        return drawableLeft;
    }

    public int getDrawablePadding() {
        return drawablePadding;
    }

    public Drawable getDrawableRight() {
        return drawableRight;
    }

    public Drawable getDrawableTop() {
        return drawableTop;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public String getText() {
        return text;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Each drawable keeps bounds at 0,0 and is moved by a nested save, translate and restore. Left
     * and right drawables are centred vertically on the middle cell, top and bottom ones
     * horizontally. The right drawable ends at totalWidth and the bottom one at totalHeight.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(contentLeft, contentTop);
        if (null != drawableLeft) {
            canvas.save();
            canvas.translate(0, topInset + (innerHeight - drawableLeft.getIntrinsicHeight()) / 2);
            drawableLeft.draw(canvas);
            canvas.restore();
        }
        if (null != drawableRight) {
            canvas.save();
            canvas.translate(totalWidth - drawableRight.getIntrinsicWidth(), topInset + (innerHeight - drawableRight.getIntrinsicHeight()) / 2);
            drawableRight.draw(canvas);
            canvas.restore();
        }
        if (null != drawableTop) {
            canvas.save();
            canvas.translate(leftInset + (innerWidth - drawableTop.getIntrinsicWidth()) / 2, 0);
            drawableTop.draw(canvas);
            canvas.restore();
        }
        if (null != drawableBottom) {
            canvas.save();
            canvas.translate(leftInset + (innerWidth - drawableBottom.getIntrinsicWidth()) / 2, totalHeight - drawableBottom.getIntrinsicHeight());
            drawableBottom.draw(canvas);
            canvas.restore();
        }

        if (null != displayText) {
            // The baseline is the top of the centred text line minus ascent, which is negative.
            // With ascent -20 and descent 6 (textHeight 26), innerHeight 40 and topInset 0, it is
            // 0 + (40 - 26) / 2 + 20 = 27.
            canvas.drawText(displayText, leftInset + (innerWidth - textWidth) / 2, topInset + (innerHeight - textHeight) / 2 - fontMetrics.ascent, textPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int containerWidth = right - left;
        final int containerHeight = bottom - top;
        // Gravity.LEFT and RIGHT both contain the CENTER_HORIZONTAL bit, so they must be tested
        // first. The default CENTER matches neither and falls to the centring branch, which splits
        // the spare width evenly and ignores padding. The vertical checks keep the same order for
        // TOP, BOTTOM and CENTER_VERTICAL.
        if (Gravity.LEFT == (gravity & Gravity.LEFT)) {
            contentLeft = getPaddingLeft();
        } else if (Gravity.RIGHT == (gravity & Gravity.RIGHT)) {
            contentLeft = containerWidth - totalWidth - getPaddingRight();
        } else if (Gravity.CENTER_HORIZONTAL == (gravity & Gravity.CENTER_HORIZONTAL)) {
            contentLeft = (containerWidth - totalWidth) / 2;
        } else {
            contentLeft = getPaddingLeft();
        }
        if (Gravity.TOP == (gravity & Gravity.TOP)) {
            contentTop = getPaddingTop();
        } else if (Gravity.BOTTOM == (gravity & Gravity.BOTTOM)) {
            contentTop = containerHeight - totalHeight - getPaddingBottom();
        } else if (Gravity.CENTER_VERTICAL == (gravity & Gravity.CENTER_VERTICAL)) {
            contentTop = (containerHeight - totalHeight) / 2;
        } else {
            contentTop = getPaddingTop();
        }
        // Recomputed on every layout pass from the current drawables and textEmpty.
        topInset = 0;
        if (null != drawableTop) {
            topInset += drawableTop.getIntrinsicHeight();
            if (!textEmpty) {
                topInset += drawablePadding;
            }
        }
        leftInset = 0;
        if (drawableLeft != null) {
            leftInset += drawableLeft.getIntrinsicWidth();
            if (!textEmpty) {
                leftInset += drawablePadding;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED width means no limit, so MAX_VALUE lets the text keep its full length during
        // ellipsizing.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (MeasureSpec.UNSPECIFIED == widthMode) {
            width = Integer.MAX_VALUE;
        }

        // padding plus the side drawables, everything in the row except the text
        int measuredWidth = getPaddingLeft() + getPaddingRight();
        if (null != drawableLeft) {
            if (!textEmpty) {
                measuredWidth += drawablePadding;
            }
            measuredWidth += drawableLeft.getIntrinsicWidth();
        }
        if (null != drawableRight) {
            if (!textEmpty) {
                measuredWidth += drawablePadding;
            }
            measuredWidth += drawableRight.getIntrinsicWidth();
        }
        // What remains is the room for the text. With padding 10 + 10, a 40 px left drawable,
        // drawablePadding 8 and non-empty text, this row takes 68 px, so a 300 px limit leaves 232
        // px. Top and bottom drawable widths are not subtracted here.
        width -= measuredWidth;
        // The result lands in the static UIUtils.ellipsizeResult, so it is read on the next two
        // lines before another ellipsize call can overwrite it.
        UIUtils.ellipsize(text, width, textPaint, ellipsisWidth, UIUtils.ellipsizeResult);
        displayText = UIUtils.ellipsizeResult.text;
        textWidth = UIUtils.ellipsizeResult.width;

        innerWidth = textWidth;
        if (null != drawableTop) {
            innerWidth = Math.max(innerWidth, drawableTop.getIntrinsicWidth());
        }
        if (null != drawableBottom) {
            innerWidth = Math.max(innerWidth, drawableBottom.getIntrinsicWidth());
        }

        // Continuing the example, a 100 px text and a 120 px top drawable give innerWidth 120,
        // measuredWidth 188 and totalWidth 168.
        measuredWidth += innerWidth;
        totalWidth = measuredWidth - getPaddingLeft() - getPaddingRight();

        int measuredHeight = getPaddingTop() + getPaddingBottom();
        if (null != drawableTop) {
            if (!textEmpty) {
                measuredHeight += drawablePadding;
            }
            measuredHeight += drawableTop.getIntrinsicHeight();
        }
        if (null != drawableBottom) {
            if (!textEmpty) {
                measuredHeight += drawablePadding;
            }
            measuredHeight += drawableBottom.getIntrinsicHeight();
        }

        // ascent is negative, so this is the full height of one text line; it is used even when
        // the text is empty.
        textHeight = fontMetrics.descent - fontMetrics.ascent;
        innerHeight = textHeight;
        if (null != drawableLeft) {
            innerHeight = Math.max(innerHeight, drawableLeft.getIntrinsicHeight());
        }
        if (null != drawableRight) {
            innerHeight = Math.max(innerHeight, drawableRight.getIntrinsicHeight());
        }
        measuredHeight += innerHeight;
        totalHeight = measuredHeight - getPaddingBottom() - getPaddingTop();

        // minWidth and minHeight are applied after resolveSize, so they can make the view larger
        // than an EXACTLY or AT_MOST spec allows.
        int resolvedWidth = resolveSize(measuredWidth, widthMeasureSpec);
        int resolvedHeight = resolveSize(measuredHeight, heightMeasureSpec);

        setMeasuredDimension(Math.max(minWidth, resolvedWidth), Math.max(minHeight, resolvedHeight));
    }

    /**
     * Stretches the background to the full new view size.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Drawable background = getBackground();
        if (null != background) {
            background.setBounds(0, 0, w, h);
        }
    }

    /**
     * Takes the same detach, bounds and state steps as setDrawableLeft, but always requests
     * layout, since a top drawable changes the height, innerWidth and topInset.
     */
    public final void setDrawableTop(Drawable drawable) {
        if (drawableTop != drawable) {
            if (null != drawableTop) {
                drawableTop.setCallback(null);
            }
            drawableTop = drawable;
            if (null != drawableTop) {
                drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
                drawableTop.setCallback(this);
                drawableTop.setState(getDrawableState());
            }

            requestLayout();
        }
    }

    /**
     * Claims the four edge drawables as this view's own, so invalidations and scheduled frames
     * they send through their callbacks redraw this view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawableLeft || who == drawableRight || who == drawableTop || who == drawableBottom || super.verifyDrawable(who);
    }
}
