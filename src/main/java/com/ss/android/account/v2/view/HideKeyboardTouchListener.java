/*
 * Touch listener that calls c.l with the login activity on each ACTION_DOWN and returns false, so
 * the touched view still receives and handles the whole gesture.
 */
package com.ss.android.account.v2.view;

import android.view.MotionEvent;
import android.view.View;

final class HideKeyboardTouchListener implements View.OnTouchListener {

    private AccountLoginActivity activity;

    HideKeyboardTouchListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            android.arch.a.a.c.l(activity);
        }
        return false;
    }
}
