package com.handmark.pulltorefresh.library;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class e {
    /**
     * Told of each scroll of a pull-to-refresh view itself (the header offset), as in
     * View.onScrollChanged.
     */
    public interface OnViewScrollListener {
        void a(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private e() {
    }

    /**
     * Converts an empty view's layout params for the LinearLayout it is added to, keeping the
     * size and the gravity. Null in, null out.
     */
    public static LinearLayout.LayoutParams a(ViewGroup.LayoutParams lp) {
        if (lp == null) {
            return null;
        }
        LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(lp);
        if (lp instanceof FrameLayout.LayoutParams) {
            newLp.gravity = ((FrameLayout.LayoutParams) lp).gravity;
        } else {
            newLp.gravity = Gravity.CENTER;
        }
        return newLp;
    }
}
