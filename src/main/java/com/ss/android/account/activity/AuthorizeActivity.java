/*
 * Drives third-party sign-in for the platform named in the "platform" extra, and closes the screen
 * right away when that platform is not in AccountSession.platforms. On the first resume it starts
 * the flow: an SSO attempt for "qzone_sns", an SDK auth request for "weixin", and the web flow
 * through AuthActivity otherwise. Results come back through onActivityResult, onAuthResult or a
 * bus event; a successful one leads to a refresh or login request on AccountSession, and
 * onAccountRefresh then sets the result and closes the screen. When the account is already bound
 * elsewhere, onBindExistEvent either logs in directly or shows a chain of two confirmation
 * dialogs.
 */
package com.ss.android.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.ToastUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.bus.event.AccountRefreshEvent;
import com.ss.android.account.bus.event.BundleEvent;
import com.ss.android.account.customview.dialog.AccountAlertDialog;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.account.qzone.AccountAuthActivity;
import com.ss.android.account.qzone.QzoneSsoHelper;
import com.ss.android.common.applog.AppLog;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizeActivity extends SwipeBaseActivity implements WeakHandler.IHandler, AccountRefreshListener, AccountAuthActivity {
    /**
     * When this is still true in onAccountRefresh and the platform is not logged in, the web flow
     * is started instead of closing; it is cleared at that point and on every bind-exist event.
     */
    public boolean loginPending = false;
    public AccountSession accountManager;
    public String platformName;
    private QzoneSsoHelper.AuthorizeHolder oauthRequest = new QzoneSsoHelper.AuthorizeHolder(this);
    /**
     * True until the first onResume or any activity result; it makes onResume start the flow only
     * once and lets later resumes detect a return from the weixin app.
     */
    private boolean firstResume = true;
    /**
     * -1 means no weixin auth result yet, 1 success and 0 failure, as set by onAuthResult; a later
     * onResume closes the screen while it is still -1.
     */
    private int authState = -1;
    private IWXAPI wxApi;
    WeakHandler handler = new WeakHandler(this);
    /**
     * Set once message 13 is handled, and checked by TimeoutRunnable so that nothing more is
     * posted after the fallback has run.
     */
    boolean timedOut = false;

    public AuthorizeActivity() {
        // The timeout task is created but never scheduled.
        new TimeoutRunnable(this);
    }

    /**
     * Built from a successful callback: platform is the name AuthActivity put in its "platform"
     * extra, and newPlatform is true only when new_platform is exactly "1".
     */
    final class PlatformResult {
        String platform;
        boolean newPlatform;
    }

    /**
     * Carries the activity and the auth token through the switch dialogs; cancelling either dialog
     * reaches onCancel, which closes this screen.
     */
    public static final class OauthSwitchCallback {
        AuthorizeActivity activity;
        String authToken;

        OauthSwitchCallback(AuthorizeActivity activity, String authToken) {
            this.activity = activity;
            this.authToken = authToken;
        }

        public final void onCancel() {
            android.arch.a.a.c.a("passport_oauth_switch_click", this.activity.platformName, "cancel", false, 0);
            this.activity.onBackPressed();
        }
    }

    /**
     * Returns null for anything but a usable login callback: a result other than OK, a missing
     * intent or "callback" extra, a scheme not starting with "snssdk", or an empty session_key. An
     * error_description is shown as a toast before returning null, a parse exception is logged,
     * and onActivityResult treats every null as a cancel.
     */
    private PlatformResult parseAuthResult(int resultCode, Intent data) {
        if (resultCode != -1 || data == null) {
            return null;
        }
        Bundle extras = data.getExtras();
        if (extras == null || !extras.containsKey("callback")) {
            return null;
        }
        String callback = extras.getString("callback");
        String authPlatform = extras.getString("platform");
        Logger.d("snssdk", "callback: " + callback);
        try {
            Uri uri = Uri.parse(callback);
            String scheme = uri.getScheme();
            if (scheme == null || !scheme.startsWith("snssdk")) {
                return null;
            }
            if (TextUtils.isEmpty(uri.getQueryParameter("session_key"))) {
                String errorDescription = uri.getQueryParameter("error_description");
                if (errorDescription == null) {
                    return null;
                }
                ToastUtils.showToastWithIcon(this, R.drawable.close_popup_textpage, errorDescription);
                return null;
            }
            PlatformResult platformResult = new PlatformResult();
            platformResult.platform = authPlatform;
            // For example, new_platform=1 gives true, while "true", "0" or a missing parameter
            // give false.
            platformResult.newPlatform = "1".equals(uri.getQueryParameter("new_platform"));
            return platformResult;
        } catch (Exception e) {
            Logger.d("snssdk", "exception when parsing callback url " + callback);
        }
        return null;
    }

    /**
     * Second dialog of the bind-exist chain, opened by ConfirmClickListener with the confirm tips
     * as its message; confirm goes to OauthConfirmListener with the callback, while the cancel
     * button cancels the dialog, so OauthCancelListener runs and the screen closes.
     */
    static void showSwitchConfirmDialog(Activity activity, String message, OauthSwitchCallback callback) {
        AccountAlertDialog.Builder builder = new AccountAlertDialog.Builder(activity);
        builder.message = message;
        AccountAlertDialog d = builder.setPositiveButton(activity.getString(R.string.confirm), new OauthConfirmListener(callback)).setNegativeButton(activity.getString(R.string.cancel), new SwitchCancelClickListener()).create();
        d.setOnCancelListener(new OauthCancelListener(callback));
        d.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.ss_authorize_activity;
    }

    @Override
    protected void init() {
        super.init();
        this.mTitleView.setText(R.string.ss_authorize_title);
        this.accountManager = AccountSession.getInstance();
        this.platformName = getIntent().getStringExtra("platform");
        // The SDK client is set up only for "weixin" and only with a non-empty redirect URL; any
        // failure leaves wxApi null, which onResume reports as the app not being installed.
        if ("weixin".equals(this.platformName)) {
            String redirectUrl = AccountProviderHolder.getInstance().getRedirectUrl();
            if (!StringUtils.isEmpty(redirectUrl)) {
                try {
                    this.wxApi = WXAPIFactory.createWXAPI(this, redirectUrl, true);
                    this.wxApi.registerApp(redirectUrl);
                } catch (Throwable th) {
                    th.printStackTrace();
                    this.wxApi = null;
                }
            }
        }
        AccountSession accountSession = this.accountManager;
        String currentPlatformName = this.platformName;
        boolean supported = false;
        // Support is an exact mName match against AccountSession.platforms; a null platformName
        // never matches, so the screen finishes.
        for (PlatformItem item : accountSession.platforms) {
            if (item.mName.equals(currentPlatformName)) {
                supported = true;
                break;
            }
        }
        // Listeners are registered only for a supported platform, and firstResume is reset so that
        // the first onResume starts the flow.
        if (supported) {
            BusProvider.register(this);
            this.accountManager.addAccountListener((AccountRefreshListener) this);
            this.firstResume = true;
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any activity result counts as a later resume, so the onResume that follows does not
        // restart the flow.
        this.firstResume = false;
        // 32974 goes to QzoneSsoHelper together with oauthRequest; 32972 is the request code
        // startAuthActivity uses for AuthActivity.
        if (requestCode == 32974) {
            QzoneSsoHelper.handleQzoneSsoResult(resultCode, data, this.oauthRequest);
        } else if (requestCode == 32972) {
            PlatformResult result = parseAuthResult(resultCode, data);
            if (result == null) {
                onBackPressed();
                return;
            }
            AccountSession accountSession = this.accountManager;
            String resultPlatformName = result.platform;
            // The platform code is built from the platform name and the newPlatform flag;
            // sessionSeq is then incremented and copied into pendingSeq, and that same number is
            // passed to startRefresh.
            int platform = accountSession.getPlatformCode(result.newPlatform, resultPlatformName);
            System.currentTimeMillis();
            accountSession.sessionSeq++;
            accountSession.pendingSeq = accountSession.sessionSeq;
            accountSession.startRefresh(this, accountSession.pendingSeq, platform);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A later resume for "weixin" while authState is still -1 means the user came back without
        // onAuthResult having run, so the screen closes.
        if ("weixin".equals(this.platformName) && !this.firstResume && this.authState == -1) {
            onBackPressed();
        } else if (this.firstResume) {
            this.firstResume = false;
            if ("qzone_sns".equals(this.platformName)) {
                // The SSO start is tried with false, then with true; a true return from either
                // ends here and the result arrives as request 32974, and only when both return
                // false does the web flow start.
                if (QzoneSsoHelper.startQzoneSso(this, "get_simple_userinfo,get_user_info,add_share,add_t,add_pic_t,add_topic,get_info,get_other_info,get_fanslist,get_idollist,add_idol,get_repost_list", false)
                        || QzoneSsoHelper.startQzoneSso(this, "get_simple_userinfo,get_user_info,add_share,add_t,add_pic_t,add_topic,get_info,get_other_info,get_fanslist,get_idollist,add_idol,get_repost_list", true)) {
                    return;
                }
            } else if ("weixin".equals(this.platformName)) {
                // "weixin" never falls back to the web flow: a missing client or app shows a toast
                // and finishes, a false return from the next call finishes, and otherwise the
                // screen waits for onAuthResult.
                if (this.wxApi == null || !this.wxApi.isWXAppInstalled()) {
                    ToastUtils.showToastWithIconRes(this, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install);
                    finish();
                    return;
                } else if (!android.arch.a.a.c.a(this, this.wxApi, "snsapi_userinfo", "wx_state")) {
                    finish();
                    return;
                } else {
                    return;
                }
            }
            startAuthActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.unregister(this);
        if (this.accountManager != null) {
            this.accountManager.removeAccountListener((AccountRefreshListener) this);
        }
    }

    @Override
    public void onBackPressed() {
        // The guard keeps the many callers that reach this after finishing has begun from
        // finishing twice.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages are ignored once the view is no longer valid; message 13 marks the timeout as
        // handled and falls back to the web flow.
        if (isViewValid()) {
            switch (msg.what) {
                case 13:
                    this.timedOut = true;
                    startAuthActivity();
                    return;
                default:
                    return;
            }
        }
    }

    @Subscriber
    public void onBindExistEvent(BundleEvent event) {
        // Cleared first, so a refresh that follows this event closes the screen rather than
        // restarting the web flow.
        this.loginPending = false;
        if (event == null || event.extras == null) {
            onBackPressed();
            return;
        }
        String authToken = event.extras.getString("extra_auth_token");
        String errorTip = event.extras.getString("bundle_error_tip");
        String confirmTips = event.extras.getString("extra_confirm_bind_exist_tips");
        boolean supportLogin = AccountProviderHolder.getInstance().isLoginEnabled();
        JSONObject params = new JSONObject();
        try {
            params.put("uid", this.accountManager.userId);
            params.put("did", AppLog.getServerDeviceId());
            params.put("auth_token", authToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.arch.lifecycle.b.a("wx_bind_exist", params);
        // With login enabled, a "weixin" bind conflict logs in directly with the auth token;
        // otherwise the user must confirm giving up the original account in two dialogs, and
        // cancelling either one closes the screen.
        if (supportLogin && "weixin".equals(this.platformName)) {
            this.accountManager.startPlatformLogin(this, "weixin", null, authToken, true);
        } else {
            OauthSwitchCallback callback = new OauthSwitchCallback(this, authToken);
            AccountAlertDialog.Builder builder = new AccountAlertDialog.Builder(this);
            builder.message = errorTip;
            AccountAlertDialog d = builder.setPositiveButton(getString(R.string.account_give_up_original_account), new ConfirmClickListener(this, confirmTips, callback)).setNegativeButton(getString(R.string.cancel), new BindCancelClickListener()).create();
            d.setOnCancelListener(new OauthCancelListener(callback));
            d.show();
        }
    }

    @Override
    public void onAccountRefresh(boolean isLogin, int errMsg) {
        BusProvider.post(new AccountRefreshEvent());
        if (this.accountManager.isPlatformLoggedIn(this.platformName)) {
            Intent intent = new Intent();
            if (isLogin) {
                intent.putExtra("auth_ext_value", errMsg);
            }
            setResult(-1, intent);
        } else if (this.loginPending) {
            this.loginPending = false;
            if ("huawei".equals(this.platformName) || "flyme".equals(this.platformName)) {
                ToastUtils.showToastWithIconRes(getApplicationContext(), R.drawable.close_popup_textpage, R.string.ss_states_fail_unknown);
                onBackPressed();
                return;
            }
            startAuthActivity();
            return;
        } else if (!isLogin) {
            // An expired-session error on any connection other than none or Wi-Fi is swapped for
            // the try-Wi-Fi message; with no network or on Wi-Fi the original message stays.
            if (errMsg == R.string.ss_states_fail_session_expire) {
                NetworkUtils.NetworkType nt = com.ss.android.common.util.NetworkUtils.getNetworkType(this);
                if (!(nt == NetworkUtils.NetworkType.NONE || nt == NetworkUtils.NetworkType.WIFI)) {
                    errMsg = R.string.ss_states_fail_session_expire_try_wifi;
                }
            }
            ToastUtils.showToastWithIconRes(this, R.drawable.close_popup_textpage, errMsg);
        }
        onBackPressed();
    }

    /**
     * Opens AuthActivity on the platform's login URL with request code 32972, whose result
     * onActivityResult parses.
     */
    public final void startAuthActivity() {
        String authUrl;
        if (TextUtils.isEmpty(null)) {
            authUrl = AccountSession.buildLoginUrl(this.platformName);
        } else {
            authUrl = AccountSession.buildUnbindUrl(this.platformName);
        }
        Intent intent = new Intent(this, AuthActivity.class);
        intent.setData(Uri.parse(authUrl));
        startActivityForResult(intent, 32972);
    }

    @Override
    public final void onAuthResult(boolean success, String code) {
        if (success) {
            this.authState = 1;
            this.accountManager.startPlatformLogin(this, "weixin", code, null, false);
            android.arch.a.a.c.p(this.platformName);
            android.arch.a.a.c.a(this.platformName, true, 0);
            return;
        }
        android.arch.a.a.c.a(this.platformName, false, -1);
        this.authState = 0;
        onBackPressed();
    }
}
