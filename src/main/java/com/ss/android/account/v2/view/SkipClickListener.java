/*
 * Skip button of the login activity: it calls c.a with auth_mobile_click and button_name "jump",
 * finishes the activity, then calls c.l; unlike SkipResultClickListener it never sets a result.
 */
package com.ss.android.account.v2.view;

import android.os.Build;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

final class SkipClickListener implements View.OnClickListener {

    private AccountLoginActivity activity;

    SkipClickListener(AccountLoginActivity activity) {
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
        // finishAfterTransition needs API 21, so older versions use finish().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.finishAfterTransition();
        } else {
            activity.finish();
        }
        android.arch.a.a.c.l(activity);
    }
}
