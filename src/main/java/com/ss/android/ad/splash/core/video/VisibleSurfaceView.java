/*
 * A SurfaceView that passes window visibility changes to its base class only when the window
 * becomes visible.
 */
package com.ss.android.ad.splash.core.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class VisibleSurfaceView extends SurfaceView {

    public VisibleSurfaceView(Context context) {
        super(context);
    }

    public VisibleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibleSurfaceView(Context context,
                        AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // INVISIBLE and GONE are swallowed, so SurfaceView never sees the window being hidden and
        // does not react to it.
        if (visibility == View.VISIBLE) {
            super.onWindowVisibilityChanged(visibility);
        }
    }

}
