/*
 * Drives phone-number login and binding for a RegistView. sendCode and requestSmsCode request an
 * SMS code. loginWithCode then uses quickLogin when no account session is active and bindMobile
 * when one is, and the package's callbacks report back by reading this presenter's fields and
 * calling its view. onCreate must run before any request, because accountApi is set only there.
 * State carries between calls: firstSend changes the request type after the first successful send,
 * and needCaptcha is set by send errors and read by bindMobile.
 */
package com.ss.android.account.v2.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.ss.android.account.bus.event.FlagEvent;
import com.ss.android.account.bus.event.StateChangeEvent;
import com.ss.android.account.utils.CountdownTimer;
import com.ss.android.account.v2.LoginService;
import com.ss.android.account.v2.config.AccountInfo;
import com.ss.android.account.v2.view.RegistView;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.messagebus.BusProvider;

import java.util.Timer;

/**
 * 手机号登录presenter
 */
public final class MobileLoginPresenter extends BaseAuthPresenter<RegistView> {

    /**
     * Fetched once in the constructor from the registered LoginService.
     */
    public AccountInfo accountInfo;
    /**
     * Sent in the StateChangeEvent that onLoginSuccess posts.
     */
    public int requestId;
    /**
     * Replaced by every valid loginWithCode call; ResendListener reads the current value when a
     * captcha is entered.
     */
    protected com.bytedance.sdk.account.c.b.a.BindMobileCallback smsCallback;
    /**
     * Like smsCallback, but for quickLogin; ImageCodeListener reads it.
     */
    protected com.bytedance.sdk.account.c.b.a.QuickLoginCallback verifyCallback;
    protected com.bytedance.sdk.account.api.MobileAccountApi accountApi;
    /**
     * Chosen again before every send by chooseSendCallback, so it matches the current session
     * state.
     */
    private com.bytedance.sdk.account.c.b.a.SendCodeCallback sendCallback;
    /**
     * Set by the send callbacks' error handling for type 1001 and cleared on other errors;
     * loginWithCode sends it as 1 or 0.
     */
    boolean needCaptcha;
    /**
     * Cleared by the first successful send; while it is true, sends use request type 24 when
     * logged out or 8 when logged in, and afterwards 25 or 9.
     */
    boolean firstSend = true;
    /**
     * Drives the 60-second resend countdown that CountdownSendCodeCallback starts.
     */
    CountdownTimer timer = new CountdownTimer(new CountdownTimer.TickTarget(this));

    public MobileLoginPresenter(Context context) {
        super(context);
        accountInfo = com.bytedance.frameworks.base.service.ServiceLocator.getService(LoginService.class).getAccountInfo();
    }

    @Override
    public final void onCreate(Bundle params, Bundle persist) {
        super.onCreate(params, persist);
        accountApi = android.arch.a.a.c.e(context);
        // Auto-send needs extra_auto_send_code to be true; a mobile that fails the c.b check is
        // ignored and no error is shown.
        boolean autoSendCode = params != null && params.getBoolean("extra_auto_send_code");
        if (autoSendCode) {
            String mobile = params.getString("extra_mobile_num");
            if (android.arch.a.a.c.b((CharSequence) mobile)) {
                sendCode(mobile, null);
            }
        }
    }

    /**
     * platform must be non-null, since a switch on a null String throws NullPointerException. Each
     * known platform logs its click event, and unknown names log nothing but still reach super.
     */
    @Override
    public final void onPlatformSelected(String platform) {
        switch (platform) {
            case "weixin":
                logEvent("mobile_login_click_weixin");
                break;
            case "qzone_sns":
                logEvent("mobile_login_click_qq");
                break;
            case "sina_weibo":
                logEvent("mobile_login_click_sinaweibo");
                break;
            case "qq_weibo":
                logEvent("mobile_login_click_qqweibo");
                break;
            case "renren_sns":
                logEvent("mobile_login_click_renren");
                break;
            case "flyme":
                logEvent("mobile_login_flyme");
                break;
            case "huawei":
                logEvent("mobile_login_huawei");
                break;
            case "telecom":
                logEvent("mobile_login_click_telecom");
                break;
            default:
                break;
        }

        // "weixin" without its app installed stops here with a toast, so super.onPlatformSelected
        // does not run for it.
        if ("weixin".equals(platform) && !IntentUtils.isAppInstalled(context, "com.tencent.mm")) {
            if (isViewAttached()) {
                view.showToast(context.getString(R.string.toast_weixin_not_install));
            }
        } else {
            super.onPlatformSelected(platform);
        }
    }

