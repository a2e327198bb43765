/*
 * Handles the result of quickLogin for one mobile and code pair. On success it parses the login
 * data, calls presenter.loadContent, and then either requests READ_CONTACTS through
 * PermissionResultCallback or finishes with handleLoginResult and an AccountRefreshEvent. Errors
 * choose a message and type from the response. A captcha prompt lets ImageCodeListener retry with
 * the stored mobile and code.
 */
package com.ss.android.account.v2.login;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.account.activity.api.MobileApi;
import com.ss.android.account.app.AccountApi;
import com.ss.android.account.bus.event.AccountRefreshEvent;
import com.ss.android.account.v2.LoginService;
import com.ss.android.account.v2.config.AccountInfo;
import com.ss.android.common.app.permission.PermissionsManager;
import com.ss.android.messagebus.BusProvider;

import org.json.JSONObject;

/**
 * 登录回调
 */
final class LoginCallback extends com.bytedance.sdk.account.c.b.a.QuickLoginCallback {

    /**
     * Package-visible and final so that ImageCodeListener can read them and retry with the same
     * values.
     */
    final MobileLoginPresenter presenter;
    final String mobile;
    final String code;

    LoginCallback(MobileLoginPresenter presenter, String mobile, String code) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.code = code;
    }

    /**
     * response must not be null here because response.result is read directly.
     */
    @Override
    public final void onSuccess(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.QuickLoginResult> response) {
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
        }
        // Without a result or a raw response nothing is parsed, but the call at the end still
        // runs.
        if (response.result != null && response.result.rawResponse != null) {
            JSONObject data = response.result.rawResponse.json;
            try {
                // Throws JSONException when "data" is missing, and the catch below then skips the
                // rest of this block.
                JSONObject array = data.getJSONObject("data");
                AccountApi.LoginResult loginResult = AccountApi.parseLoginResult(array);
                // Runs before the permission step, so the success toast, event and bind report
                // happen whether or not the permission is granted.
                presenter.loadContent();
                MobileLoginPresenter p = presenter;
                String mobileNum = mobile;
                AccountInfo info = com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class).getAccountInfo();
                // A valid AccountInfo and an Activity context send this through a READ_CONTACTS
                // request first. EmptyAccountInfo also reports sync enabled.
                if (info.isSyncAfterLoginEnabled() && p.context instanceof Activity) {
                    PermissionsManager.getInstance().requestPermissions((Activity) p.context, new String[]{"android.permission.READ_CONTACTS"},
                            new PermissionResultCallback(p, mobileNum, loginResult));
                } else {
                    p.handleLoginResult(mobileNum, loginResult);
                    BusProvider.post(new AccountRefreshEvent());
                }
            } catch (Exception e) {

            }
        }

        // Runs after every success, whether or not parsing succeeded.
        android.arch.a.a.c.p("mobile");
    }

    @Override
    public final void onError(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.QuickLoginResult> response, int type) {
        if (presenter.isViewAttached()) {
            presenter.view.hideLoading();
        }
        // response must be non-null here. The result's description, errorCode and token replace
        // message, type and requestToken only when errorMessage is empty; for example,
        // errorMessage "" with result errorCode 1203 takes the branch below whatever type was
        // passed.
        String message = response.errorMessage;
        String requestToken = "";
        if (TextUtils.isEmpty(message)) {
            com.bytedance.sdk.account.c.a.QuickLoginResult dresult = response.result;
            if (dresult != null) {
                message = dresult.description;
                type = dresult.errorCode;
                requestToken = dresult.token;
            }
        }
        MobileLoginPresenter p = presenter;
        // Codes 1202 and 1203 show the text as an auth-code error and skip the failed-bind report
        // that every other code makes.
        boolean cannotBindAlready = type == 1202 || type == 1203;
        if (cannotBindAlready) {
            if (p.isViewAttached()) {
                p.view.showAuthCodeError(message);
                p.view.resetViews();
            }
        } else {
            boolean isCaptchaError = type == 1101 || type == 1102 || type == 1103;
            if (isCaptchaError && (Object) requestToken instanceof MobileApi.ErrorResult
                    && ((MobileApi.ErrorResult) (Object) requestToken).hasCaptcha()) {
                MobileApi.ErrorResult extra = (MobileApi.ErrorResult) (Object) requestToken;
                if (p.isViewAttached()) {
                    p.view.showCaptcha(extra.captcha, message, extra.scene, new AuthCodeListener(p, mobile));
                }
            } else {
                // Otherwise the message is shown as a toast and the inputs are reset.
                if (p.isViewAttached()) {
                    p.view.showToast(message);
                    p.view.resetViews();
                }
            }
            // Reports with result code 0 whatever the type was.
            if (p.isViewAttached()) {
                p.view.reportBindResult(false, 0);
            }
        }
    }

    @Override
    public final void onCaptchaRequired(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.QuickLoginResult> response, String ticket) {
        // response must be non-null; the result's description is used only when errorMessage is
        // empty.
        String message = response.errorMessage;
        if (TextUtils.isEmpty(message)) {
            com.bytedance.sdk.account.c.a.QuickLoginResult result = response.result;
            if (result != null) {
                message = result.description;
            }
        }
        if (presenter.isViewAttached()) {
            // Passes presenter.loginFrom, the value last set by sendCode, as the third argument.
            presenter.view.showCaptcha(ticket, message, presenter.loginFrom, new ImageCodeListener(this));
        }
    }
}
