/*
 * Callback that BuryAction passes with its bury call; onFailure and onResponse both have empty
 * bodies, so neither outcome changes any state or view.
 */
package com.ss.android.wenda.answercell;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.common.model.ActionResponse;

final class BuryCallback implements Callback<ActionResponse> {
	@Override
	public final void onFailure(Call<ActionResponse> call, Throwable t) {
	}

	@Override
	public final void onResponse(Call<ActionResponse> paramCall,
			SsResponse<ActionResponse> paramFetcherResult) {

	}
}
