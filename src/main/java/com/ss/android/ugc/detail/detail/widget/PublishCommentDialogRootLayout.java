package com.ss.android.ugc.detail.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * Root of the comment input dialog: a back press while the keyboard is up asks the dialog to
 * close instead of only hiding the keyboard.
 */
public class PublishCommentDialogRootLayout extends LinearLayout {
    private BackPressCallback backPressCallback;

    public PublishCommentDialogRootLayout(Context context) {
        super(context);
    }

    public PublishCommentDialogRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackPressCallback(BackPressCallback callback) {
        this.backPressCallback = callback;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && backPressCallback != null) {
            backPressCallback.onDismissRequested();
        }
        return super.dispatchKeyEventPreIme(event);
    }

    public interface BackPressCallback {
        void onDismissRequested();
    }
}
