package com.ss.android.article.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText whose touch handling cannot crash the page when the framework's text selection
 * throws (e.g. on a text changed under it).
 */
public class SafetyEditText extends EditText {
    public SafetyEditText(Context context) {
        super(context);
    }

    public SafetyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafetyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
