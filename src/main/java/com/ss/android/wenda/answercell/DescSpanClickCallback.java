/*
 * Expands the question description when its span is tapped: it replaces the full view's text with
 * the prefixed whole description and shows the thumbnail grid when android.arch.a.a.c.a returns
 * false for the thumbnail list.
 */
package com.ss.android.wenda.answercell;

import android.view.View;

import com.ss.android.article.base.utils.link.ClickableTextSpan;
import com.ss.android.article.common.ThumbGridLayout;

import java.util.Collection;

final class DescSpanClickCallback implements ClickableTextSpan.OnTextClickListener {
	private DescEllipsisCallback owner;
	private ThumbGridLayout thumbLayout;
	
	DescSpanClickCallback(DescEllipsisCallback owner, ThumbGridLayout thumbLayout) {
		this.owner = owner;
		this.thumbLayout = thumbLayout;
	}

	@Override
	public final void onTextClick(String text) {
		// Setting this flag makes later QuestionViewBinder.bind calls skip re-truncating the
		// description.
		owner.owner.descExpanded = true;
		this.owner.descAllView.setText("描述: " + owner.question.mQuestionDesc.mContent);
		if (!android.arch.a.a.c.a((Collection) this.owner.question.mQuestionDesc.mThumbImages)) {
			this.thumbLayout.setVisibility(View.VISIBLE);
		}
	}
}
