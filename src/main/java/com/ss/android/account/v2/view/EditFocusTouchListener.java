/*
 * Touch listener for MobileRegistFragment's mobile and auth-code fields that records the touched
 * field and hands focus handling to the host's handler.
 */
package com.ss.android.account.v2.view;

import android.view.MotionEvent;
import android.view.View;

import com.ss.android.account.R;

final class EditFocusTouchListener implements View.OnTouchListener {

    private MobileRegistFragment host;

    EditFocusTouchListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // focusTarget becomes 0 for the mobile field, 1 for the auth-code field, and stays
        // unchanged for other ids; message 1000 follows after 50 ms.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v.getId() == R.id.edt_mobile_num) {
                host.focusTarget = 0;
            } else if (v.getId() == R.id.edt_auth_code) {
                host.focusTarget = 1;
            }
            android.arch.a.a.c.k(host.getActivity());
            host.handler.sendEmptyMessageDelayed(1000, 50L);
            host.mobileEditText.setFocusableInTouchMode(false);
            host.authCodeEditText.setFocusableInTouchMode(false);
        }
        return false;
    }
}
