/*
 * Handles clicks on the bury control of an answer cell and redraws that control from the Answer's
 * bury and digg state. A click on an answer that is neither digged nor buried plays the bury
 * animation, marks the answer buried, and rebinds the view. It then passes the answer id,
 * "question", the category and a new BuryCallback to android.arch.lifecycle.b.b. onBind can also
 * hide the control entirely when the answer says bury is not shown, widening the digg button's
 * right margin instead.
 */
package com.ss.android.wenda.answercell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.view.DrawableCenterTextView;
import com.ss.android.action.ActionAnimView;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.ugc.R;
import com.ss.android.ui.presenter.ClickPresenter;
import com.ss.android.wenda.model.Answer;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuryAction extends ClickPresenter {
	private String category;
	/**
	 * Selects the label passed in handleClick: 1 gives "Bury", 2 gives "fold_Bury", and any other
	 * value skips that call.
	 */
	private int type;

	public BuryAction(int type, String category) {
		this.type = type;
		this.category = category;
	}

	@Override
	protected final void handleClick(View view, Object data) {
		if (!(data instanceof Answer))
			return;
		Answer answer = (Answer) data;
		JSONObject paramsObj = new JSONObject();
		try {
			paramsObj.put("is_Buryed", answer.mSync.isBury);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Digg and bury exclude each other: an already-digged answer only gets a toast, and an
		// already-buried one gets a toast and returns before any state changes.
		if (answer.isDigg())
			ToastUtils.showToast(getContext(), R.string.already_digg);
		else {
			if (answer.isBury()) {
				ToastUtils.showToast(getContext(), R.string.already_bury);
				return;
			}
			// The animation view is looked up through the parent presenter by R.id.bury_anim, so
			// the card layout must contain an ActionAnimView with that id.
			ActionAnimView actionAnimView = (ActionAnimView) getPresenter().helper().select(R.id.bury_anim).current;
			actionAnimView.playExitAnimation();
			getHelper().setSelected(true);
			// The answer's state changes before onBind, so the rebind below already shows the
			// buried look and the new count.
			answer.buryAnswer();
			onBind(answer);
			switch (type) {
			case 1:
				android.arch.a.a.c.c(view.getContext(),
						"question", "Bury");
				break;
			case 2:
				android.arch.a.a.c.c(view.getContext(),
						"question", "fold_Bury");
				break;
			default:
				break;
			}
			android.arch.lifecycle.b.b(answer.mAnsId, "question", category,
					new BuryCallback());
		}
	}

	@Override
	protected final void onBind(Object data) {
		// Data that is not an Answer leaves the view as it was.
		if (!(data instanceof Answer))
			return;
		Answer answer = (Answer) data;
		// When bury is hidden, the digg button gets a 15dp right margin and this view is set to
		// GONE.
		if (!answer.mIsShowBury) {
			TextView diggButton = (TextView) getPresenter().mView
					.findViewById(R.id.digg_btn);
			ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) diggButton
					.getLayoutParams();
			layoutParams.rightMargin = ((int) UIUtils.dip2Px(
					diggButton.getContext(), 15.0F));
			diggButton.setLayoutParams(layoutParams);
			getHelper().setVisibility(View.GONE);
		} else {
			getHelper().setSelected(answer.isBury());
			int i = answer.getBuryCount();
			// A positive count is shown as a number, so 12 shows "12"; zero or less falls back to
			// the bury label string.
			if (i > 0)
				getHelper().setText(String.valueOf(i));
			else
				getHelper().setTextRes(R.string.bury);
			// The icon and colour follow three states in priority order: buried (pressed icon),
			// then digged (bury shown in its normal look), then neither.
			if (answer.isBury()) {
				((DrawableCenterTextView) getHelper().current).setTextColor(getHelper()
						.getContext().getResources()
						.getColor(R.color.ssxinzi4));
				((DrawableCenterTextView) getHelper().current)
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.digdown_video_pressed, 0, 0, 0);
			} else if (answer.isDigg()) {
				((DrawableCenterTextView) getHelper().current).setTextColor(getHelper()
						.getContext().getResources()
						.getColor(R.color.ssxinzi3));
				((DrawableCenterTextView) getHelper().current)
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.digdown_video_normal, 0, 0, 0);
			} else {
				((DrawableCenterTextView) getHelper().current)
						.setTextColor(getHelper()
								.getContext()
								.getResources()
								.getColor(R.color.digg_count_text));
				((DrawableCenterTextView) getHelper().current)
						.setCompoundDrawablesWithIntrinsicBounds(
								R.drawable.video_cover_comm_bury, 0, 0, 0);
			}
		}
	}
}
