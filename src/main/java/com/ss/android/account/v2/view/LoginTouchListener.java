/*
 * Defers focusing the login inputs on a touch. It records which field was pressed, blocks
 * immediate touch focus on both fields, and asks the fragment's handler to restore focus 50 ms
 * later.
 */
package com.ss.android.account.v2.view;

import android.view.MotionEvent;
import android.view.View;

import com.ss.android.account.R;

final class LoginTouchListener implements View.OnTouchListener {
	private MobileLoginFragment fragment;

	LoginTouchListener(MobileLoginFragment fragment) {
		this.fragment = fragment;
	}

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Only the initial press acts. A touch on any other view id leaves focusIndex unchanged.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (view.getId() == R.id.edt_mobile_num) {
        fragment.focusIndex = 0;
      } else if (view.getId() == R.id.edt_auth_code) {
        fragment.focusIndex = 1;
      }

      android.arch.a.a.c.k(fragment.getActivity());
      this.fragment.handler.sendEmptyMessageDelayed(1000, 50L);
      this.fragment.mobileNumEdit.setFocusableInTouchMode(false);
      this.fragment.authCodeEdit.setFocusableInTouchMode(false);
    }
    // Returning false lets the EditText still handle the event itself.
    return false;
  }
}
