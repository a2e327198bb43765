/*
 * Recognises a share token in clipboard text with a regex from app settings, asks the token
 * service for its details, and picks a dialog by the result's pictures and media type. handleToken
 * is the TokenHandler entry point. The enqueued request gets a TokenInfoCallback that holds the
 * TokenPresenterHolder only weakly, and showTokenDialog and isValid are static helpers. Text equal
 * to ShareTokenHelper's last token is cleared from the clipboard instead of being fetched again.
 */
package com.ss.android.article.base.feature.clipboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.token.model.TokenInfoBean;
import com.ss.android.article.base.feature.token.network.ITokenApi;
import com.ss.android.article.base.feature.token.network.TokenInfoCallback;
import com.ss.android.article.base.feature.token.network.TokenPresenterHolder;
import com.ss.android.article.base.feature.token.view.NoPicTokenDialog;
import com.ss.android.article.base.feature.token.view.PicCountTokenDialog;
import com.ss.android.article.base.feature.token.view.PicTokenDialog;
import com.ss.android.article.base.feature.token.view.TikTokTokenDialog;
import com.ss.android.article.base.feature.token.view.VideoTokenDialog;
import com.ss.android.common.app.ActivityStack;
import com.ss.android.article.share.handler.ShareTokenHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenShareHandler implements TokenHandler {
    private static volatile TokenShareHandler instance;
    /**
     * Created on the first extracted token and reused; this strong reference keeps it alive behind
     * the weak reference handed to each request.
     */
    private TokenPresenterHolder tokenCallback;
    /**
     * Context from the latest handleToken call that got past the last-token check; read through
     * getContext.
     */
    private Context context;

    private TokenShareHandler() {
    }


    /**
     * Double-checked creation; volatile makes the built instance visible to other threads.
     */
    static public TokenShareHandler getInstance() {
        if (instance == null) {
            synchronized (TokenShareHandler.class) {
                if (instance == null) {
                    instance = new TokenShareHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 识别字符串中的口令
     */
    @Nullable
    private static String extractToken(String text) {
        //从settingservice中获取正则
        String regex = ArticleAppData.obtainInstance().getAppSettings().getTokenShareRegex();
        // find() matches anywhere in the text, so with regex \d{4} the text "code 1234 now" yields
        // 1234. Null is returned when the regex or text is empty, nothing matches, or compiling
        // throws.
        String token = null;
        if (!TextUtils.isEmpty(regex)) {
            //是否是有效的口令

            try {
                if (!StringUtils.isEmpty(text)) {
                    // Compiled on every call, so a changed setting applies from the next clipboard
                    // check.
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(text);
                    if (matcher.find()) {
                        token = matcher.group();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return token;
    }

    /**
     * Valid only when both title and open URL are non-empty; null counts as empty.
     */
    public static boolean isValid(TokenInfoBean model) {
        return !(TextUtils.isEmpty(model.getTitle()) || TextUtils.isEmpty(model.getOpenUrl()));
    }

    /**
     * 负责展示具体的口令界面和消息
     */
    public static void showTokenDialog(TokenInfoBean tokenInfo) {
        //在栈顶弹出
        if (ActivityStack.getTopActivity() != null) {
            // The dialog is attached to the activity on top of ActivityStack; with no top activity
            // nothing is shown.
            Activity activity = ActivityStack.getTopActivity();
            //根据不同的类型选择不同的弹窗
            Dialog dialog = null;
            if (activity != null) {
                // The no-picture dialog is used when picCnt is 0 or less, or when pics is present
                // but empty. A null pics list with a positive count goes to the media-type switch;
                // for example, picCnt 3 with media type 3 gives VideoTokenDialog.
                if (tokenInfo.getPicCnt() <= 0 || (tokenInfo.getPics() != null && tokenInfo.getPics().size() <= 0)) {
                    //不存在图片的弹窗
                    dialog = new NoPicTokenDialog(activity, tokenInfo);
                } else {
                    switch (tokenInfo.getMediaType()) {
                        //非视频和图文的类型展示无图弹框
                        case 0:
                            dialog = new NoPicTokenDialog(activity, tokenInfo);
                            break;
                        //展示单只照片
                        case 1:
                            dialog = new PicTokenDialog(activity, tokenInfo);
                            break;
                        //图文类型
                        case 2:
                            dialog = new PicCountTokenDialog(activity, tokenInfo);
                            break;
                        //视频类型
                        case 3:
                            dialog = new VideoTokenDialog(activity, tokenInfo);
                            break;
                        //抖音类型
                        case 4:
                            dialog = new TikTokTokenDialog(activity, tokenInfo);
                            break;
                        // Unknown media types leave dialog null, so nothing is shown.
                        default:
                            break;
                    }
                }
            }
            if (dialog != null)
                dialog.show();
        }
    }

    @Override
    public boolean handleToken(Context context, String tokenPart) {
        boolean handled = false;

        ShareTokenHelper.getInstance();
        //  如果是已展示过的口令，则忽略
        if (StringUtils.equal(tokenPart, ShareTokenHelper.getLastToken())) {
            ClipboardMonitor.clearClipboard();
            ShareTokenHelper.getInstance();
            ShareTokenHelper.clearLastToken();
            handled = true;
        }
        // 分析口令字符串并从服务器取回数据
        else {
            this.context = context;
            String token = extractToken(tokenPart);
            // Without a match, handled stays false and ClipboardMonitor tries the next handler.
            if (!StringUtils.isEmpty(token)) {
                if (tokenCallback == null) {
                    tokenCallback = new TokenPresenterHolder(this);
                }
                WeakReference<TokenPresenterHolder> callbackRef =
                        new WeakReference<TokenPresenterHolder>(tokenCallback);
                // The request body is a one-entry map holding the token; enqueue sends it
                // asynchronously, so this method returns before any dialog appears.
                ITokenApi iTokenApi=RetrofitUtils.createSsService("https://token.service.example/", ITokenApi.class);
                Map<String,String> map=new HashMap<>(1);
                map.put("token",token);
                iTokenApi.fetchTokenInfo(map).enqueue(new TokenInfoCallback(callbackRef));

                ShareTokenHelper.getInstance();
                // The stored last token is cleared whenever a new request starts.
                ShareTokenHelper.clearLastToken();
                handled = true;
            }
        }

        return handled;
    }

    /**
     * Static accessor; returns null until a handleToken call has reached extraction.
     */
    public static Context getContext(TokenShareHandler shareHandler){
        return shareHandler.context;
    }
}