    /**
     * When logged out the verifyCode is sent; when logged in "" is sent instead. loginFrom is set
     * first and kept for the captcha prompts in LoginCallback and VerifyCodeCallback.
     */
    final void sendCode(String mobile, String verifyCode) {
        // 手机号非法
        if (!android.arch.a.a.c.b((CharSequence) mobile)) {
            //异常提示
            if (isViewAttached()) {
                view.showMobileError();
            }
        } else {
            //显示加载动画
            if (isViewAttached()) {
                view.showLoading();
            }
            chooseSendCallback(mobile);
            if (!AccountSession.getInstance().isLogin) {
                loginFrom = firstSend ? 24 : 25;
                accountApi.sendCode(mobile, verifyCode, loginFrom, sendCallback);
            } else {
                loginFrom = firstSend ? 8 : 9;
                accountApi.sendCode(mobile, "", loginFrom, sendCallback);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown when the presenter is destroyed.
        timer.stop();
        if (isViewAttached()) {
            view.hideLoading();
        }
    }

    /**
     * 发送验证码
     */
    public final void sendSms(String mobile) {
        sendCode(mobile, null);
    }

    /**
     * 使用验证码登录
     */
    public final void loginWithCode(String mobile, String code) {
        // The checks run in order and only the first failure is shown: empty mobile, mobile
        // failing c.b, empty code, code failing c.c.
        if (TextUtils.isEmpty(mobile)) {
            if (isViewAttached()) {
                view.showMobileError();
            }
        } else if (!android.arch.a.a.c.b((CharSequence) mobile)) {
            if (isViewAttached()) {
                view.showMobileError();
            }
        } else if (TextUtils.isEmpty(code)) {
            if (isViewAttached()) {
                view.showAuthCodeError(context.getString(R.string.account_auth_code_error));
            }
        } else if (!android.arch.a.a.c.c((CharSequence) code)) {
            if (isViewAttached()) {
                view.showAuthCodeError(context.getString(R.string.account_auth_code_error));
            }
        } else {
            // Both callbacks are built for each call, so captcha retries and the result use this
            // call's mobile and code.
            smsCallback = new VerifyCodeCallback(this, mobile, code);
            verifyCallback = new LoginCallback(this, mobile, code);
            if (!AccountSession.getInstance().isLogin) {
                // With no session it logs in with the code; with a session it binds the mobile,
                // sending needCaptcha as 1 or 0.
                accountApi.quickLogin(mobile, code, null, verifyCallback);
            } else {
                accountApi.bindMobile(mobile, code, null, needCaptcha ? 1 : 0, smsCallback);
            }
        }
    }

    /**
     * 重发验证码
     */
    public final void resendCode(String mobile) {
        // resend=true reaches sendRequest as its isFirstSend argument, so the request carries 1.
        requestSmsCode(mobile, null, true);
    }

    /**
     * 发送短信验证码
     */
    final void requestSmsCode(String mobile, String captcha, boolean resend) {
        // Unlike sendCode, this goes through authHelper.sendRequest, passes captcha in both
        // session states and leaves loginFrom unchanged; it uses the same request types, 24/25 and
        // 8/9.
        if (!android.arch.a.a.c.b((CharSequence) mobile)) {
            //异常提示
            if (isViewAttached()) {
                view.showMobileError();
            }
        } else {
            if (isViewAttached()) {
                view.showLoading();
            }
            chooseSendCallback(mobile);
            if (!AccountSession.getInstance().isLogin) {
                authHelper.sendRequest(mobile, captcha, firstSend ? 24 : 25, resend, sendCallback);
            } else {
                authHelper.sendRequest(mobile, captcha, firstSend ? 8 : 9, resend, sendCallback);
            }
        }
    }

    /**
     * Logged out uses DefaultSendCodeCallback, which shows errors in the view; logged in uses
     * ImageCodeSendCallback, which needs the mobile for its resend dialog.
     */
    private void chooseSendCallback(String mobile) {
        if (!AccountSession.getInstance().isLogin) {
            sendCallback = new DefaultSendCodeCallback(this);
        } else {
            sendCallback = new ImageCodeSendCallback(this, mobile);
        }
    }

    /**
     * Called by LoginCallback after a successful quick login; the success toast is skipped only
     * when source equals "article_detail_pgc_like".
     */
    @Override
    protected final void loadContent() {
        if (TextUtils.isEmpty(source) || !TextUtils.equals(source, "article_detail_pgc_like")) {
            if (isViewAttached()) {
                view.showSuccessToast();
            }
        }
        logEvent("mobile_login_success");
        if (isViewAttached()) {
            view.reportBindResult(true, 0);
        }
    }

    /**
     * 登录成功
     */
    protected final void onLoginSuccess() {
        // Called by VerifyCodeCallback after a successful bind; unlike loadContent, it logs no
        // event but posts StateChangeEvent with requestId and a FlagEvent.
        if (TextUtils.isEmpty(source) || !TextUtils.equals(source, "article_detail_pgc_like")) {
            if (isViewAttached()) {
                view.showSuccessToast();
            }
        }
        if (isViewAttached()) {
            view.reportBindResult(true, 0);
        }
        BusProvider.post(new StateChangeEvent(requestId, true));
        BusProvider.post(new FlagEvent((byte) 0));
    }

    @Override
    public final void onAccountRefresh(boolean hasLoggedIn, int type) {
        super.onAccountRefresh(hasLoggedIn, type);
        // Maps the platform field to a success event; for example, "qzone_sns" logs
        // mobile_login_success_qq, while a null or unknown platform leaves action empty and logs
        // nothing.
        if (hasLoggedIn) {
            String action = "";
            if ("qzone_sns".equals(platform)) {
                action = "mobile_login_success_qq";
            } else if ("renren_sns".equals(platform)) {
                action = "mobile_login_success_renren";
            } else if ("qq_weibo".equals(platform)) {
                action = "mobile_login_success_qqweibo";
            } else if ("sina_weibo".equals(platform)) {
                action = "mobile_login_success_sinaweibo";
            } else if ("weixin".equals(platform)) {
                action = "mobile_login_success_weixin";
            } else if ("flyme".equals(platform)) {
                action = "mobile_login_flyme";
            } else if ("huawei".equals(platform)) {
                action = "mobile_login_huawei";
            } else if ("telecom".equals(platform)) {
                action = "mobile_login_click_telecom";
            }
            if (!StringUtils.isEmpty(action)) {
                logEvent(action);
            }
        }
    }

    /**
     * Shared success and captcha handling for both send callbacks, with onError left to
     * subclasses; as an inner class, each instance belongs to the presenter that created it.
     */
    abstract class CountdownSendCodeCallback extends com.bytedance.sdk.account.c.b.a.SendCodeCallback {
        final MobileLoginPresenter presenter = MobileLoginPresenter.this;

        @Override
        public final void onSuccess(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.SendCodeResult> response) {
            // Clearing firstSend makes later sends use type 25 or 9. Stopping the old timer before
            // replacing it keeps two countdowns from ticking at once; the new one ticks
            // immediately and then every 1000 ms.
            if (firstSend) {
                firstSend = false;
            }
            // 开始60秒倒计时，每秒一次
            timer.stop();
            timer.timer = new Timer();
            timer.remainingSeconds = 60;
            timer.timer.scheduleAtFixedRate(timer.new TickTask(), 0L, 1000L);

            if (isViewAttached()) {
                view.hideLoading();
                view.resetViews();
            }
        }

        @Override
        public final void onCaptchaRequired(com.bytedance.sdk.account.api.a.MobileApiResponse<com.bytedance.sdk.account.c.a.SendCodeResult> response, String ticket) {
            // Without response.result no captcha is shown and the loading state is left as it is.
            if (!isViewAttached() || response == null || response.result == null) {
                return;
            }
            view.hideLoading();
            view.showCaptcha(response.result.captcha, response.errorMessage, response.result.scene, new AuthResultListener(this, response));
        }
    }
}
