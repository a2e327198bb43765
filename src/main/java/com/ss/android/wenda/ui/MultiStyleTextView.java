/*
 * Lays out text in a StaticLayout and draws it in one of two modes, chosen by whether content is
 * null. With content, the text wraps to the view width and, beyond maxLines, its last allowed line
 * is shortened and followed by an ellipsis and suffix. Without it, questionText wraps and
 * answerCountText is drawn after its last line or against the right edge. onMeasure rebuilds the
 * layout on every measure; onDraw rebuilds it only when textChanged is set or no layout exists
 * yet.
 */
package com.ss.android.wenda.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws either a question title with its answer count after it, or an answer's text cut to a
 * number of lines with a suffix such as "全文" when it does not fit.
 */
public class MultiStyleTextView extends View {
    public String questionText;
    public String answerCountText;
    /**
     * Set by the text, size, typeface, padding, spacing and maxLines setters and cleared by
     * buildLayout; while it is set, onDraw rebuilds the layout before drawing.
     */
    public boolean textChanged;
    public int answerCountWidth;
    private final TextPaint questionPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint countPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint contentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final TextPaint suffixPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /**
     * Taken off the text width on top of the view's own padding, but it does not move the drawing
     * origin.
     */
    private int horizontalPadding;
    private boolean alignRight;
    private int multiLineVerticalPadding;
    private int lineSpacing;
    /**
     * The default never cuts; 0 or less also disables cutting, as buildLayout checks maxLines > 0.
     */
    private int maxLines = Integer.MAX_VALUE;
    private String content;
    private String suffix;
    private StaticLayout layout;
    private boolean truncated;

    public MultiStyleTextView(Context context) {
        this(context, null);
    }

    public MultiStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        countPaint.setColor(0xff999999);
        suffixPaint.setColor(0xff406599);
    }

    public void setPadding(int padding) {
        this.horizontalPadding = padding;
        textChanged = true;
    }

    public void setAlignRight(boolean alignRight) {
        this.alignRight = alignRight;
    }

    public void setQuestionTextSize(float px) {
        questionPaint.setTextSize(px);
        textChanged = true;
    }

    public void setQuestionTextType(Typeface typeface) {
        questionPaint.setTypeface(typeface);
        textChanged = true;
    }

    public void setQuestionTextColor(int color) {
        questionPaint.setColor(color);
    }

    public void setAnswerCountTextSize(float px) {
        countPaint.setTextSize(px);
        textChanged = true;
    }

    public void setMultiLineVerticalPadding(int padding) {
        this.multiLineVerticalPadding = padding;
    }

    public void setLineSpacing(int spacing) {
        this.lineSpacing = spacing;
        textChanged = true;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        textChanged = true;
    }

    /**
     * Only this setter calls requestLayout and invalidate; the others just set textChanged, so
     * their effect waits for the next draw or layout pass. Non-null content switches to content
     * mode, null back to the question title.
     */
    public void setContentAndSuffix(String content, String suffix) {
        this.content = content;
        this.suffix = suffix;
        textChanged = true;
        requestLayout();
        invalidate();
    }

    public void setContentTextSize(int sp) {
        contentPaint.setTextSize(spToPx(sp));
        textChanged = true;
    }

    public void setSuffixTextSize(int sp) {
        suffixPaint.setTextSize(spToPx(sp));
        textChanged = true;
    }

    public void setContentTextColor(int color) {
        contentPaint.setColor(color);
    }

    public void setSuffixTextColor(int color) {
        suffixPaint.setColor(color);
    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private void buildLayout(int width) {
        // Floored at 0 for views narrower than their padding; width 400, padding 10 on each side
        // and horizontalPadding 20 give 360.
        int textWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight() - horizontalPadding);
        truncated = false;
        if (content != null) {
            layout = new StaticLayout(content, contentPaint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1f,
                    lineSpacing, false);
            if (layout.getLineCount() > maxLines && maxLines > 0) {
                truncated = true;
                String tail = "…" + (suffix != null ? suffix : "");
                int end = layout.getLineEnd(maxLines - 1);
                // The ellipsis is measured with suffixPaint because onDraw draws it with the
                // suffix. With textWidth 360 and a tail 60 wide, room is 300, and the last allowed
                // line loses characters until it measures at most 300.
                float room = textWidth - suffixPaint.measureText(tail);
                int lineStart = layout.getLineStart(maxLines - 1);
                // getLineEnd counts a trailing newline; it is dropped too, since text ending in
                // '\n' would give the rebuilt layout an extra empty line for the tail to follow.
                // The loop stops at lineStart, so a room of 0 or less leaves that line empty.
                while (end > lineStart && (content.charAt(end - 1) == '\n'
                        || contentPaint.measureText(content, lineStart, end) > room)) {
                    end--;
                }
                layout = new StaticLayout(content.substring(0, end), contentPaint, textWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1f, lineSpacing, false);
            }
        } else {
            String countText = answerCountText != null ? answerCountText : "";
            answerCountWidth = TextUtils.isEmpty(countText) ? 0 : (int) countPaint.measureText(countText);
            // Room for the count is reserved only when right-aligned; otherwise the title takes
            // the full width and the count follows its last line.
            int titleWidth = Math.max(0, textWidth - (alignRight ? answerCountWidth : 0));
            layout = new StaticLayout(questionText != null ? questionText : "", questionPaint, titleWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1f, lineSpacing, false);
        }
        textChanged = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        buildLayout(width);
        int height = layout.getHeight() + getPaddingTop() + getPaddingBottom();
        if (layout.getLineCount() > 1) {
            height += multiLineVerticalPadding;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null || textChanged) {
            buildLayout(getWidth());
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        layout.draw(canvas);
        int lastLine = layout.getLineCount() - 1;
        if (lastLine >= 0) {
            float baseline = layout.getLineBaseline(lastLine);
            if (truncated) {
                String tail = "…" + (suffix != null ? suffix : "");
                canvas.drawText(tail, layout.getLineRight(lastLine), baseline, suffixPaint);
            } else if (content == null && !TextUtils.isEmpty(answerCountText)) {
                // Right-aligned, the count ends at the right padding edge: width 400, padding 10
                // on each side and count width 50 give x 330 after the translate, so it spans 340
                // to 390 on the view.
                float x = alignRight ? getWidth() - getPaddingLeft() - getPaddingRight() - answerCountWidth
                        : layout.getLineRight(lastLine);
                canvas.drawText(answerCountText, x, baseline, countPaint);
            }
        }
        canvas.restore();
    }
}
