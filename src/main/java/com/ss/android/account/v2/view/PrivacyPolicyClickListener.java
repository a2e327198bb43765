/*
 * Opens the privacy policy page in BrowserActivity when clicked, passing the page address as the
 * intent data.
 */
package com.ss.android.account.v2.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ss.android.account.R;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

/**
 * 用户隐私政策点击事件
 */
final class PrivacyPolicyClickListener implements View.OnClickListener {

    private MobileRegistFragment host;

    PrivacyPolicyClickListener(MobileRegistFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Start a browser activity
        Intent result = new Intent(host.getActivity(), BrowserActivity.class);
        result.setData(Uri.parse("https://m.videoapp.example"
                + "/video_privacy_protection/"));
        // The title comes from the user_privacy_title string resource; getString and startActivity
        // throw if the fragment is not attached to an activity.
        result.putExtra("use_swipe", true);
        result.putExtra("title", host.getString(R.string.user_privacy_title));
        host.startActivity(result);
    }
}
