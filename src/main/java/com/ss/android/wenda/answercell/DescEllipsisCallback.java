/*
 * Swaps a truncated question description for a clickable copy after the truncating view draws. If
 * the EllipsisAppendSuffixTextView reports it ellipsized or was forced to, its shown text is
 * copied into the full-description view with a ClickableTextSpan over the last three characters,
 * and the truncated view is hidden. A tap on that span goes to DescSpanClickCallback, which
 * reaches back through this object for the question, the full view and the owning
 * QuestionViewBinder.
 */
package com.ss.android.wenda.answercell;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.ss.android.article.base.ui.EllipsisAppendSuffixTextView;
import com.ss.android.article.base.utils.link.ClickableMovementMethod;
import com.ss.android.article.base.utils.link.ClickableTextSpan;
import com.ss.android.article.common.ThumbGridLayout;
import com.ss.android.ugc.R;
import com.ss.android.wenda.model.Question;

final class DescEllipsisCallback implements EllipsisAppendSuffixTextView.OnDispatchDrawListener {

	
	final TextView descAllView;
	private EllipsisAppendSuffixTextView descView;
	final Question question;
	private Resources resources;
	final QuestionViewBinder owner;
	
	DescEllipsisCallback(QuestionViewBinder owner, EllipsisAppendSuffixTextView descView, TextView descAllView, Question question, Resources resources) {
		this.owner=owner;
		this.descView = descView;
		this.descAllView = descAllView;
		this.question = question;
		this.resources = resources;
	}
	
	@Override
	public final void onDispatchDraw() {
		if (descView.ellipsized || descView.forceEllipsized) {
			// This is the already truncated text that the view displays, ending with its appended
			// suffix, not the whole description.
			String biefStr = descView.getText().toString();
			ThumbGridLayout thumbLayout = (ThumbGridLayout)owner.getPresenter().mView.findViewById(R.id.question_thumb_container);
			SpannableStringBuilder descStrBuilder = new SpannableStringBuilder(biefStr);
			DescSpanClickCallback spanClickCallback = new DescSpanClickCallback(this, thumbLayout);
			ClickableTextSpan clickableSpan = new ClickableTextSpan("", spanClickCallback, resources.getColor(R.color.ssxinzi5), resources.getColor(R.color.ssxinzi2));
			descStrBuilder.setSpan(clickableSpan, biefStr.length() - 3, biefStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The full view takes over the display; ClickableMovementMethod is set so that the
			// span can react to touches.
			descAllView.setVisibility(View.VISIBLE);
			descAllView.setText(descStrBuilder);
			descAllView.setMovementMethod(new ClickableMovementMethod());
			descView.setVisibility(View.GONE);
		}
	}
}
