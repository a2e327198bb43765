/*
 * Window settings for the monitor panel: a full-width strip pinned to the top-left that never
 * takes focus or touches.
 */
package com.ss.android.article.base.utils.monitor;

import android.content.Context;

import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.common.dialog.FloatingWindowHelper;

final class MonitorWindowHelper extends FloatingWindowHelper
{
    
    MonitorWindowHelper(Context context)
    {
        super(context);
    }

    @Override
    public final android.view.WindowManager.LayoutParams createLayoutParams()
    {
        android.view.WindowManager.LayoutParams layoutparams = new android.view.WindowManager.LayoutParams();
        layoutparams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutparams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        layoutparams.gravity = android.view.Gravity.TOP | android.view.Gravity.LEFT;
        // RGBA_8888 keeps the alpha of the panel's translucent background.
        layoutparams.format = android.graphics.PixelFormat.RGBA_8888;
        // TYPE_TOAST lets the panel sit above activity windows.
        layoutparams.type = android.view.WindowManager.LayoutParams.TYPE_TOAST;
        // Not focusable and not touchable, so key and touch input keep going to the app beneath
        // the overlay.
        layoutparams.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        layoutparams.packageName = BaseApplication.getInst().getPackageName();
        return layoutparams;
    }
}
