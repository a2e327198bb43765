/*
 * Skip button that, like SkipClickListener, passes a "jump" click to c.a, finishes the activity
 * and calls c.l, but for loginType 3 or 4 first sets result code 300.
 */
package com.ss.android.account.v2.view;

import android.os.Build;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

final class SkipResultClickListener implements View.OnClickListener {

    private AccountLoginActivity activity;

    SkipResultClickListener(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        JSONObject extraObj = new JSONObject();
        try {
            extraObj.put("button_name", "jump");
        } catch (JSONException e) {
            // skip
        }
        android.arch.a.a.c.a("auth_mobile_click", activity.source, extraObj);
        // setResult must run before finish for the caller to receive 300; other loginTypes keep
        // whatever result was set before, RESULT_CANCELED by default.
        if (activity.loginType == 3 || activity.loginType == 4) {
            activity.setResult(300);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
        android.arch.a.a.c.l(activity);
    }
}
