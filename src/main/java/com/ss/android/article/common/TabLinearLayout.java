/*
 * Horizontal tab row that paints an indicator bar beneath its children. selectedIndex and
 * indicatorOffset are public fields set from outside, and onDraw reads them on every pass, so a
 * change shows only after the view is redrawn.
 */
package com.ss.android.article.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.R;

public class TabLinearLayout extends LinearLayout {
    private Paint paint;
    public int selectedIndex;
    public float indicatorOffset;

    public TabLinearLayout(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        // LinearLayout skips onDraw by default; without this call the bar would never be drawn.
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(),R.color.ssxinzi4));
    }

    public TabLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public TabLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int top = getHeight() - (int) UIUtils.dip2Px(getContext(), 2);
        View left = getChildAt(selectedIndex);

        // One tab step is the distance between the left edges of the first two children, so at
        // least two children are required.
        int cell = getChildAt(1).getLeft() - getChildAt(0).getLeft();

        // E.g. a selected child at left 200 with width 180, a step of 200 and an offset of 0.5
        // give a bar from 300 to 480, 2 dp tall at the bottom.
        int lineLeft = (int) (left.getLeft() + indicatorOffset * cell);
        int lineRight = lineLeft + left.getWidth();

        canvas.drawRect(lineLeft, top, lineRight, getHeight(), paint);

    }
}
