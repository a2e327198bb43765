/*
 * When the font size changes, rebinds the question header and redraws the answer rows, unless the
 * fragment is destroyed.
 */
package com.ss.android.wenda.answer.list;

import com.ss.android.common.callback.SSCallback;

final class FontSizeCallback implements SSCallback {

	private AnswerListFragment fragment;

	FontSizeCallback(AnswerListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object onCallback(Object... objects) {
		if (!fragment.isDestroyed()) {
			fragment.showQuestionHeader();
			if (fragment.answerAdapter != null) {
				fragment.answerAdapter.notifyDataSetChanged();
			}
		}
		return null;
	}
}
