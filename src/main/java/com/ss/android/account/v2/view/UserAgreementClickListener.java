/*
 * Opens the user agreement page in BrowserActivity, first passing the label click_agreement to the
 * host's sendAuthCode; the extras match PrivacyPolicyClickListener except for the page and the
 * user_agreement_title string.
 */
package com.ss.android.account.v2.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ss.android.account.R;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

/**
 * 用户协议点击事件
 */
final class UserAgreementClickListener implements View.OnClickListener {

    private MobileRegistFragment host;

    UserAgreementClickListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        host.sendAuthCode("click_agreement");
        // Start a browser activity
        Intent result = new Intent(host.getActivity(), BrowserActivity.class);
        result.setData(Uri.parse("https://m.videoapp.example"
                + "/video_user_agreement/"));
        result.putExtra("use_swipe", true);
        result.putExtra("title", host.getString(R.string.user_agreement_title));
        // startActivity throws if the fragment is not attached to an activity.
        host.startActivity(result);
    }
}
