package com.ss.android.article.base.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * The root of a comment input dialog. It tells its listener when the keyboard is closed with the
 * back key (so the dialog can go too) and when its size changes with the keyboard.
 */
public class ImeFrameLayout extends FrameLayout {
    public interface OnImeEventListener {
        default void onDismissRequested() {
        }

        default void onLayoutChanged() {
        }
    }

    OnImeEventListener callback;

    public ImeFrameLayout(Context context) {
        super(context);
    }

    public ImeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImeEventListener(OnImeEventListener listener) {
        callback = listener;
    }

    /** The height of the window area not covered by the keyboard. */
    int getWindowHeight() {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (callback != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            callback.onDismissRequested();
        }
        return super.dispatchKeyEventPreIme(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (callback != null) {
            post(new ImeLayoutTask(this));
        }
    }
}
