/*
 * Supplies the account module's AccountProvider hooks by forwarding each call to CommonHelper,
 * CallbackKeys, AppUtil or BaseAppData. register installs the single static instance as
 * AccountProviderHolder's delegate. The BaseAppData-backed methods need BaseAppData.inst() to be
 * set when they are called.
 */
package com.ss.android.newmedia.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.webkit.WebView;

import com.bytedance.article.common.helper.CommonHelper;
import com.ss.android.account.AccountProvider;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.feedback.FeedbackActivity;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.ui.CallbackKeys;

import java.util.List;
import java.util.regex.Pattern;

public final class AccountBridge implements AccountProvider {
    private static AccountBridge instance = new AccountBridge();

    public static void register() {
        // A later call replaces any delegate already in the holder.
        AccountProviderHolder.getInstance().delegate = instance;
    }

    @Override
    public final int resolveErrorCode(final Context context, final Throwable t) {
        // Both error-code resolution and URI string resolution are left entirely to CommonHelper.
        return CommonHelper.resolveErrorCode(context, t);
    }

    @Override
    public final Intent buildLoginIntent(final Context context, final boolean useSwipe) {
        // The returned intent opens FeedbackActivity on tab 2 at anchor "faq-76", with the app's
        // feedback key and the useSwipe flag as extras.
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("key_appkey", BaseAppData.inst().getAppContext().getFeedbackAppKey());
        intent.putExtra("use_swipe", useSwipe);
        intent.putExtra("tab_name", 2);
        intent.putExtra("anchor", "faq-76");
        return intent;
    }

    @Override
    public final Uri buildSchemeUri(final Context context, final String path) {
        // Path-to-Uri conversion is done by AppUtil; nothing is checked here.
        return AppUtil.convertPathToUri(context, path);
    }

    @Override
    public final AlertDialog.Builder createDialogBuilder(final Context context) {
        // Dialog builders come from CallbackKeys, the same source UpdateBridge uses.
        return CallbackKeys.createDialogBuilder(context);
    }

    @Override
    public final String resolveUriString(final Context context, final Uri uri) {
        return CommonHelper.resolveUriString(context, uri);
    }

    @Override
    public final void startLoginForFragment(final Activity activity, final Fragment fragment, final int requestCode) {
        // Login starts, with or without a platform, go to CommonHelper with their arguments
        // unchanged.
        CommonHelper.startLoginForFragment(activity, fragment, requestCode);
    }

    @Override
    public final void startLoginWithPlatform(final Activity activity, final Fragment fragment, final int requestCode, final String source, final String action) {
        CommonHelper.startLoginWithPlatform(activity, fragment, requestCode, source, action);
    }

    @Override
    public final void handleSchemeUrl(final String url) {
        // Stores the url through saveLastLoginMobile; nothing is opened.
        BaseAppData.inst().saveLastLoginMobile(url);
    }

    @Override
    public final void loadWebViewUrl(final String url, final WebView webView) {
        CommonHelper.loadWebViewUrl(url, webView);
    }

    @Override
    public final void notifyLoginChanged(final boolean loggedIn, final int source) {
        // Updates BaseAppData first and then notifies TYPE_ACCOUNT_REFRESH listeners, so they see
        // the new state.
        BaseAppData.inst().onAccountRefresh(loggedIn, source);
        CallbackCenter.notifyCallback(BaseAppData.TYPE_ACCOUNT_REFRESH, BaseAppData.TYPE_ACCOUNT_REFRESH);
    }

    @Override
    public final Class<? extends Activity> getLoginActivityClass() {
        return BaseAppData.inst().getUploadContactsPromptActivityClass();
    }

    @Override
    public final List<Pair<Pattern, String>> getUrlRewriteRules() {
        return BaseAppData.inst().getMobileRegexPatternList();
    }

    @Override
    public final void clearLoginState() {
        BaseAppData.inst().onFollowUserHook();
    }

    @Override
    public final String getRedirectUrl() {
        return BaseAppData.inst().getWxAppId();
    }

    @Override
    public final boolean isLoginEnabled() {
        return BaseAppData.inst().forceWxUnbind();
    }
}
