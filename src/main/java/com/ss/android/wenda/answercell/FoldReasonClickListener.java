/*
 * Opens the page behind a fold reason: after calling android.arch.a.a.c.c with "question" and
 * "why", it converts the reason's mOpenUrl with AdsAppBaseActivity.tryConvertScheme and starts the
 * result with AppUtil.startAdsAppActivity.
 */
package com.ss.android.wenda.answercell;

import android.view.View;

import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.wenda.model.Question;

final class FoldReasonClickListener implements View.OnClickListener {

	private Question question;

	FoldReasonClickListener(Question paramQuestion) {
		this.question = paramQuestion;
	}

	@Override
	public final void onClick(View paramView) {
		android.arch.a.a.c.c(paramView.getContext(),
				"question", "why");
		String openUrl = AdsAppBaseActivity
				.tryConvertScheme(question.mAnswerFoldReason.mOpenUrl);
		AppUtil.startAdsAppActivity(paramView.getContext(), openUrl);
	}

}
