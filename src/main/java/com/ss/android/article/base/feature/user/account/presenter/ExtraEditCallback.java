/*
 * Handles the reply to saving the extra profile fields (area, birthday, gender) for an
 * AccountEditPresenter. On a "success" message with an existing userAudit, the returned attrs are
 * copied into the audit's current model; otherwise a server description is shown. User info is
 * then updated, and the view's gender, birthday and location text are set from userInfo. Both
 * callbacks clear saveRequested and the pending birthday, location and gender.
 */
package com.ss.android.article.base.feature.user.account.presenter;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.e;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.google.gson.JsonObject;
import com.ss.android.account.model.AccountExtraEditResponse;
import com.ss.android.account.model.UserModel;
import com.ss.android.mine.R;

final class ExtraEditCallback implements Callback<AccountExtraEditResponse> {
	private AccountEditPresenter presenter;

	ExtraEditCallback(AccountEditPresenter presenter2) {
		presenter = presenter2;
	}

	@Override
	public final void onFailure(Call<AccountExtraEditResponse> call, Throwable th) {
		presenter.saveRequested = false;
		presenter.birthday = "";
		presenter.location = null;
		presenter.gender = "";
	}

	@Override
	public final void onResponse(Call<AccountExtraEditResponse> call, SsResponse<AccountExtraEditResponse> ssResponse) {
		AccountExtraEditResponse body = ssResponse.body();
		String message = body != null ? body.getMessage() : null;
		JsonObject jData = body != null ? body.getData() : null;
		// A null userAudit sends even a "success" reply down the description branch, so nothing is
		// merged.
		if (presenter.userAudit == null || !"success".equals(message)) {
			if (jData != null && jData.has("description")) {
				e.a(presenter.context, R.drawable.close_popup_textpage, jData.get("description").getAsString());
			}
		} else if (jData != null && jData.has("attrs")) {
			JsonObject asJsonObject = jData.getAsJsonObject("attrs");
			String asString = asJsonObject.has("area") ? asJsonObject.get("area").getAsString() : "";
			String asString2 = asJsonObject.has("birthday") ? asJsonObject.get("birthday").getAsString() : "";
			// Empty area or birthday strings are skipped, so a missing key leaves the current
			// value in place.
			if (!StringUtils.isEmpty(asString)) {
				presenter.userAudit.getCurrentModel().setArea(asString);
			}
			if (!StringUtils.isEmpty(asString2)) {
				presenter.userAudit.getCurrentModel().setBirthday(asString2);
			}
			if (asJsonObject.has("gender")) {
				// Gender arrives as a JSON number; for example 2 is stored as the string "2".
				presenter.userAudit.getCurrentModel().setGender(String.valueOf(asJsonObject.get("gender").getAsInt()));
			}
		}
		presenter.updateUserInfo(true);
		UserModel userModel;
		// The view is refreshed from userInfo, not from the merged attrs, and only while a
		// view is attached.
		if (presenter.userInfo != null) {
			userModel = new UserModel();
			userModel.setArea(presenter.userInfo.location);
			userModel.setBirthday(presenter.userInfo.birthday);
			userModel.setGender(String.valueOf(presenter.userInfo.gender));
		} else {
			userModel = null;
		}
		if (userModel != null && presenter.isViewAttached()) {
			presenter.mvpView.setGenderText(userModel.getGender());
			presenter.mvpView.setBirthdayText(userModel.getBirthday());
			presenter.mvpView.setLocationText(userModel.getArea());
		}
		// Resetting here lets the next save start; birthday and gender go back to empty and
		// location to null.
		presenter.saveRequested = false;
		presenter.birthday = "";
		presenter.location = null;
		presenter.gender = "";
	}
}
