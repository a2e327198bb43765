/*
 * Pre-draw hook on a comment ad's title that adjusts the text once it has been laid out. When the
 * trailing [E]详情 link is split across lines, it moves the whole link onto a new last line.
 * Otherwise, when the title reaches eight lines and the last line is at least the view's width, it
 * trims the text, adds "..." and re-appends the link.
 */
package com.ss.android.article.base.feature.comment;

import android.view.ViewTreeObserver;

import com.bytedance.common.utility.StringUtils;

final class LineCountPreDrawListener implements ViewTreeObserver.OnPreDrawListener {


    private CommentAdViewHolder adHolder;

    LineCountPreDrawListener(CommentAdViewHolder adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final boolean onPreDraw() {
        if (adHolder.contentView != null) {
            // Removes itself first, so the check runs only on the first pre-draw and the setText
            // calls below do not trigger it again.
            adHolder.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
            int lineCount = adHolder.contentView.getLineCount();
            if (lineCount > 1) {
                boolean newLine = false;
                if (adHolder.contentView != null) {
                    String content = adHolder.contentView.getText().toString();
                    int lineStart = adHolder.contentView.getLayout().getLineStart(lineCount - 1);
                    int lineEnd = adHolder.contentView.getLayout().getLineEnd(lineCount - 1);
                    String lastCharOfSecLine = content.substring(lineStart, lineEnd);
                    int tipLength = 0;
                    // tipLength counts how many characters of the five-character suffix [E]详情 sit
                    // on the previous line: a last line of just "情" means four, and "E]详情" means
                    // one.
                    if ("情".equals(lastCharOfSecLine)) {
                        tipLength = 4;
                    } else if ("详情".equals(lastCharOfSecLine)) {
                        tipLength = 3;
                    } else if ("]详情".equals(lastCharOfSecLine)) {
                        tipLength = 2;
                    } else if ("E]详情".equals(lastCharOfSecLine)) {
                        tipLength = 1;
                    }
                    if (tipLength != 0) {
                        // lineStart now points at the "[" of the suffix, so substring(0,
                        // lineStart) is the title without the link. appendDetailLink then puts the
                        // link after the added newline. A result of 0 is skipped.
                        lineStart -= tipLength;
                        // 详情链接被折行时，在其前面换行使其完整显示在最后一行
                        if (lineStart != 0) {
                            content = content.substring(0, lineStart) + "\n";
                            adHolder.contentView.setText(adHolder.appendDetailLink(content));
                            newLine = true;
                        }
                    }
                }

                if (!newLine) {
                    int cutIndex = 0;
                    int maxLine = 8;
                    if (lineCount >= maxLine && adHolder.contentView != null) {
                        String text = adHolder.contentView.getText().toString();
                        if (!StringUtils.isEmpty(text)) {
                            int lastLineStart = adHolder.contentView.getLayout().getLineStart(lineCount - 1);
                            String lastText = text.substring(lastLineStart, text.length());

                            int preIndex = lineCount - 2 > 0 ? lineCount - 2 : 0;
                            String preText = text.substring(adHolder.contentView.getLayout().getLineStart(preIndex),
                                    adHolder.contentView.getLayout().getLineEnd(preIndex));

                            if (!StringUtils.isEmpty(lastText) && !StringUtils.isEmpty(preText)) {
                                int left = (int) adHolder.contentView.getPaint().measureText(lastText);
                                if (left >= adHolder.contentView.getWidth()) {
                                    // Cut point: with the last line starting at 200 and a
                                    // 20-character previous line, 200 + 10 - 8 = 202. A
                                    // 10-character line gives 197, which is not past 200, so 200 +
                                    // 8 = 208 is used instead.
                                    cutIndex = lastLineStart + preText.length() / 2 - 8;
                                    cutIndex = cutIndex > lastLineStart ? cutIndex : lastLineStart + maxLine;
                                }
                            }
                            if (cutIndex != 0) {
                                text = text.substring(0, cutIndex);
                                text = text + "...";
                                adHolder.contentView.setText(adHolder.appendDetailLink(text));
                            }
                        }
                    }
                }
            }
        }
        // Returning false cancels this drawing pass, so the text set above is laid out before
        // anything is drawn.
        return false;
    }
}
