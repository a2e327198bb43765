/*
 * On click, logs click_agreement and then opens the user agreement page in BrowserActivity with
 * use_swipe and the agreement title.
 */
package com.ss.android.account.v2.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ss.android.account.R;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

final class LoginUserAgreementClickListener implements View.OnClickListener {
	private MobileLoginFragment fragment;

	LoginUserAgreementClickListener(MobileLoginFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Logged before the browser starts, so the event is recorded even if starting the activity
		// fails.
		fragment.logEvent("click_agreement");
		Intent intent = new Intent(this.fragment.getActivity(), BrowserActivity.class);
		intent.setData(Uri.parse("https://m.app.example/video_user_agreement/"));
		intent.putExtra("use_swipe", true);
		intent.putExtra("title", this.fragment.getString(R.string.user_agreement_title));
		this.fragment.startActivity(intent);
	}
}
