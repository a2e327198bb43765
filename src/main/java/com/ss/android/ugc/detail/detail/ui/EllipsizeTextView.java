/*
 * Shows text that overflows its max lines or measured height cut at the last line that fits,
 * followed by an ellipsis string and the last ellipsizeIndex characters of the full text.
 * onMeasure restores the full text and lets TextView lay it out, then finds the cut point. It
 * trims further backward by code points, without splitting any character-style span, until the
 * ellipsis and tail fit, and then sets the shortened text. The overridden setText keeps the
 * untruncated text in fullText, except while onMeasure is rewriting it, which isCapturingText
 * guards.
 */
package com.ss.android.ugc.detail.detail.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ss.android.ugc.detail.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 高亮ellipsis
 * 默认ellipsizeIndex==0，默认省略号
 */
public class EllipsizeTextView extends TextView {

    /**
     * Pair of bounds whose constructor rejects lower greater than upper, so every Range holds
     * lower <= upper.
     */
    public static final class Range<T extends Comparable<? super T>> {
        final T lower;
        final T upper;

        public Range(T lower, T upper) {
            this.lower = lower;
            this.upper = upper;
            if (lower.compareTo(upper) > 0) {
                throw new IllegalArgumentException("lower must be less than or equal to upper");
            }
        }
    }

    /**
     * Linear scan that returns the first range with lower <= value < upper, so a value equal to a
     * range's end counts as outside it. A null or empty list yields null. For ranges [2,5) and
     * [4,8), value 4 returns [2,5).
     */
    private static Range<Integer> findRangeContaining(final List<Range<Integer>> ranges,
                                                      final int value) {
        if (ranges == null || ranges.isEmpty()) {
            return null;
        }
        for (Range<Integer> range : ranges) {
            if (value >= range.lower && value < range.upper) {
                return range;
            }
        }
        return null;
    }

