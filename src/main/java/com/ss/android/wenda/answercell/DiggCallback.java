/*
 * Callback that DiggAction hands over together with the answer being digged. A response is
 * ignored.
 */
package com.ss.android.wenda.answercell;

import com.bytedance.common.utility.Logger;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.common.model.ActionResponse;
import com.ss.android.wenda.model.Answer;

final class DiggCallback implements Callback<ActionResponse> {
	private Answer answer;
	private DiggAction owner;

	DiggCallback(DiggAction paramAnonymousDiggAction, Answer paramAnswer) {
		this.owner = paramAnonymousDiggAction;
		this.answer = paramAnswer;
	}

	@Override
	public final void onFailure(Call<ActionResponse> call, Throwable t) {
		// On failure, and only when Logger.debug() is true, a message is assembled from the owning
		// action's type and the answer id, which is why both are kept.
		if (Logger.debug()) {
			new StringBuilder("digg answer failed, mType = ")
					.append(this.owner.type).append(", answer.mAnsId = ")
					.append(this.answer.mAnsId);
		}
	}

	@Override
	public final void onResponse(Call<ActionResponse> paramCall,
			SsResponse<ActionResponse> paramFetcherResult) {

	}
}
