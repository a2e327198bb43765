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

    /**
     * Window parameters for the monitor panel. The package name comes from the application
     * instance, not from the context passed in.
     */
    @Override
    public final android.view.WindowManager.LayoutParams createLayoutParams()
    {
        android.view.WindowManager.LayoutParams layoutparams = new android.view.WindowManager.LayoutParams();
        layoutparams.width = -1;
        layoutparams.height = -2;
        layoutparams.gravity = 51;
        layoutparams.format = 1;
        layoutparams.type = 2005;
        layoutparams.flags = 24;
        layoutparams.packageName = BaseApplication.getInst().getPackageName();
        return layoutparams;
    }
}
