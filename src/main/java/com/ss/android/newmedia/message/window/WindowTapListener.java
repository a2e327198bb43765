/*
 * Turns gestures on the message box into a click. onDown claims every touch sequence so the
 * detector goes on to report the tap, and onSingleTapUp hands the click to the main handler
 * through ClickThenHideRunnable.
 */
package com.ss.android.newmedia.message.window;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.common.utility.Logger;

final class WindowTapListener extends GestureDetector.SimpleOnGestureListener {
    final View.OnClickListener clickListener;
    final MessageScheduler scheduler;

    WindowTapListener(MessageScheduler scheduler, View.OnClickListener listener) {
        this.scheduler = scheduler;
        this.clickListener = listener;
    }

    /**
     * 公共单击按下
     *
     * @param e 触摸事件
     * @return 是否拦截单击
     */
    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    /**
     * 公共单击
     *
     * @param e 触摸事件
     * @return 是否拦截单击
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        try {
            // Assigning only FLAG_KEEP_SCREEN_ON drops every other flag, such as the default
            // FLAG_NOT_FOCUSABLE, before the click runs. If the update fails, the window is
            // removed at once and no click is delivered.
            scheduler.layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            scheduler.windowManager.updateViewLayout(scheduler.container, scheduler.layoutParams);
            scheduler.showing = false;
            scheduler.handler.post(new ClickThenHideRunnable(this));
        } catch (Exception e1) {
            if (Logger.debug()) {
                e1.printStackTrace();
            }
            scheduler.hideWindow();
        }
        return true;
    }
}
