/*
 * The retry button sends the first-page request again and hides the error views.
 */
package com.ss.android.wenda.answer.list;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

	private AnswerListFragment fragment;

	RetryClickListener(AnswerListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.refresh();
		fragment.hideErrorViews();
	}
}
