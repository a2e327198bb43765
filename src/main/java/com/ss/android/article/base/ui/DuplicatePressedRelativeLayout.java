package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A cell root whose pressed state is also shown by the views added to it here (e.g. a comment
 * box with its own background).
 */
public class DuplicatePressedRelativeLayout extends RelativeLayout {
    private final List<View> duplicateViews = new ArrayList<>();

    public DuplicatePressedRelativeLayout(Context context) {
        super(context);
    }

    public DuplicatePressedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuplicatePressedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addDuplicatePressedView(View view) {
        if (view != null && !duplicateViews.contains(view)) {
            duplicateViews.add(view);
        }
    }

    @Override
    protected void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        for (View view : duplicateViews) {
            view.setPressed(pressed);
        }
    }
}
