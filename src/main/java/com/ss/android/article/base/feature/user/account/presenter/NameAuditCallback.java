/*
 * Handles the reply to an audit-state fetch for an AccountEditPresenter. Only an API success
 * merges the returned data, updates user info with false and refills the view; any other reply
 * changes nothing else.
 */
package com.ss.android.article.base.feature.user.account.presenter;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.account.model.AccountResponseModel;
import com.ss.android.account.model.UserAuditModel;

final class NameAuditCallback implements Callback<AccountResponseModel<UserAuditModel>> {
	private AccountEditPresenter presenter;

	NameAuditCallback(AccountEditPresenter presenter2) {
		presenter = presenter2;
	}

	@Override
	public final void onFailure(Call<AccountResponseModel<UserAuditModel>> call, Throwable th) {
		presenter.auditRequested = false;
	}

	@Override
	public final void onResponse(Call<AccountResponseModel<UserAuditModel>> call, SsResponse<AccountResponseModel<UserAuditModel>> ssResponse) {
		if (ssResponse.body() != null && ssResponse.body().isApiSuccess()) {
			UserAuditModel data = ssResponse.body().getData();
			presenter.mergeUserAudit(data);
			presenter.updateUserInfo(false);
			presenter.fillUserInfo();
		}
		// This is cleared on every reply and in onFailure, so the next audit request can start.
		presenter.auditRequested = false;
	}
}
