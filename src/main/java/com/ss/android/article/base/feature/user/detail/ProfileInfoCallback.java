/*
 * Handles the profile request's result and moves the fragment into one of three states: a loaded
 * profile, a banned-user banner, or an error. A success message with a data object is parsed into
 * fragment.profileInfo and then bound to the header, tabs and helpers. A network failure only
 * clears loading, banner and bottom tabs. Any other failure response, or any exception thrown
 * while parsing or binding, shows the error view. Both callbacks first remove this callback from
 * the fragment's strong reference container.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.View;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.ss.android.article.base.feature.user.detail.model.ProfileInfoModel;

import org.json.JSONObject;

final class ProfileInfoCallback implements Callback<String> {
    private ProfileFragment fragment;

    ProfileInfoCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
        // Removing the callback comes first, so it happens even if the UI calls below throw.
        fragment.removeFromStrongRefContainer(this);
        fragment.hideLoading();
        fragment.hideBanner();
        fragment.hideBottomTabs();
        fragment.getCurrentPosition();
        fragment.findSelectedPosition();
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        fragment.removeFromStrongRefContainer(this);
        try {
            // A null or non-JSON body throws here and ends in the catch block, which shows the
            // error view.
            JSONObject responseJSON = new JSONObject(response.body());
            if ("success".equals(responseJSON.optString("message"))) {
                JSONObject dataObject = responseJSON.optJSONObject("data");
                // A success message without a data object changes nothing in the UI, so loading
                // stays visible.
                if (dataObject != null) {
                    // Replaces any profile from an earlier load. The bind steps below read this
                    // field, so it must be set before them.
                    fragment.profileInfo =
                        JsonManager.getInstance().fromJson(dataObject.toString(), ProfileInfoModel.class);
                    fragment.getActivity();
                    fragment.profileInfo.getUserId();
                    ProfileInfoModel profileInfo = fragment.profileInfo;
                    // A fragment opened without a user id (0) takes its id from the response, so
                    // the later steps work with the real id.
                    if (fragment.userId == 0) {
                        fragment.userId = fragment.profileInfo.getUserId();
                        android.arch.a.a.c.a(fragment.categoryName, String.valueOf(fragment.userId),
                                                  fragment.fromPage, fragment.profileUserId, fragment.groupId, "",
                                                  "", "", -1);
                    }
                    // The header is bound first, then the user state, the auth helper, the top
                    // tabs and the bottom tabs, in that order.
                    ProfileFragment.bindHeader(fragment);
                    fragment.hideLoading();
                    fragment.getSelectedTabId();
                    fragment.hideBanner();
                    ProfileFragment.syncUserState(fragment);
                    ProfileFragment.bindAuthHelper(fragment);
                    ProfileFragment.setupTopTabs(fragment);
                    ProfileFragment.setupBottomTabs(fragment);
                    // A reload after the first one pushes the new profile to the open pages.
                    if (!fragment.isFirstEnter) {
                        ProfileFragment.notifyProfileUpdate(fragment);
                    }
                    ProfileFragment.clearFirstEnter(fragment);
                }
            } else {
                JSONObject dataObject = responseJSON.optJSONObject("data");
                if (dataObject != null) {
                    // The banned state is chosen only when data.name is exactly user_is_banned.
                    // Any other name, or a missing one, falls through to the generic error.
                    if (!StringUtils.isEmpty(dataObject.optString("name")) && StringUtils
                        .equal(dataObject.optString("name"), "user_is_banned")) {
                        fragment.hideLoading();
                        fragment.hideBottomTabs();
                        fragment.getSelectedTabId();
                        fragment.getCurrentPosition();
                        if (!StringUtils.isEmpty(dataObject.optString("description"))) {
                            // Without a description, bannedText keeps whatever text it already
                            // had.
                            fragment.bannedText.setText(dataObject.optString("description"));
                        }
                        ProfileFragment.showBanner(fragment);
                        JSONObject extraData = responseJSON.optJSONObject("extra_data");
                        if (extraData != null) {
                            if (fragment.bannedUnfollowText != null) {
                                // The unfollow hint shows only when extra_data.is_following is
                                // true. A missing flag hides it, and with no extra_data the hint's
                                // visibility is left unchanged.
                                if (extraData.optBoolean("is_following")) {
                                    fragment.bannedUnfollowText.setVisibility(View.VISIBLE);
                                } else {
                                    fragment.bannedUnfollowText.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else {
                        fragment.hideLoading();
                        fragment.hideBottomTabs();
                        fragment.hideBanner();
                        fragment.getSelectedTabId();
                        fragment.showError(dataObject.optString("description"));
                    }
                } else {
                    fragment.hideLoading();
                    fragment.hideBottomTabs();
                    fragment.hideBanner();
                    fragment.getSelectedTabId();
                    // A failure response without a data object shows the error with an empty
                    // message.
                    fragment.showError("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.hideLoading();
            fragment.hideBanner();
            fragment.hideBottomTabs();
            fragment.showError("");
        }
    }
}
