/*
 * Handles the result of an unfollow request from the title bar. Success clears the follow button's
 * selected state, and failures show a toast.
 */
package com.ss.android.wenda.answer.list;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.ss.android.common.util.ToastUtils;

final class UnfollowCallback implements Callback<com.ss.android.article.common.model.ActionResponse> {

	private AnswerListFragment fragment;

	UnfollowCallback(AnswerListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFailure(Call<com.ss.android.article.common.model.ActionResponse> call, Throwable throwable) {
		// Shown without checking the view.
		ToastUtils.showToast(fragment.activity, "操作失败");
	}

	@Override
	public void onResponse(Call<com.ss.android.article.common.model.ActionResponse> call, com.bytedance.retrofit2.SsResponse<com.ss.android.article.common.model.ActionResponse> response) {
		if (response == null) {
			return;
		}
		com.ss.android.article.common.model.ActionResponse data = response.body();
		// Results that arrive after the view is gone are dropped. A missing body or a nonzero
		// error code shows a toast and leaves the button unchanged.
		if (fragment.isViewValid()) {
			if (data == null) {
				ToastUtils.showToast(fragment.activity, "操作失败");
			} else if (data.mErrorCode != 0) {
				ToastUtils.showToast(fragment.activity, data.mErrorTips);
			} else {
				fragment.titleBar.setFollowQuestionBtnSeleted(false);
				ToastUtils.showToast(fragment.activity, "取消关注");
			}
		}
	}
}
