/*
 * Floating panel with two stacked text lines, which FpsMonitor.MonitorThread fills with the looper
 * status and the frame rate.
 */
package com.ss.android.article.base.utils.monitor;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.dialog.FloatingDialog;
import com.ss.android.common.dialog.FloatingWindowHelper;
import com.ss.android.newmedia.NewMediaApplication;

public final class MonitorDialog extends FloatingDialog
{
    /**
     * Close requests with codes -2 and -3 are ignored, so the panel stays up. Any other code, such
     * as the -1 sent by MonitorThread.quit, closes it.
     */
    @Override
    public final void dismissWindow(int i)
    {
        if(i != -2 && i != -3)
            super.dismissWindow(i);
    }

    @Override
    public final ViewGroup createContentView()
    {
        AbsApplication absapplication = BaseApplication.getInst();
        LinearLayout linearlayout = new LinearLayout(absapplication);
        // Dark grey at alpha 0xa0 (160 of 255), so the app shows through.
        linearlayout.setBackgroundColor(Color.parseColor("#a0505050"));
        linearlayout.setOrientation(LinearLayout.VERTICAL);
        int i = Color.parseColor("#ffdadada");
        syncView = new TextView(absapplication);
        syncView.setTextColor(i);
        // -2 is WRAP_CONTENT for both width and height.
        linearlayout.addView(syncView, -2, -2);
        fpsView = new TextView(absapplication);
        fpsView.setTextColor(i);
        linearlayout.addView(fpsView, -2, -2);
        return linearlayout;
    }

    @Override
    public final FloatingWindowHelper createDialogHelper()
    {
        return new MonitorWindowHelper(NewMediaApplication.getInst());
    }

    /**
     * Null until createContentView runs, which is why MonitorThread checks them before setting
     * text.
     */
    TextView syncView;
    TextView fpsView;
}
