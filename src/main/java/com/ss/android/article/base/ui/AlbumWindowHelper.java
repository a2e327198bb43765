/*
 * Builds the window layout for the album dialog: a full-screen window anchored to the bottom that
 * enters and leaves with the input-method animation. Its flags let touches outside the window
 * reach windows behind it and be reported as outside touches. They also keep the window from
 * taking key focus.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.common.dialog.DialogWindowHelper;

final class AlbumWindowHelper extends DialogWindowHelper {

    AlbumWindowHelper(Context context) {
        super(context);
    }

    @Override
    public final LayoutParams createLayoutParams() {
        LayoutParams layoutParams = new LayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.type = 1000;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.format = 1;
        layoutParams.windowAnimations = android.R.style.Animation_InputMethod;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | 
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | 
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // The package name comes from the application instance, not from the context passed to the
        // constructor.
        layoutParams.packageName = BaseApplication.getInst().getPackageName();
        return layoutParams;
    }
    
}
