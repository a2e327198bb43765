/*
 * Image view that takes its size from the height it is offered and ignores the offered width. The
 * height minus vertical padding is clamped to 30–45 dp, and the width follows at 4:3 width to
 * height. Both are passed on as EXACTLY specs.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.ui.view.AlphaImageView;

public class FixedImageView extends AlphaImageView {

    private float ratio = 0.75f;

    public FixedImageView(Context context) {
        super(context);
    }

    public FixedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec) ;
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();

        int width , height;

        // A height of 36 px gives 36 / 0.75 + 0.5 = 48.5, truncated to 48 px. At either clamp, the
        // dp pairs 60 × 45 and 40 × 30 replace this with the same ratio.
        width = (int)(selfHeight / ratio + 0.5f);;
        height = selfHeight;

        if (height >= UIUtils.dipToPx(getContext(), 45)) {
            height = (int) UIUtils.dipToPx(getContext(), 45);
            width = (int) UIUtils.dipToPx(getContext(), 60);
        } else if (height <= UIUtils.dipToPx(getContext(), 30)) {
            height = (int) UIUtils.dipToPx(getContext(), 30);
            width = (int) UIUtils.dipToPx(getContext(), 40);
        }
        width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        height = MeasureSpec.makeMeasureSpec(height , MeasureSpec.EXACTLY);
        super.onMeasure(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }
}
