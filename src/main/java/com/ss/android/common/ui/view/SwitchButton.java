package com.ss.android.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch. A tap asks the listener, which keeps the new state by returning true;
 * setChecked changes the state without asking, setCheckedWithListener asks as a tap would.
 */
public class SwitchButton extends CompoundButton {
    private OnCheckStateChangeListener mListener;

    public interface OnCheckStateChangeListener {
        boolean onCheckStateChanged(boolean checked);
    }

    public interface OnSwitchChangeListener extends OnCheckStateChangeListener {
        boolean onSwitchChanged(boolean checked);

        @Override
        default boolean onCheckStateChanged(boolean checked) {
            return onSwitchChanged(checked);
        }
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener) {
        mListener = listener;
    }

    public void setCheckedWithListener(boolean checked) {
        if (checked == isChecked()) {
            return;
        }
        if (mListener == null || mListener.onCheckStateChanged(checked)) {
            setChecked(checked);
        }
    }

    @Override
    public void toggle() {
        setCheckedWithListener(!isChecked());
    }
}
