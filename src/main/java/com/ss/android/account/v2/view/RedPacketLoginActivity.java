/*
 * Login screen offering WeChat, mobile and QQ login, optionally styled as a red-packet page.
 * onCreate reads the intent extras before super.onCreate, picks the layout from the "weixin"
 * channel flag, applies remote config text and registers as an account listener. A platform button
 * starts AccountLoginActivity for result with request code 200 when that platform's flag is
 * positive, and AuthorizeActivity otherwise. Success arrives through onActivityResult or
 * onAccountRefresh, and both set a result carrying any polaris label and finish. The arrow toggles
 * an animated panel of more login ways, tracked by expanded.
 */
package com.ss.android.account.v2.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.polaris.PolarisConfigManager;
import com.bytedance.polaris.PolarisHelper;
import com.ss.android.account.AccountProviderHolder;
import com.ss.android.account.AccountSession;
import com.ss.android.account.R;
import com.ss.android.account.activity.AuthorizeActivity;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.image.AsyncImageView;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.activity.browser.BrowserActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class RedPacketLoginActivity extends SwipeBaseActivity implements View.OnClickListener,AccountRefreshListener {
    /**
     * From "key_hide_redpacket", default true. True hides the red-packet images, uses a white
     * status bar, lets back act normally and suppresses the click and show reports.
     */
    private boolean hideRedPacket = true;
    View moreLoginWayLayout;//更多登录方式
    private View weixinLoginButton;//微信登录
    private View mobileLoginButton;//手机号码登录
    private View qzoneLoginButton;//QQ空间登录
    private View fakeStatusBar;//空白填充view
    private View dividerLayout;//分割线
    private View arrowView;//更多登录方式下拉按钮
    private View bottomText;//说明文本
    private View redPacketImage;
    private View rmbImage;
    private ImageView backButton;//返回按钮
    private TextView loginHintText;
    private AsyncImageView loginImage;
    private IWXAPI wxApi;//微信API
    private AccountSession accountSession;//登录Session
    /**
     * Set only for notification launches and forwarded to the task page opened in
     * onAccountRefresh.
     */
    private String clickPosition;

    /**
     * Raw value of the "key_polaris_label" extra. Only an Integer or a String is copied into the
     * result intent; any other type yields a result intent without it.
     */
    private Object polarisLabel;

    private boolean fromNotification = false;//是否从系统通知点击进入
    /**
     * Flag for the current platform from ChannelManager; a positive value sends login through
     * AccountLoginActivity instead of AuthorizeActivity.
     */
    private int loginFlag;
    /**
     * Platform chosen most recently, read by buildAccountLoginIntent.
     */
    private String platform;
    private ChannelManager channelManager;

    private TextView titleText;//标题
    private String from;
    private TextView weixinLoginText;//微信登录提示文字
    /**
     * Toggled by each arrow tap and set by the direct-login path in onCreate.
     */
    private boolean expanded = false;//是否已经展开

    /**
     * The click is reported before the install check, so it counts even when WeChat is missing.
     * With no API object or no installed app, only the toast is shown.
     */
    private void loginWithWeixin() {
        reportLoginClick("weixin");

        if (null != wxApi && wxApi.isWXAppInstalled()) {
            platform = "weixin";
            loginFlag = channelManager.getFlag(platform);
            if (loginFlag > 0) {  // 直接跳转到AccountLoginActivity
                startActivityForResult(buildAccountLoginIntent(), 200);
            } else {
                Intent intent = new Intent(this, AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                startActivity(intent);
            }
        } else {
            UIUtils.displayToastWithIcon(this, R.drawable.close_popup_textpage, R.string.toast_weixin_not_install_redpacket);
        }
    }

    /**
     * 登录点击统计上报接口
     *
     * @param loginPlatform
     */
    private void reportLoginClick(String loginPlatform) {
        // Reports only in red-packet mode and only when a "from" value came with the intent.
        if (!hideRedPacket && !TextUtils.isEmpty(from)) {
            android.arch.lifecycle.g.a("red_packet_click_login", "red_packet_position", from, "login_platform", loginPlatform);
        }
    }

    /**
     * Slides the divider and bottom text up 200 px while the arrow turns 180 degrees; then the
     * panel fades in. The 300 ms duration applies to every child animator. It does not set
     * expanded; callers do.
     */
    private void expandMoreLoginWays() {

        ObjectAnimator divider = ObjectAnimator.ofFloat(dividerLayout, "translationY", 0.0f, -200f);
        ObjectAnimator bottom = ObjectAnimator.ofFloat(bottomText, "translationY", 0.0f, -200f);
        ObjectAnimator arro = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f);
        ObjectAnimator alph = ObjectAnimator.ofFloat(moreLoginWayLayout, "alpha", 0f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.addListener(new FadeInAnimatorListener(this));
        // with starts the three movements together, and before makes the fade start after them.
        set.play(divider).with(arro).with(bottom).before(alph);
        set.start();
    }

    /**
     * 创建AccountLoginActivity需要传的Intent
     *
     * @return
     */
    private Intent buildAccountLoginIntent() {
        // Reads the current platform and loginFlag, so callers set both first. The login type is
        // fixed at 1 and the source at "task_tab".
        Intent intent = new Intent(this, AccountLoginActivity.class);
        intent.putExtra("extra_account_type",
                AccountLoginActivity.AccountAction.LOGIN);
        intent.putExtra("extra_login_type", 1);
        intent.putExtra("extra_login_flag", loginFlag);
        intent.putExtra("platform", platform);
        intent.putExtra("extra_source", "task_tab");
        return intent;
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        ImmersedStatusBarHelper.ImmersedStatusBarConfig mConfig;

        // Both modes are full screen; only the status bar color differs.
        if (hideRedPacket) {
            mConfig = new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_white);
            mConfig.fullScreen = true;
        } else {
            mConfig = new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_transparent);
            mConfig.fullScreen = true;
        }
        return mConfig;
    }

    @Override
    public void onAccountRefresh(boolean success, int code) {
        //跳转到任务中心
        if (fromNotification) {
            // A notification launch opens the task page as a new task and finishes, whether or not
            // login succeeded.
            Intent dashboardIntent = new Intent(getApplicationContext(), BrowserActivity.class);
            dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dashboardIntent.setData(Uri.parse("https://tasks.example/score_task/page/tasks/"));
            dashboardIntent.putExtra("extra_from_redpacket_notification", true);
            dashboardIntent.putExtra("extra_redpacket_notification_click_position", clickPosition);
            dashboardIntent.putExtra("key_hide_bar", true);
            dashboardIntent.putExtra("title", getString(R.string.title_task));
            startActivity(dashboardIntent);
            finish();
        }
        // On a real login, the result is returned; a refresh that fails or leaves the session
        // logged out keeps the screen open.
        if (success && accountSession.isLogin) {
            // Without a label, a plain RESULT_OK is returned.
            if (polarisLabel == null) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();
                if (polarisLabel instanceof Integer) {
                    intent.putExtra("key_polaris_label", (int) polarisLabel);
                } else if (polarisLabel instanceof String) {
                    intent.putExtra("key_polaris_label", (String) polarisLabel);
                }
                setResult(RESULT_OK, intent);
            }
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 is handled. resultCode is ignored and the session's login state
        // decides, so backing out without logging in leaves this screen open.
        if (requestCode == 200 && accountSession.isLogin) {
            if (polarisLabel == null) {
                setResult(RESULT_OK);
            } else {
                Intent intent = new Intent();
                if (polarisLabel instanceof Integer) {
                    intent.putExtra("key_polaris_label", (int) polarisLabel);
                } else if (polarisLabel instanceof String) {
                    intent.putExtra("key_polaris_label", (String) polarisLabel);
                }
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // In red-packet mode the caller is told RESULT_CANCELED explicitly.
        if (!hideRedPacket) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the stored buttons; a click from any other view
        // does nothing.
        if (view == null) {
            return;
        }
        if (view == weixinLoginButton) {
            loginWithWeixin();
        } else if (view == mobileLoginButton) {
            reportLoginClick("mobile");
            LoginManagerImpl.getInstance().launchLogin(this, null);

            // Stays false when there is no intent and defaults to true when the extra is missing.
            // So the code is uploaded with no intent or an explicit false, and skipped when the
            // extra is absent or true.
            boolean isUploadInvitationCode = false;
            if (getIntent() != null) {
                isUploadInvitationCode = getIntent().getBooleanExtra("is_upload_invitation_code", true);
            }
            if (!isUploadInvitationCode) {
                PolarisHelper.getInstance().uploadInvitationCode(null);
            }


        } else if (view == qzoneLoginButton) {
            reportLoginClick("qq");
            // Same route as WeChat login but without the install check.
            platform = "qzone_sns";
            loginFlag = channelManager.getFlag(platform);
            if (loginFlag > 0) {
                startActivityForResult(buildAccountLoginIntent(), 200);
            } else {
                Intent intent = new Intent(this, AuthorizeActivity.class);
                intent.putExtra("platform", platform);
                startActivity(intent);
            }
        } else if (view == arrowView) {
            // Collapsing runs in reverse: the panel fades out first, then the divider, arrow and
            // bottom text return together.
            if (expanded) {
                ObjectAnimator divider = ObjectAnimator.ofFloat(dividerLayout, "translationY", -200f, 0.0f);
                ObjectAnimator bottom = ObjectAnimator.ofFloat(bottomText, "translationY", -200f, 0.0f);
                ObjectAnimator arro = ObjectAnimator.ofFloat(arrowView, "rotation", 180f, 0f);
                ObjectAnimator alph = ObjectAnimator.ofFloat(moreLoginWayLayout, "alpha", 1f, 0f);
                AnimatorSet set = new AnimatorSet();
                set.setDuration(300);
                set.addListener(new FadeOutAnimatorListener(this));
                set.play(divider).with(arro).with(bottom).after(alph);
                set.start();
            } else {
                expandMoreLoginWays();
            }
            // Toggled as soon as the tap is handled, not when the animation ends, so a second tap
            // mid-animation starts the opposite animation.
            expanded = expanded ? false : true;
        }else if (view == backButton){
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the mode fields are set before any base-class
        // setup runs.
        if (getIntent() != null && getIntent().getExtras() != null){
            hideRedPacket = getIntent().getExtras().getBoolean("key_hide_redpacket", true);
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("key_polaris_label")) {
                polarisLabel = getIntent().getExtras().get("key_polaris_label");
            }

            from = getIntent().getStringExtra("from");
            // True only when "from" is exactly "StayNotification".
            fromNotification = !StringUtils.isEmpty(from) && TextUtils.equals(from, "StayNotification");
            if (fromNotification){
                clickPosition = getIntent().getStringExtra("position");
            }

        }
        super.onCreate(savedInstanceState);

        channelManager = new ChannelManager();
        platform = "weixin";
        // The WeChat flag picks between the two layouts and hides the extra login rows below.
        loginFlag = channelManager.getFlag(platform);
        setContentView(loginFlag > 0 ? R.layout.activity_redpacket_login_b : R.layout.activity_redpacket_login);
        weixinLoginButton = this.findViewById(R.id.btn_weixin_login);
        mobileLoginButton = this.findViewById(R.id.ll_mobile_btn);
        qzoneLoginButton = this.findViewById(R.id.ll_qzone_btn);
        weixinLoginText = (TextView) this.findViewById(R.id.tv_weixin_login);
        fakeStatusBar = this.findViewById(R.id.fake_status_bar);
        arrowView = this.findViewById(R.id.img_arrow_top);
        moreLoginWayLayout = this.findViewById(R.id.more_login_way_layout);
        dividerLayout = this.findViewById(R.id.divider_layout);
        bottomText = this.findViewById(R.id.bottom_text);
        redPacketImage = this.findViewById(R.id.img_redpacket);
        rmbImage = this.findViewById(R.id.img_rmb);
        backButton = (ImageView) this.findViewById(R.id.img_back);
        loginHintText = (TextView) this.findViewById(R.id.redpacket_login_hint);
        // Red-packet-hidden mode swaps in the close icon and hint text, shows the second title
        // instead of the first, and loads a remote header image.
        if (hideRedPacket) {
            backButton.setImageResource(R.drawable.account_login_close);
            loginHintText.setText(R.string.get_cash_from_weixin);
            UIUtils.setViewVisibility(findViewById(R.id.title), View.GONE);
            UIUtils.setViewVisibility(findViewById(R.id.redpacket_title), View.VISIBLE);
            loginImage = (AsyncImageView) this.findViewById(R.id.redpacket_login_image);
            loginImage.setUrl("http://cdn.example/obj/bugfix_online/bg_mine_unlogin_header.png");
            UIUtils.setViewVisibility(loginImage, View.VISIBLE);
        }

        UIUtils.setViewVisibility(redPacketImage, hideRedPacket ? View.INVISIBLE : View.VISIBLE);
        UIUtils.setViewVisibility(rmbImage, hideRedPacket ? View.INVISIBLE : View.VISIBLE);
        weixinLoginButton.setOnClickListener(this);
        mobileLoginButton.setOnClickListener(this);
        arrowView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        qzoneLoginButton.setOnClickListener(this);
        // The blank filler takes the status bar height only on Lollipop and later; earlier
        // versions get height 0.
        fakeStatusBar.getLayoutParams().height = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? UIUtils.getStatusBarHeight(this) : 0;
        //初始化标题
        titleText = (TextView) this.findViewById(R.id.redpacket_title);
        //设置标题
        String text = channelManager.getRedPacketTips(platform);

        // Channel tips for WeChat replace the layout title only when non-empty.
        if (!TextUtils.isEmpty(text)) {
            titleText.setText(text);
        }
        //隐藏部分视图
        if (loginFlag > 0) {
            // With a positive flag, the more-ways panel, bottom text and divider are hidden; the
            // arrow still animates them when tapped.
            moreLoginWayLayout.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            dividerLayout.setVisibility(View.GONE);
        }
        //收益展示入口增加金额提醒
        if (useNewUi()) {
            // When the config has "text_profit", the first decimal number in it is shown in red.
            // For "Earn 2.35 yuan", distText is "2.35", start is 5 and the span covers 5 to 9.
            JSONObject polarisConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
            String title = polarisConfig == null ? "" : polarisConfig.optString("text_profit", "");
            if (!TextUtils.isEmpty(title)) {
                String distText = null;
                try {
                    // A dot is required, so a whole number such as "3" does not match. With no
                    // match, group throws, the catch leaves distText null, and the plain text is
                    // shown.
                    Pattern pattern = Pattern.compile("\\d+\\.\\d+");
                    Matcher matcher = pattern.matcher(title);
                    matcher.find();
                    distText =  matcher.group(0);
                } catch (Throwable e) {
                }
                if (TextUtils.isEmpty(distText)) {
                    titleText.setText(title);
                    UIUtils.setViewVisibility(titleText, View.VISIBLE);
                } else {
                    int start = title.indexOf(distText);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
                    // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the number take the
                    // red color too.
                    spannableStringBuilder.setSpan(colorSpan, start, start + distText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    titleText.setText(spannableStringBuilder);
                    UIUtils.setViewVisibility(titleText, View.VISIBLE);
                }
            }
        }
        // The WeChat API is built only when the provider returns a non-empty value, which is
        // passed as the app id to createWXAPI and registerApp. On failure wxApi stays null, so
        // WeChat login shows the not-installed toast.
        String mRedirectUrl = AccountProviderHolder.getInstance().getRedirectUrl();
        if (!StringUtils.isEmpty(mRedirectUrl)) {
            try {
                wxApi = WXAPIFactory.createWXAPI(this, mRedirectUrl, true);
                wxApi.registerApp(mRedirectUrl);
            } catch (Throwable e) {
                e.printStackTrace();
                wxApi = null;
            }
        }
        accountSession = AccountSession.getInstance();
        // Removed again in onDestroy; while registered, login changes call onAccountRefresh.
        accountSession.addAccountListener(this);

        // "btn_non_login" from the same config replaces the WeChat button text when non-empty.
        if (useNewUi()) {
            JSONObject polarisConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
            String wxLoginTitle = polarisConfig == null ? "" : polarisConfig.optString("btn_non_login", "");
            if (!TextUtils.isEmpty(wxLoginTitle)) {
                weixinLoginText.setText(wxLoginTitle);
            }
        }
        if (!hideRedPacket && !TextUtils.isEmpty(from)) {
            android.arch.lifecycle.g.a("red_packet_login_show", "red_packet_position", from);
        }

        Intent intent = getIntent();
        if(null != intent){
            boolean isLoginDirctly = false;
            // The extra is read only when present and defaults to false.
            if(intent.hasExtra("is_login_dirctly")){
                isLoginDirctly = getIntent().getBooleanExtra("is_login_dirctly",false);
            }
            // Direct login tries WeChat only when it is installed, but always expands the panel.
            // Setting expanded keeps the next arrow tap a collapse.
            if(isLoginDirctly){
                if(wxApi != null && wxApi.isWXAppInstalled()){
                    loginWithWeixin();
                }
                expandMoreLoginWays();
                expanded = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate did not reach the listener registration, so the check avoids a null
        // call.
        if (accountSession != null) {
            accountSession.removeAccountListener(this);
        }
        super.onDestroy();
    }

    /**
     * 根据polaris_config配置使用新ui
     * @return
     */
    private static boolean useNewUi() {
        // Reads the config on each call; a missing config or key gives false.
        JSONObject polarisConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
        if (polarisConfig != null) {
            return polarisConfig.optBoolean("use_new_ui", false);
        }
        return false;
    }
}
