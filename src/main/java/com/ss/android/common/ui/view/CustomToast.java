/*
 * The handler runs on the main looper, so show and hide run there whatever thread sends the
 * message. show adds the view as a toast-type window and schedules message 2 after duration ms.
 * hide removes the view and clears that message, and cancel also drops a show not yet handled.
 * mShowing blocks a second add while the view is up, so repeating message 1 neither re-adds it nor
 * extends the time.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

/**
 * A toast of the app's own view and any duration: the caller sets view, text, duration (ms) and
 * gravity, then sends message 1 to handler to show it; it hides itself after duration.
 */
public class CustomToast {
    private static final int MSG_SHOW = 1;
    private static final int MSG_HIDE = 2;

    public View view;
    public String text;
    /**
     * Milliseconds; read when show runs, so later changes do not move an already scheduled hide.
     */
    public long duration = 2000L;
    public int gravity;
    public final Handler handler;
    private final WindowManager mWindowManager;
    private boolean mShowing;

    public CustomToast(Context context) {
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_SHOW) {
                    show();
                } else if (msg.what == MSG_HIDE) {
                    hide();
                }
            }
        };
    }

    private void show() {
        // With no view, or one already showing, nothing happens and no new hide is scheduled.
        if (view == null || mShowing) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        // Not focusable or touchable, so keys and touches go to the windows below; the screen
        // stays on while it shows.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        params.gravity = gravity;
        params.windowAnimations = android.R.style.Animation_Toast;
        try {
            mWindowManager.addView(view, params);
            mShowing = true;
        } catch (RuntimeException e) {
            // A failed add leaves mShowing false and schedules no hide.
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_HIDE, duration);
    }

    private void hide() {
        // Clears a pending hide, so an early hide or cancel is not followed by another.
        handler.removeMessages(MSG_HIDE);
        if (mShowing && view != null) {
            try {
                mWindowManager.removeView(view);
            } catch (RuntimeException e) {
                // already removed by the system
            }
        }
        // Reset even if removal failed, so a later show can add the view again.
        mShowing = false;
    }

    public void cancel() {
        // Drops a show that is queued but not yet handled, then hides.
        handler.removeMessages(MSG_SHOW);
        hide();
    }
}
