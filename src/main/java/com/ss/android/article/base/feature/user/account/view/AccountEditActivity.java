/*
 * Hosts an AccountEditFragment as the only content of a swipeable activity and hides the base
 * title bar. On back, the activity checks the fragment's save text. If it is enabled and visible,
 * a save dialog is shown and back is consumed. Otherwise the fragment's accountResult is returned
 * as RESULT_OK in the "account_info" extra.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ss.android.mine.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

public class AccountEditActivity extends SwipeBaseActivity {
	private AccountEditFragment accountEditFragment;

	@Override
	protected int getLayout() {
		return com.bytedance.polaris.R.layout.fragment_activity;
	}

	@Override
	protected void init() {
		super.init();
		if (this.mTitleBar != null) {
			// The fragment layout has its own title and back views.
			this.mTitleBar.setVisibility(View.GONE);
		}
		this.accountEditFragment = new AccountEditFragment();
		Bundle bundle = new Bundle();
		this.accountEditFragment.setArguments(bundle);
		FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
		// The tag "account_edit_fragment" lets the fragment manager find it again, and replace
		// drops any fragment already in the container.
		beginTransaction.replace(R.id.fragment_container, this.accountEditFragment, "account_edit_fragment");
		beginTransaction.commit();
	}

	@Override
	protected boolean useSwipeRight() {
		return true;
	}

	@Override
	public void onBackPressed() {
		if (this.accountEditFragment != null) {
			AccountEditFragment fragment = this.accountEditFragment;
			boolean savePromptShown = false;
			// Unsaved changes: ask before leaving
			if (fragment.rightText != null && fragment.rightText.isEnabled() && fragment.rightText.getVisibility() == View.VISIBLE) {
				AccountEditFragment.showSaveProfileDialog(fragment.getActivity(), new ExitConfirmListener(fragment), new ExitCancelListener(fragment));
				savePromptShown = true;
			} else if (fragment.getActivity() != null) {
				Intent intent = new Intent();
				intent.putExtra("account_info", fragment.accountResult);
				fragment.getActivity().setResult(RESULT_OK, intent);
			}
			if (savePromptShown) {
				return;
			}
		}
		// This is reached only when no dialog was shown, so the result set above goes back with
		// the finish.
		super.onBackPressed();
	}
}
