/*
 * Opens the folded-answer list on click: it calls android.arch.a.a.c.c with "question" and "fold",
 * derives a label from the binder's category with android.arch.a.a.c.i, and starts
 * FoldAnswerListActivity with the question id, the binder's enterFrom and that label.
 */
package com.ss.android.wenda.answercell;

import android.view.View;

import com.ss.android.wenda.answer.list.FoldAnswerListActivity;
import com.ss.android.wenda.model.Question;

final class FoldClickListener implements View.OnClickListener {
	private FoldAnswerBinder owner;
	private Question question;

	FoldClickListener(FoldAnswerBinder binder,
			Question question) {
		this.owner = binder;
		this.question = question;
	}

	@Override
	public final void onClick(View v) {
		android.arch.a.a.c.c(v.getContext(), "question", "fold");

		String label = android.arch.a.a.c.i(owner.category,
				"question");
		FoldAnswerListActivity.start(v.getContext(), question.mQid,
				owner.enterFrom, label);
	}
}
