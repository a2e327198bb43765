/*
 * Opens the user agreement in BrowserActivity. After calling c with "more_tab" and
 * "click_agreement", it starts the browser with the agreement page as the intent data. It also
 * sets "use_swipe" to true and passes the localized user_agreement_title string as the "title"
 * extra.
 */
package com.ss.android.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class UserAgreementClickListener implements View.OnClickListener {

    private BaseSettingActivity activity;

    UserAgreementClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        android.arch.a.a.c.c(activity, "more_tab", "click_agreement");
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.setData(Uri.parse("https://m.example/user_agreement/"));
        intent.putExtra("use_swipe", true);
        intent.putExtra("title", activity.getString(R.string.user_agreement_title));
        activity.startActivity(intent);
    }
}
