/*
 * Keeps a toast visible for about one second by showing it again on each 500 ms tick of a 1000 ms
 * countdown and cancelling it on finish; nothing happens until start is called.
 */
package com.ss.android.polaris.adapter;

import android.os.CountDownTimer;
import android.widget.Toast;

public final class ToastCountDownTimer extends CountDownTimer {
    private Toast toast;

    public ToastCountDownTimer(Toast toast) {
        super(1000, 500);
        this.toast = toast;
    }

    @Override
    public final void onFinish() {
        this.toast.cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.toast.show();
    }
}
