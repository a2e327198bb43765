/*
 * An AutoCompleteTextView with two flags set by callers. While loading is true it refuses to
 * filter, and while the drop-down is marked always visible it ignores losing window focus. Empty
 * text is always enough to filter, so suggestions can appear before anything is typed. A back
 * press with the popup open and the box empty closes only the drop-down.
 */
package com.ss.android.article.base.feature.search;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;

public class SSAutoCompleteTextView extends AutoCompleteTextView {
    private boolean loading = false;
    private boolean dropDownAlwaysVisible = false;

    public SSAutoCompleteTextView(Context context) {
        super(context);
    }

    public SSAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SSAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean enoughToFilter() {
        if(loading) {
            return false;
        }
        if(getText() == null) {
            return true;
        }
        if(getText().length() == 0) {
            return true;
        }
        return super.enoughToFilter();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if(focused && getText() != null) {
            @SuppressWarnings("unused")
            int length = getText().length();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.isPopupShowing()) {
            Editable text = this.getText();
            // With text in the box, back keeps the default handling.
            if (text != null && text.length() > 0) {
                return super.onKeyPreIme(keyCode, event);
            }
            // The first down press is tracked and returns false, so this method does not consume
            // it. The matching up event then decides whether the drop-down is dismissed.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getRepeatCount() == 0) {
                KeyEvent.DispatcherState dispatcherState = getKeyDispatcherState();
                if (dispatcherState != null) {
                    dispatcherState.startTracking(event, this);
                }
                return false;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                KeyEvent.DispatcherState dispatcherState = getKeyDispatcherState();
                if (dispatcherState != null) {
                    dispatcherState.handleUpEvent(event);
                }
                // Requiring isTracking and not isCanceled means only a complete back press that
                // started here dismisses the drop-down.
                if (event.isTracking() && !event.isCanceled()) {
                    dismissDropDown();
                    return false;
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // 下拉框常显时，忽略窗口失去焦点
        if (!dropDownAlwaysVisible || hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    public void setDropDownAlwaysVisiable(boolean dropDownAlwaysVisiable) {
        this.dropDownAlwaysVisible = dropDownAlwaysVisiable;
    }

    /**
     * While true, enoughToFilter returns false regardless of the text.
     */
    public void setIsLoading(boolean isLoading){
        this.loading = isLoading;
    }
}
