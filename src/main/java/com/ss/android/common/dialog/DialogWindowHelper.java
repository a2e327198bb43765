package com.ss.android.common.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Puts a view into a window of its own, laid out by createLayoutParams(), and takes it out again.
 */
public abstract class DialogWindowHelper {
    private final WindowManager mWindowManager;
    public WindowManager.LayoutParams layoutParams;

    public DialogWindowHelper(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public abstract WindowManager.LayoutParams createLayoutParams();

    public WindowManager.LayoutParams getLayoutParams() {
        if (layoutParams == null) {
            layoutParams = createLayoutParams();
        }
        return layoutParams;
    }

    public boolean show(View view) {
        try {
            mWindowManager.addView(view, getLayoutParams());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void hide(View view) {
        try {
            mWindowManager.removeView(view);
        } catch (RuntimeException e) {
            // the view was not in a window
        }
    }
}
