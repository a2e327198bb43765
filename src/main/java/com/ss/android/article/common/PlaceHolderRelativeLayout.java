/*
 * Relative layout that, after the normal layout pass, resizes the placeholder image child to a
 * third of the layout's width. The child keeps its right and top edges, and its height becomes
 * that width divided by 1.52.
 */
package com.ss.android.article.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ss.android.article.base.R;

public class PlaceHolderRelativeLayout extends RelativeLayout {

    public PlaceHolderRelativeLayout(Context context) {
        super(context);
    }

    public PlaceHolderRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceHolderRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int width = getWidth() / 3;
        final View v = findViewById(R.id.feed_place_holder_image);
        // E.g. a layout width of 900 gives a width of 300 and a height of 300 / 1.52 ≈ 197; layout
        // fails if no child with this id exists.
        v.layout(v.getRight() - width, v.getTop(), v.getRight(),
                (int) (v.getTop() + width / 1.52));
    }

}