    /**
     * Untruncated text. onMeasure always lays out and cuts from this, not from the text currently
     * displayed.
     */
    private CharSequence fullText;
    private int ellipsizeIndex;
    private CharSequence ellipsisText;
    /**
     * True except during onMeasure's rewrite, so only setText calls from outside that rewrite
     * replace fullText.
     */
    private boolean isCapturingText = true;
    /**
     * Set on each measure pass to whether the width spec is EXACTLY. While it is true, every
     * setText requests a new layout.
     */
    private boolean measuring;
    /**
     * Copy of the max-lines limit. At 0 there is no line-count check, only the height check.
     */
    private int maxLines;

    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullText = getText();
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.EllipsizeTextView);
        // A default of 0 keeps no tail characters, and the ellipsis defaults to three dots when
        // its attribute is absent.
        ellipsizeIndex = typedArray.getInt(R.styleable.EllipsizeTextView_ellipsize_index, 0);
        ellipsisText = typedArray.getText(R.styleable.EllipsizeTextView_ellipsize_text);
        if (ellipsisText == null) {
            ellipsisText = "...";
        }
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Resets to the full text first, so each pass measures the original content rather than an
        // earlier truncated version.
        setText(fullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            measuring = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
            Layout layout = getLayout();
            if (layout == null) {
                return;
            }
            // Truncation is needed when there are more lines than a positive maxLines, or when the
            // laid-out text is taller than the space inside the vertical padding.
            boolean exceedMaxLines = layout.getLineCount() > maxLines && maxLines > 0;
            if (!exceedMaxLines && layout.getHeight() <= getMeasuredHeight() - getPaddingBottom()
                    - getPaddingTop()) {
                return;
            }

            // Tail kept after the ellipsis. An ellipsizeIndex larger than the text length makes
            // subSequence throw; the catch below prints it, and the full text set above stays
            // shown.
            CharSequence ellipsisedText = fullText.subSequence(fullText.length() - ellipsizeIndex,
                    fullText.length());

            int preferWidth = layout.getWidth() - getPaddingLeft() - getPaddingRight();
            int preferHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            //newlineindex 为getLineBounds超过代表高度的行数
            int newLineIndex = layout.getLineCount();
            // Finds the first line whose bottom lies below the available height. For example,
            // preferHeight 100 with line bottoms 40, 80 and 120 gives index 2, so two lines are
            // kept; if every line fits, the line count is used.
            for (int i = 0; i < layout.getLineCount(); ++i) {
                if (preferHeight < layout.getLineBottom(i)) {
                    newLineIndex = i;
                    break;
                }
            }

            //默认要大于1行
            int ellipsizedLineIndex = Math.max(1, newLineIndex);
            // Clamping to at least 1 keeps ellipsizedLineIndex - 1 non-negative. The width and end
            // offset of that last kept line decide where the ellipsis goes.
            int ellipsizedLineWidth = (int)layout.getLineWidth(ellipsizedLineIndex - 1);

            //最后一个字符
            int ellipsizedEndIndex = layout.getLineEnd(ellipsizedLineIndex - 1);

            // Width needed for the ellipsis plus the tail, rounded down by the int cast and then
            // padded by one pixel.
            int ellipsisSize = (int)(Layout.getDesiredWidth(ellipsisText, getPaint())
                    + Layout.getDesiredWidth(ellipsisedText, getPaint()));
            ellipsisSize += 1;

            // Turned off so the setText calls below, which go through the overridden setText, do
            // not overwrite fullText with the truncated text.
            isCapturingText = false;
            // If the last kept line plus the ellipsis would exceed the content width, characters
            // are removed from its end first. Otherwise the ellipsis follows that line directly.
            if (ellipsizedLineWidth + ellipsisSize > preferWidth) {
                // 需要ellipsizedLineWidth比preferWidth小 直到满足为止
                int diffWidth = ellipsisSize + ellipsizedLineWidth - preferWidth;
                // 从ellipsizedEndIndex反向循环保证可以容纳下ellipsisSize
                CharSequence tempSeg = fullText.subSequence(0, ellipsizedEndIndex);
                // 反向删除的位数
                int deleteLength = 0;
                if (TextUtils.isEmpty(tempSeg)) {
                    deleteLength = 0;
                } else {
                    SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(tempSeg);
                    CharacterStyle[] spans = spannable.getSpans(0, spannable.length(), CharacterStyle.class);
                    List<Range<Integer>> rangeList = spans == null || spans.length == 0 ? Collections.<Range<Integer>>emptyList() : new ArrayList<Range<Integer>>();
                    if (spans != null && spans.length > 0) {
                        for (CharacterStyle span : spans) {
                            Range tmpRange = new Range(Integer.valueOf(spannable.getSpanStart(span)), Integer.valueOf(spannable.getSpanEnd(span)));
                            rangeList.add(tmpRange);
                        }
                    }

                    String tmpString = tempSeg.toString();
                    int tempSegLength = tempSeg.length();
                    tmpString.length();
                    int codePoints = tmpString.codePointCount(0, tmpString.length());
                    int needReallocWidth = 0;
                    // Steps back one code point at a time and measures the removed tail until it
                    // is at least diffWidth wide. With diffWidth 30 and 12-pixel characters,
                    // removing 1, 2 and 3 characters measures 12, 24 and 36, so the loop stops
                    // with deleteLength 3.
                    while(codePoints > 0 && diffWidth > needReallocWidth) {
                        codePoints--;
                        int nextOffset = tmpString.offsetByCodePoints(0, codePoints);
                        // 不截断span，回退到span的起点
                        Range<Integer> rangeContainNextOffset = findRangeContaining(rangeList, nextOffset);
                        // An offset inside a span jumps to the span's start, so the whole styled
                        // run is removed together, and the code-point count is recomputed to
                        // match.
                        if (rangeContainNextOffset != null) {
                            nextOffset = (int)rangeContainNextOffset.lower;
                            codePoints = tmpString.codePointCount(0, nextOffset);
                        }
                        int nextDesiredLength = (int)Layout.getDesiredWidth(tempSeg.subSequence(nextOffset, tempSeg.length()), getPaint());
                        needReallocWidth = nextDesiredLength;
                    }
                    // Converted back to UTF-16 chars, because the cut below is a char index into
                    // fullText.
                    deleteLength = tempSegLength - tmpString.offsetByCodePoints(0, codePoints);
                }

                setText(fullText.subSequence(0, ellipsizedEndIndex - deleteLength));
                append(ellipsisText);
                append(ellipsisedText);
            } else {
                setText(fullText.subSequence(0, ellipsizedEndIndex));
                append(ellipsisText);
                append(ellipsisedText);
            }
            // Re-enabled so later setText calls from outside onMeasure again update fullText.
            isCapturingText = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes effect on the next measure pass, since this does not request layout itself.
     */
    public void setEllipsizeIndex(int index) {
        ellipsizeIndex = index;
    }

    @Override
    public void setMaxLines(int maxlines) {
        // Records the limit for onMeasure's line check and forwards it to TextView only when the
        // value changes.
        if (maxLines != maxlines) {
            super.setMaxLines(maxlines);
            maxLines = maxlines;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (isCapturingText) {
            fullText = text;
        }

        super.setText(text, type);
        // A text change requests layout only when the last measure had an exact width, so the
        // truncation is recomputed for the new text.
        if (measuring) {
            requestLayout();
        }
    }
}
