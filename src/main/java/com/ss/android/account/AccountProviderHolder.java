/*
 * A process-wide singleton that implements AccountProvider by forwarding every call to whatever
 * provider is stored in its public delegate field. While delegate is null, methods returning
 * objects give null, resolveErrorCode gives 0, isLoginEnabled gives false, and void methods do
 * nothing, so callers get quiet defaults instead of exceptions. Code elsewhere must assign
 * delegate before real account behavior is available.
 */
package com.ss.android.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Pair;
import android.webkit.WebView;

import com.ss.android.common.dialog.AlertDialog;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 将调用转发给delegate；未设置delegate时返回默认值。
 */
public final class AccountProviderHolder implements AccountProvider{

    /**
     * Created eagerly when the class loads; getInstance always returns this same object because
     * nothing in the class reassigns it.
     */
    private static AccountProviderHolder INSTANCE = new AccountProviderHolder();
    
    public static AccountProviderHolder getInstance() {
        return INSTANCE;
    }
    
    /**
     * Set from outside to install the real provider; assigning this holder itself would make every
     * forwarded call recurse without end.
     */
    public AccountProvider delegate;

    @Override
    public int resolveErrorCode(Context context, Throwable throwable) {
        // 0 is the fallback error code when no provider is installed.
        return (delegate != null) ? delegate.resolveErrorCode(context, throwable) : 0;
    }

    @Override
    public Intent buildLoginIntent(Context context, boolean mobileFirst) {
        return (delegate != null) ? delegate.buildLoginIntent(context, mobileFirst) : null;
    }

    @Override
    public Uri buildSchemeUri(Context context, String schemeUri) {
        return (delegate != null) ? delegate.buildSchemeUri(context, schemeUri) : null;
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(Context context) {
        return (delegate != null) ? delegate.createDialogBuilder(context) : null;
    }

    @Override
    public String resolveUriString(Context context, Uri uri) {
        return (delegate != null) ? delegate.resolveUriString(context, uri) : null;
    }

    @Override
    public void startLoginForFragment(Activity activity, Fragment fragment, int from) {
        if (delegate != null) {
            delegate.startLoginForFragment(activity, fragment, from);
        }
    }

    @Override
    public void startLoginWithPlatform(Activity activity, Fragment fragment, int from, String platform, String source) {
        if (delegate != null) {
            delegate.startLoginWithPlatform(activity, fragment, from, platform, source);
        }
    }

    @Override
    public void handleSchemeUrl(String url) {
        if (delegate != null) {
            delegate.handleSchemeUrl(url);
        }
    }

    @Override
    public void loadWebViewUrl(String url, WebView webView) {
        if (delegate != null) {
            delegate.loadWebViewUrl(url, webView);
        }
    }

    @Override
    public void notifyLoginChanged(boolean loginChanged, int from) {
        if (delegate != null) {
            delegate.notifyLoginChanged(loginChanged, from);
        }
    }
    
    @Override
    public Class<? extends Activity> getLoginActivityClass() {
        return (delegate != null) ? delegate.getLoginActivityClass() : null;
    }

    @Override
    public List<Pair<Pattern, String>> getUrlRewriteRules() {
        // Without a delegate this returns null rather than an empty list, so callers must check
        // before iterating.
        return (delegate != null) ? delegate.getUrlRewriteRules() : null;
    }

    @Override
    public void clearLoginState() {
        if (delegate != null) {
            delegate.clearLoginState();
        }
    }

    @Override
    public String getRedirectUrl() {
        return (delegate != null) ? delegate.getRedirectUrl() : null;
    }

    @Override
    public boolean isLoginEnabled() {
        return (delegate != null) ? delegate.isLoginEnabled() : false;
    }

}
