/*
 * Binds the folded-answers area of a question card, choosing its work by the id of the view it is
 * bound to. The container gets a FoldClickListener, and the count text shows mNormalAnswerCount
 * followed by a suffix taken from WendaConfig settings. The reason row shows the fold reason title
 * with a FoldReasonClickListener or is hidden, and the top divider gets its colour.
 */
package com.ss.android.wenda.answercell;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.ugc.R;
import com.ss.android.ui.CardItem;
import com.ss.android.ui.tools.ViewHelper;
import com.ss.android.wenda.answerlist.WendaConfig;
import com.ss.android.wenda.model.Question;

public final class FoldAnswerBinder extends CardItem {

	/**
	 * category and enterFrom are package-private so that FoldClickListener can pass them on when
	 * it opens the folded list.
	 */
	String category;

	String enterFrom;

	public FoldAnswerBinder(String enterFrom, String category) {
		this.enterFrom = enterFrom;
		this.category = category;
	}

	@Override
	public final void bind(Object data) {
		if (!(data instanceof Question))
			return;
		Question question = (Question) data;
		Resources resources = this.getView().getResources();
		int i = this.getView().getId();
		if (i == R.id.folder_answer_tv_container) {
			this.getHelper().setVisibility(View.VISIBLE)
					.setOnClickListener(new FoldClickListener(this, question));
		}
		if (i == R.id.folder_answer_tv) {
			StringBuilder text = new StringBuilder()
					.append(question.mNormalAnswerCount);
			WendaConfig af = WendaConfig.getInstance();
			// The built-in suffix is the fallback both when settings are null and when the key is
			// missing; a count of 5 gives "5" followed by the suffix.
			String s1 = "个回答被折叠";
			if (af.settings != null) {
				s1 = af.settings.optString(
						"list_more_answer_count_text",
						"个回答被折叠");
			}
			this.getHelper().setVisibility(View.VISIBLE).setText(text.append(s1).toString());
		} else if (i == R.id.fold_reason_layout) {
			// A null reason or an empty title hides the row, so a FoldReasonClickListener is only
			// attached when mAnswerFoldReason is non-null.
			if ((question.mAnswerFoldReason == null)
					|| (StringUtils.isEmpty(question.mAnswerFoldReason.mTitle))) {
				this.getHelper().setVisibility(View.GONE);
			} else {
				this.getHelper().setVisibility(View.VISIBLE);
				TextView reasonView = (TextView) this.getHelper().findView(
						R.id.fold_reason_tv);
				reasonView
						.setText(question.mAnswerFoldReason.mTitle);
				reasonView.setOnClickListener(new FoldReasonClickListener(
						question));
			}
		} else if (i == R.id.fold_reason_top_divider) {
			ViewHelper vh = getHelper();
			int resid = resources.getColor(R.color.ssxinxian1);
			if (vh.current != null) {
				vh.current.setBackgroundColor(resid);
			}

		}
	}
}
