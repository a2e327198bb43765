/*
 * Applies a digg or bury broadcast to the matching answer in the adapter. objects[0] is the answer
 * id and objects[1] an Integer, where 1 means digg and any other value means bury.
 * Answer.notifyAnswerChanged then runs with the id whether or not an answer matched.
 */
package com.ss.android.wenda.answer.list;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.wenda.model.Answer;

final class DiggBuryCallback implements SSCallback {

	private AnswerListFragment fragment;

	DiggBuryCallback(AnswerListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public Object onCallback(Object... objects) {
		String ansid = objects[0].toString();
		int actionType = (Integer) objects[1];
		for (Answer answer : fragment.answerAdapter.items) {
			if (StringUtils.equal(ansid, answer.getAnswerId())) {
				if (actionType == 1) {
					answer.diggAnswer();
				} else {
					answer.buryAnswer();
				}
				break;
			}
		}
		Answer.notifyAnswerChanged(ansid);
		return null;
	}
}
