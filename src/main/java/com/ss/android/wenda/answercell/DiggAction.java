/*
 * Handles clicks on an answer's digg control and redraws that control from the Answer's state, in
 * the same way BuryAction handles the opposite reaction. A click on an answer that is neither
 * digged nor buried plays the digg animation, marks it digged, and rebinds. It then passes the
 * answer id, "question", the category and a DiggCallback holding this action and the answer to
 * android.arch.lifecycle.b.a. An answer that already has either reaction only gets a toast.
 */
package com.ss.android.wenda.answercell;

import android.view.View;

import com.bytedance.common.utility.view.DrawableCenterTextView;
import com.ss.android.action.ActionAnimView;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.ugc.R;
import com.ss.android.ui.presenter.ClickPresenter;
import com.ss.android.wenda.model.Answer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DiggAction extends ClickPresenter {
	private String category;
	/**
	 * Package-private so DiggCallback can read it; 1 selects the "digg" label, 2 selects
	 * "fold_digg", and any other value selects none.
	 */
	int type;

	public DiggAction(int type, String category) {
		this.type = type;
		this.category = category;
	}

	@Override
	protected final void handleClick(View view, Object data) {
		if (!(data instanceof Answer)) {
			return;
		}

		Answer answer = (Answer) data;
		JSONObject paramsObj = new JSONObject();
		try {
			paramsObj.put("is_digged", answer.mSync.isDigg);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		if (answer.isDigg()) {
			ToastUtils.showToast(this.getContext(), R.string.already_digg);
		} else {
			if (answer.isBury()) {
				ToastUtils.showToast(this.getContext(), R.string.already_bury);
				return;
			}

			// Looked up through the parent presenter by R.id.digg_anim, so the card layout must
			// hold an ActionAnimView with that id.
			ActionAnimView animView = (ActionAnimView) this.getPresenter()
					.helper().select(R.id.digg_anim).current;
			animView.playExitAnimation();
			this.getHelper().setSelected(true);
			answer.diggAnswer();
			this.onBind(answer);
			switch (this.type) {
			case 1:
				android.arch.a.a.c.c(view.getContext(), "question", "digg");
				break;
			case 2:
				android.arch.a.a.c.c(view.getContext(), "question", "fold_digg");
				break;
			default:
				break;
			}
			android.arch.lifecycle.b.a(answer.mAnsId, "question", this.category,
					new DiggCallback(this, answer));
		}
	}

	@Override
	protected final void onBind(Object data) {
		// Unlike BuryAction.onBind there is no type check here, so callers must pass an Answer.
		Answer answer = (Answer) data;
		this.getHelper().setSelected(answer.isDigg());
		int i = answer.getDiggCount();
		if (i > 0) {
			this.getHelper().setText(String.valueOf(i));
		} else {
			this.getHelper().setTextRes(R.string.digg);
		}
		// The three looks are chosen in priority order: a buried answer shows the digg control in
		// its normal look, a digged one shows the pressed icon, and otherwise the default icon is
		// used.
		if (answer.isBury()) {
			((DrawableCenterTextView) this.getHelper().current)
					.setTextColor(this.getHelper().getContext().getResources()
							.getColor(R.color.ssxinzi3));
			((DrawableCenterTextView) this.getHelper().current)
					.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.digup_video_normal, 0, 0, 0);
		} else if (answer.isDigg()) {
			((DrawableCenterTextView) this.getHelper().current)
					.setTextColor(this.getHelper().getContext().getResources()
							.getColor(R.color.ssxinzi4));
			((DrawableCenterTextView) this.getHelper().current)
					.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.digup_video_pressed, 0, 0, 0);
		} else {
			((DrawableCenterTextView) this.getHelper().current).setTextColor(this
					.getHelper().getContext().getResources()
					.getColor(R.color.digg_count_text));
			((DrawableCenterTextView) this.getHelper().current)
					.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.digup_video, 0, 0, 0);
		}
	}
}
