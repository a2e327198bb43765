package com.ss.android.wenda.answercell;

import android.view.View;

import com.ss.android.wenda.answer.list.FoldAnswerListActivity;
import com.ss.android.wenda.model.Question;

/**
 * Opens the folded answers list for this question. It passes the binder's enterFrom and a label
 * computed from its category.
 */
final class FoldClickListener implements View.OnClickListener {
	private FoldAnswerBinder owner;
	private Question question;

	FoldClickListener(FoldAnswerBinder paramFoldAnswerBinder,
			Question paramQuestion) {
		this.owner = paramFoldAnswerBinder;
		this.question = paramQuestion;
	}

	@Override
	public final void onClick(View paramView) {
		android.arch.a.a.c.c(paramView.getContext(), "question", "fold");

		String label = android.arch.a.a.c.i(owner.category,
				"question");
		FoldAnswerListActivity.start(paramView.getContext(), question.mQid,
				owner.enterFrom, label);
	}
}
