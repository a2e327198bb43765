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
 * Implemented by the host and reached through AccountProviderHolder.delegate. The holder supplies
 * 0, null or false when no implementation is set.
 */
public interface AccountProvider {

    /**
     * 通过异常与context解析错误代码。
     * 
     * @param context
     *            当前运行中的业务活动。
     * @param t
     *            Throwable异常。
     * @return 错误代码。
     */
    int resolveErrorCode(Context context, Throwable t);

    /**
     * 通过AccountProvider初始化登录Intent。
     * 
     * @param context
     *            当前运行中的业务活动。
     * @param mobileFirst
     *            是否要显示手机登录
     * @return Intent组建。
     */
    Intent buildLoginIntent(Context context, boolean mobileFirst);

    /**
     * 通过AccountProvider构建URI。
     * 
     * @param context
     *            当前运行中的业务活动。
     * @param schemeUri
     *            URI字符串。
     */
    Uri buildSchemeUri(Context context, String schemeUri);

    /**
     * 创建消息框生成器。
     * 
     * @param context
     *            Context。
     */
    AlertDialog.Builder createDialogBuilder(Context context);

    /**
     * 通过AccountProvider将URI转换为字符串。
     * 
     * @param context
     *            当前运行中的业务活动。
     * @param uri
     *            URI。
     * @return 转换结果。
     */
    String resolveUriString(Context context, Uri uri);

    /**
     * @param from
     *            登录来源
     */
    void startLoginForFragment(Activity activity, Fragment fragment, int from);

    /**
     * 根据不同的平台启动不同的登录页面
     */
    void startLoginWithPlatform(Activity activity, Fragment fragment, int loginFlag, String platform, String from);
    

    /**
     * @param schemeUrl
     *            URL字符串。
     */
    void handleSchemeUrl(String schemeUrl);

    /**
     * 将URL对webView加载。
     * 
     * @param url
     *            URL字符串。
     * @param view
     *            WebView视图控件实际。
     */
    void loadWebViewUrl(String url, WebView view);

    /**
     * 通知登录状态变化。
     * 
     * @param loginSucceeded
     *            是否登录成功。
     * @param from
     *            登录来源。
     */
    void notifyLoginChanged(boolean loginSucceeded, int from);

    /**
     * 查询登录活动的类别。
     */
    Class<? extends Activity> getLoginActivityClass();

    /**
     * Pairs of a Pattern and a String. Through the holder, the result may be null rather than an
     * empty list.
     */
    List<Pair<Pattern, String>> getUrlRewriteRules();

    /**
     * 清除登录状态
     */
    void clearLoginState();

    /**
     * 查询登录后重定向的URL。
     */
    String getRedirectUrl();
    
    /**
     * The holder returns false when no implementation is set, so login stays off until one exists.
     */
    boolean isLoginEnabled();
}
