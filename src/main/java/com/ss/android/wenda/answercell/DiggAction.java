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

/**
 * Digg counterpart of BuryAction, with the same exclusivity. Digg is checked before bury, and
 * either one blocks a new digg.
 */
public final class DiggAction extends ClickPresenter {
	private String category;
	int type;

	public DiggAction(int paramInt, String paramString) {
		this.type = paramInt;
		this.category = paramString;
	}

	@Override
	protected final void handleClick(View paramView, Object paramObject) {
		if (!(paramObject instanceof Answer)) {
			return;
		}

		Answer localAnswer = (Answer) paramObject;
		JSONObject paramsObj = new JSONObject();
		try {
			paramsObj.put("is_digged", localAnswer.mSync.isDigg);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		if (localAnswer.isDigg()) {
			ToastUtils.showToast(this.getContext(), R.string.already_digg);
		} else {
			if (localAnswer.isBury()) {
				ToastUtils.showToast(this.getContext(), R.string.already_bury);
				return;
			}

			// Animation, selection and the local digg all happen before the request, so the count
			// updates without waiting for it.
			ActionAnimView localActionAnimView = (ActionAnimView) this.getPresenter()
					.helper().select(R.id.digg_anim).current;
			localActionAnimView.playExitAnimation();
			this.getHelper().setSelected(true);
			localAnswer.diggAnswer();
			this.onBind(localAnswer);
			switch (this.type) {
			case 1:
				android.arch.a.a.c.c(paramView.getContext(), "question", "digg");
				break;
			case 2:
				android.arch.a.a.c.c(paramView.getContext(), "question", "fold_digg");
				break;
			default:
				break;
			}
			android.arch.lifecycle.b.a(localAnswer.mAnsId, "question", this.category,
					new DiggCallback(this, localAnswer));
		}
	}

	/**
	 * Expects an Answer. There is no instanceof check here, so any other object fails the cast.
	 */
	@Override
	protected final void onBind(Object paramObject) {
		Answer localAnswer = (Answer) paramObject;
		this.getHelper().setSelected(localAnswer.isDigg());
		int i = localAnswer.getDiggCount();
		// A count of zero or less shows the plain digg label.
		if (i > 0) {
			this.getHelper().setText(String.valueOf(i));
		} else {
			this.getHelper().setTextRes(R.string.digg);
		}
		// A buried answer shows the up icon dimmed, because digg is then blocked. A dugg answer
		// shows it pressed.
		if (localAnswer.isBury()) {
			((DrawableCenterTextView) this.getHelper().current)
					.setTextColor(this.getHelper().getContext().getResources()
							.getColor(R.color.ssxinzi3));
			((DrawableCenterTextView) this.getHelper().current)
					.setCompoundDrawablesWithIntrinsicBounds(
							R.drawable.digup_video_normal, 0, 0, 0);
		} else if (localAnswer.isDigg()) {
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
