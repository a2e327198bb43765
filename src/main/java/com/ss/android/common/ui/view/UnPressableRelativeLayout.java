package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that does not pass a press from a child on to itself, so it keeps its normal look.
 */
public class UnPressableRelativeLayout extends RelativeLayout {
    public UnPressableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
    }
}
