package com.ss.android.common.dialog;

import android.content.Context;

/**
 * The window of a floating panel (DialogWindowHelper under the name floating panels use).
 */
public abstract class FloatingWindowHelper extends DialogWindowHelper {
    public FloatingWindowHelper(Context context) {
        super(context);
    }
}
