/*
 * Turns a touch outside the content, or a back-key release, into one dismiss callback. The popup's
 * owner supplies the callback and the content view. With no callback set, every event goes to
 * RelativeLayout unchanged.
 */
package com.ss.android.article.base.feature.feed.activity;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The full-screen root of a dislike popup: a tap outside its content, or the back key, asks the
 * popup to close.
 */
public class DislikeRelativeLayout extends RelativeLayout {
    public interface DislikeDismissListener {
        void onDismiss();
    }

    private DislikeDismissListener callback;
    /**
     * The view whose on-screen bounds count as inside; while it is null, any touch-down dismisses.
     */
    private View contentLayout;

    public DislikeRelativeLayout(Context context) {
        super(context);
    }

    public DislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DislikeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DislikeDismissListener callback) {
        this.callback = callback;
    }

    public void setContentLayout(View contentLayout) {
        this.contentLayout = contentLayout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is tested, so a gesture that starts inside the content never
        // dismisses, wherever it moves.
        if (event.getAction() == MotionEvent.ACTION_DOWN && callback != null) {
            // Both sides are screen coordinates: content spanning (0,800)-(1080,1600) and a tap at
            // y=300 fails contains and dismisses.
            Rect bounds = new Rect();
            if (contentLayout == null || !contentLayout.getGlobalVisibleRect(bounds)
                    || !bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                callback.onDismiss();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acting on ACTION_UP fires the dismiss once per back press, and returning true consumes
        // that up event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && callback != null) {
            callback.onDismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
