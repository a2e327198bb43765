/*
 * Takes the back key while the frame is visible and has a listener; otherwise keys dispatch
 * normally.
 */
package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * Holds a web page's full-screen video; the back key asks the listener to leave full screen.
 */
public class FullscreenVideoFrame extends FrameLayout {
    private HideListener mListener;

    public interface HideListener {
        void onHide();
    }

    public FullscreenVideoFrame(Context context) {
        super(context);
    }

    public FullscreenVideoFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(HideListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Down and up are both consumed so nothing else sees this back press, but onHide runs only
        // on up, once per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE && mListener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mListener.onHide();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
