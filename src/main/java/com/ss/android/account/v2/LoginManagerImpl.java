/*
 * Starts the account login screens and holds the AccountInfo that the login flow reads. One lazily
 * created shared instance serves as both LoginService and AccountService, and register() publishes
 * it to the ServiceLocator. Every login overload leads to launchLogin, which opens
 * AccountLoginActivity. startLogin and the static helpers open RedPacketLoginActivity instead.
 * createLoginIntent only builds an intent and leaves starting it to the caller.
 */
package com.ss.android.account.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.bytedance.polaris.LoginActivityRecorder;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.v2.config.AccountInfo;
import com.ss.android.account.v2.config.EmptyAccountInfo;
import com.ss.android.account.v2.view.AccountLoginActivity;
import com.ss.android.account.v2.view.RedPacketLoginActivity;

public class LoginManagerImpl implements LoginService, AccountService {

    private static LoginManagerImpl sInstance;
    /**
     * Supplies the extra_login_flag value; launchLogin and createLoginIntent both read its flag
     * for "weixin".
     */
    private ChannelManager helper = new ChannelManager();
    /**
     * Null until setAccountInfo is called or getAccountInfo fills in the fallback.
     */
    private AccountInfo accountInfo;

    private LoginManagerImpl() {

    }

    /**
     * Creates the instance on the first call; the second null check inside the lock stops two
     * racing threads from both constructing one.
     */
    public static LoginManagerImpl getInstance() {
        if (sInstance == null) {
            synchronized (LoginManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new LoginManagerImpl();
                }
            }
        }
        return sInstance;
    }

    /** Makes the shared instance the app's login service. */
    public static void register() {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(LoginService.class, getInstance());
    }

    /**
     * The four login overloads differ only in argument types and whether extras are passed, and
     * each calls launchLogin.
     */
    @Override
    public final void login(Activity activity) {
        launchLogin(activity, null);
    }

    @Override
    public final void login(Activity activity, Bundle bundle) {
        launchLogin(activity, bundle);
    }

    @Override
    public final void login(Context context) {
        launchLogin(context, null);
    }

    @Override
    public final void login(Context context, Bundle bundle) {
        launchLogin(context, bundle);
    }

    @Override
    public final void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    /**
     * Never returns null: with nothing set, it creates and keeps an EmptyAccountInfo, and after
     * setAccountInfo(null) the next call creates a new one.
     */
    @Override
    public final AccountInfo getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new EmptyAccountInfo();
        }
        return accountInfo;
    }

    @Override
    public final AccountInfo getAccountConfig() {
        return getAccountInfo();
    }

    @Override
    public final Intent createLoginIntent(Context context, String platform) {
        // A switch on a null String throws NullPointerException, so null becomes "", which takes
        // the default branch.
        if (platform == null) {
            platform = "";
        }
        Intent intent;
        int loginFlag = helper.getFlag("weixin");
        switch (platform) {
            case "mobile":
                intent = new Intent(context, AccountLoginActivity.class);
                intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
                intent.putExtra("extra_login_flag", loginFlag);
                break;

            // These five names open AuthorizeActivity with only the platform extra; for example,
            // "sina_weibo" gives an intent carrying platform=sina_weibo and no login flag.
            case "weixin":
            case "qzone_sns":
            case "sina_weibo":
            case "qq_weibo":
            case "renren_sns":
                intent = new Intent(context, AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                break;
            // Any other name, including the "" made from a null platform, is handled the same as
            // "mobile".
            default:
                intent = new Intent(context, AccountLoginActivity.class);
                intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
                intent.putExtra("extra_login_flag", loginFlag);
                break;
        }
        return intent;
    }

    @Override
    public final void startLogin(Context context) {
        // A request code of -1 makes startRedPacketLogin do a plain start rather than a start for
        // result.
        startRedPacketLogin(context, null, -1);
    }

    public final void launchLogin(Context context, Bundle bundle) {
        // The preference records whether registration was offered. The first call ever reads
        // false, stores true and sends extra_show_regist=true; every later call sends false.
        SharedPreferences prefers = context.getSharedPreferences("tt_lite_main_app_settings", Context.MODE_PRIVATE);
        boolean isFirstTry = false;
        if (!prefers.getBoolean("key_tried_regist", false)) {
            isFirstTry = true;
            prefers.edit().putBoolean("key_tried_regist", true).apply();
        }

        Intent intent = new Intent(context, AccountLoginActivity.class);
        // The caller's extras go in first, so the fixed keys written next replace any keys of the
        // same name from the bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
        intent.putExtra("extra_show_regist", isFirstTry);
        intent.putExtra("extra_login_flag", helper.getFlag("weixin"));
        // Android requires this flag when an activity is started from a non-Activity context, such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            LoginActivityRecorder.getInstance().record((Activity) context);
        }
    }

    public static void startRedPacketLogin(Context context, Bundle bundle, int code) {
        Intent intent = new Intent(context, RedPacketLoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A result comes back only when code is zero or more and the context is an Activity;
        // otherwise the screen opens in a new task and returns nothing.
        if (code >= 0 && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, code);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void startRedPacketLoginForResult(Fragment fragment, Bundle bundle) {
        // Returns silently when there is no fragment or it has no activity; otherwise the result
        // reaches the fragment's onActivityResult with request code 1001.
        if (fragment == null || fragment.getActivity() == null)
            return;
        Intent intent = new Intent(fragment.getActivity(), RedPacketLoginActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        fragment.startActivityForResult(intent, 1001);
    }
}
