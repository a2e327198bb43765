/*
 * Handles the reply to a profile save request for an AccountEditPresenter. A successful API body
 * is merged into the presenter's audit state and user info. Otherwise the server's description,
 * when one is present, is shown as a toast. Both paths then refill the view and reset
 * saveRequested and the pending edits.
 */
package com.ss.android.article.base.feature.user.account.presenter;

import android.text.TextUtils;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.account.model.AccountResponseModel;
import com.ss.android.account.model.UserAuditModel;
import com.ss.android.mine.R;

final class AuditResultCallback implements Callback<AccountResponseModel<UserAuditModel>> {
	private AccountEditPresenter presenter;

	AuditResultCallback(AccountEditPresenter presenter2) {
		presenter = presenter2;
	}

	@Override
	public final void onFailure(Call<AccountResponseModel<UserAuditModel>> call, Throwable th) {
		presenter.saveRequested = false;
		presenter.clearEdits();
	}

	@Override
	public final void onResponse(Call<AccountResponseModel<UserAuditModel>> call, SsResponse<AccountResponseModel<UserAuditModel>> ssResponse) {
		if (ssResponse.body() == null || !ssResponse.body().isApiSuccess()) {
			if (ssResponse.body() != null) {
				UserAuditModel data = ssResponse.body().getData();
				if (data != null && !TextUtils.isEmpty(data.getDescription())) {
					presenter.showToast(R.drawable.close_popup_textpage, data.getDescription());
				}
			}
		} else {
			UserAuditModel data2 = ssResponse.body().getData();
			presenter.mergeUserAudit(data2);
			presenter.updateUserInfo(true);
		}
		// This runs after a success and also after a rejected or empty body, so the view is
		// refilled either way; onFailure skips this refill.
		presenter.fillUserInfo();
		presenter.saveRequested = false;
		presenter.clearEdits();
	}
}
