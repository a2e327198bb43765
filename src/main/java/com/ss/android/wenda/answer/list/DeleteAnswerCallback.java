/*
 * Handles delete-answer broadcasts for the fragment's list. A matching answer is removed from the
 * adapter's items. When no answer matches, the deleted answer is taken as a folded one, and the
 * fold entry is removed or rebound to the lower count.
 */
package com.ss.android.wenda.answer.list;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.wenda.model.Answer;

final class DeleteAnswerCallback implements SSCallback {

	private AnswerListFragment fragment;

	DeleteAnswerCallback(AnswerListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object onCallback(Object... objects) {
		// objects[0] holds the deleted answer's id; nothing happens without arguments or once the
		// fragment is destroyed.
		if (objects == null || objects.length < 1 || fragment.isDestroyed())
			return null;
		String ansId = objects[0].toString();
		boolean doRemoveAnswer = false;
		for (Answer answer : fragment.answerAdapter.items) {
			if (StringUtils.equal(ansId, answer.getAnswerId())) {
				// The break right after this removal keeps the loop from iterating over the
				// changed list.
				fragment.answerAdapter.items.remove(answer);
				doRemoveAnswer = true;
				break;
			}
		}
		if (doRemoveAnswer) {
			fragment.answerAdapter.notifyDataSetChanged();
		} else {
			// The deleted answer was a folded one
			fragment.question.mNormalAnswerCount--;
			// For example, a count of 1 drops to 0 and removes the fold entry, while 3 becomes 2
			// and rebinds it.
			if (fragment.question.mNormalAnswerCount == 0) {
				fragment.removeFoldView();
			} else {
				fragment.bindFoldPresenter();
				fragment.foldPresenter.bind(fragment.question);
			}
		}
		return null;
	}
}
