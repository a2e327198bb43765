/*
 * On click, opens the privacy policy page in BrowserActivity with the use_swipe extra and the
 * privacy title string.
 */
package com.ss.android.account.v2.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ss.android.account.R;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class LoginPrivacyPolicyClickListener implements View.OnClickListener {
	private MobileLoginFragment fragment;

	LoginPrivacyPolicyClickListener(MobileLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(fragment.getActivity(), BrowserActivity.class);
		intent.setData(Uri.parse("https://m.app.example/video_privacy_protection/"));
		intent.putExtra("use_swipe", true);
		// The title is read from the fragment's resources at click time, so it follows the current
		// locale.
		intent.putExtra("title", fragment.getString(R.string.user_privacy_title));
		fragment.startActivity(intent);
	}
}
