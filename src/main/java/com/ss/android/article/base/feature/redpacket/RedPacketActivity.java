/*
 * Screen that claims and shows a red packet reward and lets the user share it to weixin friend,
 * weixin moment or QQ targets. onCreate wires the views and reads the task_rule and lab_redpack_ui
 * configs. A logged-in user then gets MSG_PREPARE_RED_PACKET after 200 ms; otherwise login starts
 * with request code 2001, whose OK result leads to the same message. Polaris, RedPacketInfoFetcher
 * and ShareImageTask answer through the listener methods and the WeakHandler, which switch between
 * the normal and error headers and fill the share items. onDestroy unregisters the listeners and
 * sends the agreement events based on agreed, clientShow and errorOccurred.
 */
package com.ss.android.article.base.feature.redpacket;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.b;
import android.arch.lifecycle.g;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.BytesEncoder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.PolarisConfigManager;
import com.bytedance.polaris.PolarisHelper;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.PolarisLoginListener;
import com.bytedance.polaris.depend.PolarisRedPacketListener;
import com.bytedance.polaris.depend.PolarisTaskListener;
import com.bytedance.polaris.event.PolarisEventLogger;
import com.bytedance.polaris.model.RedPacket;
import com.ss.android.account.AccountSession;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.redpacket.api.RedPacketInfoFetcher;
import com.ss.android.article.base.feature.redpacket.model.ShareItem;
import com.ss.android.article.base.feature.share.QQShareHelper;
import com.ss.android.article.base.feature.share.WeixinShareHelper;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.feed.R;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.newmedia.activity.SwipeBaseActivity;
import com.ss.android.newmedia.util.AppUtil;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class RedPacketActivity extends SwipeBaseActivity implements View.OnClickListener
    , WeakHandler.IHandler, PolarisRedPacketListener
    , PolarisLoginListener, PolarisTaskListener, RedPacketInfoFetcher.ResultCallback {

    /**
     * Sent by ShareImageTask with arg1 = share type and obj = ShareItem (or obj null on failure),
     * and by the moment button.
     */
    private static final int MSG_SHARE_INFO_UPDATE = 1001;
    /**
     * Asks for a red packet query, throttled to one per 30 s; sent by both login callbacks and by
     * the fall-through of MSG_PREPARE_RED_PACKET.
     */
    private static final int MSG_UPDATE_RED_PACKET = 1002;
    /**
     * Sent 200 ms after login is known; claims the red packet if none was received yet, else falls
     * through to MSG_UPDATE_RED_PACKET.
     */
    private static final int MSG_PREPARE_RED_PACKET = 1003;
    /**
     * Keys looked up in the share info map passed to onInfoLoaded.
     */
    private static final String SHARE_PLATFORM_WEIXIN_FRIEND = "weixin_friend";
    private static final String SHARE_PLATFORM_WEIXIN_MOMENT = "weixin_moment";
    private static final String SHARE_PLATFORM_QQ = "qq";
    /**
     * Share types double as msg.arg1 values; any other value, such as the -1 shareToQq passes,
     * lands in the QQ branch of handleMsg.
     */
    private static final int SHARE_TYPE_WEIXIN_FRIEND = 0;
    private static final int SHARE_TYPE_WEIXIN_MOMENT = 1;
    private static final String TAG = "RedPacketActivity";

    /**
     * ShareImageTask posts its result to this handler from its background thread.
     */
    private final WeakHandler handler = new WeakHandler(this);
    /**
     * Latest red packet from Polaris; its amount and reward hint fill the normal header.
     */
    private RedPacket redPacket;
    private ShareItem weixinFriendInfo;
    private ShareItem weixinMomentInfo;
    private ShareItem qqInfo;
    private WeixinShareHelper shareHelper;
    /**
     * Shares qqInfo in shareToQq.
     */
    private QQShareHelper downloadHelper;
    private TextView moneyText;
    private View weixinButton;
    /**
     * Shared fetcher of share info; its listener is set to this activity in onCreate and cleared
     * in onDestroy.
     */
    private RedPacketInfoFetcher redPacketManager;
    // Time of the last red packet request, used to throttle requests
    private long lastRequestTime;
    private View normalHeader;
    private View errorHeader;
    private TextView errorTitle;
    private TextView errorSubtitle;
    private TextView errorRetryButton;
    private TextView remarkText;
    private TextView taskTabButton;
    private View backButton;
    /**
     * Also shown by RetryClickListener; dismissed in onRedPacketLoaded, onRedPacketFailed and on
     * MSG_SHARE_INFO_UPDATE.
     */
    ProgressDialog progressDialog;
    private View momentButton;
    /**
     * Value of the from extra, empty when absent; the position events are skipped while it is
     * empty.
     */
    private String fromPosition = "";
    /**
     * Keeps the already-received event to at most one per activity instance.
     */
    private boolean alreadyReceiveLogged = false;
    /**
     * Set once a red packet loads; onDestroy clears the Polaris red packet only in that case.
     */
    private boolean loaded = false;
    /**
     * True after onRedPacketFailed, false after onRedPacketLoaded; while true, onDestroy and
     * TaskTabClickListener send no agreement events.
     */
    boolean errorOccurred = false;
    /**
     * True between onLoginStarted and onLoginEnded; passed to every red packet query.
     */
    boolean loginState = false;
    private TextView rewardHintText;
    private TextView userAgreementText;
    /**
     * Set by TaskTabClickListener; picks the agree or close event in onDestroy.
     */
    boolean agreed = false;
    /**
     * client_show from task_rule, default false; shows the agreement text instead of the remark
     * and enables the agreement events.
     */
    boolean clientShow = false;
    JSONObject taskRuleConfig;
    /**
     * Session whose isLogin is read in onCreate and onActivityResult.
     */
    private AccountSession accountConfig;

    /**
     * Types 1 and 4 share at once. Other types need an image, and nothing happens without one.
     * When the user taps and no QR-code image exists, ShareImageTask builds it and reports back
     * with arg1 -1, and handleMsg then calls this method with false.
     */
    private void shareToQq(boolean fromUserOperation) {
        if (qqInfo == null) {
            return;
        }
        if (qqInfo.type != 1 && qqInfo.type != 4) {
            if (qqInfo.hasImage()) {
                // The false call from handleMsg always shares, so one tap starts at most one image
                // task.
                if (qqInfo.hasQrCodeImage() || !fromUserOperation) {
                    downloadHelper.shareQQ(qqInfo);
                } else {                                                                      // no qrcode image has been prepared
                    progressDialog.show();
                    ShareImageTask task = new ShareImageTask(this, qqInfo, -1, handler);
                    task.execute();
                }
            }
        } else {
            downloadHelper.shareQQ(qqInfo);
        }
    }

    /**
     * Callers pass -1 for error on success, where it is not read. Error 1025 shows the
     * already-received title with the subtitle and no retry button. Any other code shows the
     * network-error title with the retry button.
     */
    private void showResult(final boolean success, final int error) {
        UIUtils.setViewVisibility(normalHeader, success ? View.VISIBLE : View.GONE);
        UIUtils.setViewVisibility(errorHeader, success ? View.GONE : View.VISIBLE);
        if (!success) {
            UIUtils.setViewVisibility(errorTitle, View.VISIBLE);
            if (error == 1025) {
                // Logged once per activity, and only when the from position is known; JSON errors
                // are swallowed.
                if (!alreadyReceiveLogged) {
                    alreadyReceiveLogged = true;
                    try {
                        if (!TextUtils.isEmpty(fromPosition)) {
                            JSONObject params = new JSONObject();
                            params.put("red_packet_position", fromPosition);
                            g.a("already_receive_red_packet", params);
                        }
                    } catch (Throwable e) {
                        // ignore
                    }
                }
                UIUtils.setViewVisibility(errorSubtitle, View.VISIBLE);
                UIUtils.setViewVisibility(errorRetryButton, View.GONE);
                errorTitle.setText(R.string.redpacket_already_get);
            } else {
                UIUtils.setViewVisibility(errorSubtitle, View.GONE);
                UIUtils.setViewVisibility(errorRetryButton, View.VISIBLE);
                errorTitle.setText(R.string.redpacket_network_error);
            }
        }
    }

    /**
     * Does nothing while redPacket is null, so a failure before any load leaves the amount text
     * untouched.
     */
    private void updateRedPacketView() {
        if (redPacket != null) {
            moneyText.setText(RedPacket.formatAmount(redPacket.amount));
            // The hint view is made visible either way; its text is set only for a non-empty
            // rewardHint, formatted into fill_in_invitation_code_success_format.
            UIUtils.setViewVisibility(rewardHintText, View.VISIBLE);
            if (!TextUtils.isEmpty(redPacket.rewardHint)) {
                String rewardHint = String.format(getResources().getString(R.string.fill_in_invitation_code_success_format),redPacket.rewardHint);
                rewardHintText.setText(rewardHint);
                rewardHintText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the dialog and builds the share image in the background; handleMsg later dismisses the
     * dialog and resumes the share with the returned item. Any type other than friend uses the
     * moment item.
     */
    private void prepareShareImage(int shareType) {
        progressDialog.show();
        if (shareType == SHARE_TYPE_WEIXIN_FRIEND) {
            new ShareImageTask(this, weixinFriendInfo, shareType, handler).execute();
        } else {
            new ShareImageTask(this, weixinMomentInfo, shareType, handler).execute();
        }
    }

    /**
     * Channel weixin goes through shareHelper's object or image share; any other channel uses
     * shareByIntent. Types 1 and 4 need no image. Other types need an image plus a prepared
     * QR-code image, else prepareShareImage runs and handleMsg calls back here. The share event is
     * therefore logged again on that second call.
     */
    private void shareToWeixinFriend() {
        if (weixinFriendInfo == null) {
            return;
        }
        g.a(
            "share_red_packet",
            "share_platform", "weixin",
            "position", "receive_red_packet",
            "share_type", "show_off");

        if ("weixin".equals(weixinFriendInfo.channel)) {
            if (weixinFriendInfo.type == 1 ||
                weixinFriendInfo.type == 4) {
                shareHelper.shareObject(weixinFriendInfo, SHARE_TYPE_WEIXIN_FRIEND);
            } else {
                if (weixinFriendInfo.hasImage()) {
                    if (weixinFriendInfo.hasQrCodeImage()) {
                        shareHelper.shareImage(weixinFriendInfo.qrCodeImageUrl, SHARE_TYPE_WEIXIN_FRIEND);
                    } else {                                // no qrcode image has been prepared
                        prepareShareImage(SHARE_TYPE_WEIXIN_FRIEND);
                    }
                }
            }
        } else {
            if (weixinFriendInfo.type == 1 ||
                weixinFriendInfo.type == 4) {
                shareHelper.shareByIntent(weixinFriendInfo, SHARE_TYPE_WEIXIN_FRIEND);
            } else {
                if (weixinFriendInfo.hasImage()) {
                    if (weixinFriendInfo.hasQrCodeImage()) {
                        shareHelper.shareByIntent(weixinFriendInfo, SHARE_TYPE_WEIXIN_FRIEND);
                    } else {                                // no qrcode image has been prepared
                        prepareShareImage(SHARE_TYPE_WEIXIN_FRIEND);
                    }
                }
            }
        }
    }

    @Override
    public final void onRedPacketLoaded() {
        errorOccurred = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Assigns the field that updateRedPacketView reads.
        redPacket = Polaris.getRedPacket();
        if (redPacket != null) {
            // type is set to 3 on every load before the view is updated.
            redPacket.type = 3;
        }
        loaded = true;
        updateRedPacketView();
        showResult(true, -1);
        // Show event only for a known from position; JSON errors are ignored.
        if (!TextUtils.isEmpty(fromPosition)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("red_packet_position", fromPosition);
                g.a("receive_red_packet_show", jsonObject);
            } catch (Throwable throwable) {
                // ignore
            }
        }
        // Agreement-show event only when client_show is on.
        if (clientShow) {
            try {
                JSONObject params = new JSONObject();
                params.put("position", "big_redpacket");
                b.a("task_agreement_show", params);
            } catch (Throwable throwable) {
                Logger.d(TAG, throwable.getMessage(), throwable);
            }
        }
    }

    @Override
    public final void onRedPacketRefreshed(int status) {
        if (status == 101) {
            redPacket = Polaris.getRedPacket();
            if (redPacket != null) {
                Polaris.updateRedPacketInfo(redPacket.confirmUrl);
                showResult(true, -1);
            }
        }
    }

    @Override
    public final void onRedPacketResult(int status, int errorCode) {
        if (status == 101) {
            showResult(false, errorCode);
        }
    }

    @Override
    public final void onInfoLoaded(Map<String, ShareItem> shareInfoMap) {
        if (shareInfoMap != null && !shareInfoMap.isEmpty()) {
            weixinFriendInfo = shareInfoMap.get(SHARE_PLATFORM_WEIXIN_FRIEND);
            weixinMomentInfo = shareInfoMap.get(SHARE_PLATFORM_WEIXIN_MOMENT);
            qqInfo = shareInfoMap.get(SHARE_PLATFORM_QQ);
        }
    }

    @Override
    public final void onRedPacketFailed(int errorCode) {
        errorOccurred = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        updateRedPacketView();
        showResult(false, errorCode);
        UIUtils.setViewVisibility(userAgreementText, View.INVISIBLE);
        taskTabButton.setText(R.string.get_more_money);
    }

    @Override
    public final void onLoginStarted() {
        loginState = true;
        handler.sendEmptyMessage(MSG_UPDATE_RED_PACKET);
    }

    @Override
    public final void onLoginEnded() {
        loginState = false;
        handler.sendEmptyMessage(MSG_UPDATE_RED_PACKET);
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        ImmersedStatusBarHelper.ImmersedStatusBarConfig config = new ImmersedStatusBarHelper.ImmersedStatusBarConfig()
                .setColor(com.ss.android.account.R.color.status_bar_color_transparent);
        config.fullScreen = true;
        return config;
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_SHARE_INFO_UPDATE:
                // Dismissed for every message of this kind, including the moment button's, which
                // never showed the dialog.
                progressDialog.dismiss();
                // A null obj (failed image task, or moment tap before share info loaded) stops
                // here after the dismiss.
                if (msg.obj instanceof ShareItem) {
                    if (msg.arg1 == SHARE_TYPE_WEIXIN_FRIEND) {
                        weixinFriendInfo = (ShareItem) msg.obj;
                        shareToWeixinFriend();
                    } else if (msg.arg1 == SHARE_TYPE_WEIXIN_MOMENT) {
                        // Inline moment share with the same routing as shareToWeixinFriend. After
                        // prepareShareImage it re-enters here with the item carrying the prepared
                        // image path.
                        weixinMomentInfo = (ShareItem) msg.obj;
                        if (weixinMomentInfo != null) {
                            g.a(
                                "share_red_packet",
                                "share_platform", "weixin_moments",
                                "position", "receive_red_packet",
                                "share_type", "show_off");

                            if ("weixin".equals(weixinMomentInfo.channel)) {
                                if (weixinMomentInfo.type == 1 ||
                                    weixinMomentInfo.type == 4) {
                                    shareHelper.shareObject(weixinMomentInfo, SHARE_TYPE_WEIXIN_MOMENT);
                                } else {
                                    if (weixinMomentInfo.hasImage()) {
                                        if (weixinMomentInfo.hasQrCodeImage()) {
                                            shareHelper.shareImage(weixinMomentInfo.qrCodeImageUrl, SHARE_TYPE_WEIXIN_MOMENT);
                                        } else {                                // no qrcode image has been prepared
                                            prepareShareImage(SHARE_TYPE_WEIXIN_MOMENT);
                                        }
                                    }
                                }
                            } else {
                                if (weixinMomentInfo.type == 1 ||
                                    weixinMomentInfo.type == 4) {
                                    shareHelper.shareByIntent(weixinMomentInfo, SHARE_TYPE_WEIXIN_MOMENT);
                                } else {
                                    if (weixinMomentInfo.hasImage()) {
                                        if (weixinMomentInfo.hasQrCodeImage()) {
                                            shareHelper.shareByIntent(weixinMomentInfo, SHARE_TYPE_WEIXIN_MOMENT);
                                        } else {                                // no qrcode image has been prepared
                                            prepareShareImage(SHARE_TYPE_WEIXIN_MOMENT);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other arg1, including the -1 from shareToQq, is treated as the QQ
                        // result.
                        qqInfo = (ShareItem) msg.obj;
                        // false makes shareToQq share without starting another image task.
                        shareToQq(false);
                    }
                }
                break;
            case MSG_UPDATE_RED_PACKET:
                // A request within 30 000 ms of the last is dropped before the dialog is shown.
                // Example: last request at 10 000, message at 35 000 gives 25 000 < 30 000, so it
                // is skipped.
                if (System.currentTimeMillis() - lastRequestTime < 30000L) {
                    break;
                }
                lastRequestTime = System.currentTimeMillis();
                // The red packet query always goes out; the share info fetch runs only for a
                // logged-in session.
                Polaris.queryRedPacket(loginState);
                RedPacketInfoFetcher fetcher = redPacketManager;
                if (AccountSession.getInstance().isLogin) {
                    // FetchTask is an inner class, so it is created bound to this fetcher
                    // instance.
                    fetcher.new FetchTask().start();
                }
                progressDialog.show();
                break;
            case MSG_PREPARE_RED_PACKET:
                PolarisHelper.getInstance();
                String userId = PolarisHelper.getUserId(getApplicationContext());
                // With a user id and no red packet received yet, claim it and wait for the Polaris
                // callbacks; with no user id or an earlier receipt, fall through to a plain query.
                if (!TextUtils.isEmpty(userId)) {
                    PolarisHelper.getInstance();
                    if (!PolarisHelper.hasReceivedRedPacket()) {
                        Polaris.receiveRedPacket(userId, true);
                        progressDialog.show();
                        break;
                    }
                }
                handler.sendEmptyMessage(MSG_UPDATE_RED_PACKET);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                if (accountConfig.isLogin) {
                    handler.sendEmptyMessageDelayed(MSG_PREPARE_RED_PACKET, 200L);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isFinishing()) {
            return;
        }
        Intent intent = null;
        // As task root, finishing alone would leave the app, so the launch intent is started after
        // finish.
        if (isTaskRoot()) {
            intent = IntentUtils.getLaunchIntent(this, getPackageName());
        }
        finish();
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The moment tap carries the current weixinMomentInfo as obj; while it is null, handleMsg only
     * dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        // The moment button goes through the moment branch of handleMsg.
        if (v == weixinButton) {
            shareToWeixinFriend();
        } else if (v == momentButton) {
            handler.obtainMessage(MSG_SHARE_INFO_UPDATE, SHARE_TYPE_WEIXIN_MOMENT, 0, weixinMomentInfo).sendToTarget();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redpacket);
        moneyText = (TextView)findViewById(R.id.redpacket_money_text);
        remarkText = (TextView)findViewById(R.id.redpacket_remark);
        taskTabButton = (TextView)findViewById(R.id.tv_go_to_tab_task);
        weixinButton = findViewById(R.id.weixin_btn);
        momentButton = findViewById(R.id.moment_btn);
        normalHeader = findViewById(R.id.normal_header);
        errorHeader = findViewById(R.id.error_header);
        errorTitle = (TextView)findViewById(R.id.redpacket_error_title);
        errorSubtitle = (TextView)findViewById(R.id.redpacket_error_subtitle);
        errorRetryButton = (TextView)findViewById(R.id.redpacket_error_retry);
        errorRetryButton.setOnClickListener(new RetryClickListener(this));
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new BackClickListener(this));
        weixinButton.setOnClickListener(this);
        momentButton.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        findViewById(R.id.go_to_tab_task_btn).setOnClickListener(new TaskTabClickListener(this));
        rewardHintText = (TextView)findViewById(R.id.tv_redpacket_reward_hint);
        userAgreementText = (TextView)findViewById(R.id.tv_user_agreement);
        userAgreementText.setOnClickListener(new RuleClickListener(this));
        accountConfig = AccountSession.getInstance();
        // task_rule may be absent; clientShow then stays false and all the task_rule texts below
        // are skipped.
        taskRuleConfig = PolarisConfigManager.getInstance().getConfig("task_rule");
        if (taskRuleConfig != null) {
            clientShow = taskRuleConfig.optBoolean("client_show", false);
        }
        shareHelper = WeixinShareHelper.getInstance(this);
        downloadHelper = new QQShareHelper(this);
        redPacketManager = RedPacketInfoFetcher.getInstance();
        redPacketManager.listener = this;
        Intent startIntent = getIntent();
        if (startIntent != null) {
            Bundle bundle = startIntent.getExtras();
            if (bundle != null) {
                fromPosition = bundle.getString("from", "");
            }
        }
        JSONObject labConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
        // With use_new_ui on, a non-empty btn_login replaces the task button text.
        boolean useNewUi = labConfig == null ? false : labConfig.optBoolean("use_new_ui", false);

        if (useNewUi) {
            JSONObject labUIConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
            String labBtnName = labUIConfig == null ? "" : labUIConfig.optString("btn_login", "");
            if (!TextUtils.isEmpty(labBtnName)) {
                taskTabButton.setText(labBtnName);
            }
        }
        // Runs after the btn_login step, so a non-empty content_button wins when clientShow is on.
        if (taskRuleConfig != null) {
            String contentBtn = taskRuleConfig.optString("content_button", "");
            if (!TextUtils.isEmpty(contentBtn) && clientShow) {
                taskTabButton.setText(contentBtn); 
            }
        }
        if (clientShow) {
            UIUtils.setViewVisibility(remarkText, View.INVISIBLE);
            UIUtils.setViewVisibility(userAgreementText, View.VISIBLE);
        } else {
            UIUtils.setViewVisibility(remarkText, View.VISIBLE);
            UIUtils.setViewVisibility(userAgreementText, View.INVISIBLE);
        }
        if (taskRuleConfig != null) {
            String contentTip = taskRuleConfig.optString("content_tip", "");
            String contentRule = taskRuleConfig.optString("content_rule", "");
            // Agreement text is tip followed by rule, with only the rule colored; a 4-char tip and
            // 6-char rule color chars 4 to 10. If either is empty or clientShow is off, the view
            // is hidden even though it may have been made visible above.
            if (!TextUtils.isEmpty(contentRule) && !TextUtils.isEmpty(contentTip) && clientShow) {
                String fullText =contentTip + contentRule;
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF2A90D7"));
                builder.setSpan(colorSpan, contentTip.length(), fullText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                userAgreementText.setText(builder);
            } else {
                userAgreementText.setVisibility(View.GONE);
            }
        }
        // The delayed claim runs after the Polaris listeners registered at the end of this method
        // are in place.
        if (accountConfig.isLogin) {
            handler.sendEmptyMessageDelayed(MSG_PREPARE_RED_PACKET, 200L);
        } else {
            // Logged-out path: the from position is forwarded, the reward hint hidden, and the
            // login result comes back to onActivityResult with 2001.
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_hide_redpacket", false);
            bundle.putBoolean("is_upload_invitation_code", false);
            if (!TextUtils.isEmpty(fromPosition)) {
                bundle.putString("from", fromPosition);
            }
            if (ArticleAppData.getInstance().getAbSettings().isRedPacketDirectlyLogin()) {
                bundle.putBoolean("is_login_dirctly", true);
            }
            UIUtils.setViewVisibility(rewardHintText, View.GONE);
            LoginManagerImpl.getInstance().startRedPacketLogin(this, bundle, 2001);
        }
        Polaris.registerTaskListener((PolarisTaskListener)this);
        Polaris.registerLoginListener((PolarisLoginListener)this);
        Polaris.setRedPacketListener((PolarisRedPacketListener)this);
    }

    @Override
    public void onDestroy() {
        if (loaded) {
            Polaris.clearRedPacket();
        }
        if (redPacketManager != null) {
            redPacketManager.listener = null;
        }
        Polaris.unregisterTaskListener((PolarisTaskListener)this);
        Polaris.unregisterLoginListener((PolarisLoginListener)this);
        Polaris.setRedPacketListener((PolarisRedPacketListener)null);
        // Logs only the not-agreed case; the agreed case was already logged by
        // TaskTabClickListener at click time.
        if (!agreed && clientShow && !errorOccurred) {
            PolarisEventLogger.logTaskAgreement("redpack", agreed);
        }
        if (clientShow && !errorOccurred) {
            try {
                JSONObject params = new JSONObject();
                params.put("position", "big_redpacket");
                if (agreed) {
                    Polaris.getEventDepend().onEvent("task_agreement_agree", params);
                } else {
                    Polaris.getEventDepend().onEvent("task_agreement_close", params);
                }
            } catch (Throwable throwable) {
                Logger.d(TAG, throwable.getMessage(), throwable);
            }
        }
        super.onDestroy();
    }

    /**
     * Builds a share image for one ShareItem off the main thread. It downloads imageUrl into the
     * image cache when the file is not there yet. When imageHasQrcode is false and qrCodeUrl is
     * set, it runs the QR step on the decoded bitmap. It stores the path in qrCodeImageUrl and
     * posts MSG_SHARE_INFO_UPDATE with the item and share type.
     */
    static final class ShareImageTask extends AsyncTask<Void, Object, Void> {

        private Context context;
        private ShareItem shareInfo;
        private int shareType;
        private Handler handler;

        public ShareImageTask(Context context, ShareItem shareInfo, int shareType, Handler handler) {
            this.context = context;
            this.shareInfo = shareInfo;
            this.shareType = shareType;
            this.handler = handler;
        }

        @Override
        protected final Void doInBackground(Void ... params) {
            // Any exception sends a message without an item, so the dialog is dismissed.
            try {
                if (shareInfo != null && NightModeColorFilter.isValidUrl(shareInfo.imageUrl)) {
                    // Extension is the text after the last dot, e.g. a url ending in pic.jpg gives
                    // jpg; a url without a dot yields the whole url.
                    final String extension = shareInfo.imageUrl.substring(shareInfo.imageUrl.lastIndexOf(".") + 1);
                    ImageCacheManager imageCacheManager = new ImageCacheManager(context);
                    // download image
                    String urlPathWithoutExt = BytesEncoder.md5Hex(shareInfo.imageUrl);
                    String imagePath = imageCacheManager.getHashedFilePath(urlPathWithoutExt, extension);
                    String imageName = ImageCacheManager.concatWithDot(urlPathWithoutExt, extension);
                    String imageDir = imageCacheManager.getHashedDirPath(imageName);

                    // Download only with external storage mounted and no file at the path yet.
                    if (ImageCacheManager.isExternalStorageMounted()) {
                        boolean imageSavedOK = false;
                        File imageFile = new File(imagePath);
                        if (!imageFile.isFile()) {
                            imageSavedOK = AppUtil.downloadImage(context, 5000 * 1024, shareInfo.imageUrl, null, imageDir, null, imageName, null, null, null);
                            if (imageSavedOK) {
                                imageSavedOK = imageFile.isFile();
                            }
                        }
                    }
                    // add qrcode to image if there is
                    if (!shareInfo.imageHasQrcode && !TextUtils.isEmpty(shareInfo.qrCodeUrl)) {
                        // decodeFile gives null when no file exists at the path, which skips the
                        // QR step but still posts the path.
                        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);
                        if (imageBitmap != null) {
                            int imageSize = imageBitmap.getWidth();
                            b.a(imageBitmap, b.a(shareInfo.qrCodeUrl, b.a(imageSize), b.a(imageSize), Boolean.valueOf(true), context), imagePath);
                        }
                    }
                    shareInfo.qrCodeImageUrl = imagePath;
                    Message msg = Message.obtain();
                    msg.what = MSG_SHARE_INFO_UPDATE;
                    msg.obj = shareInfo;
                    msg.arg1 = shareType;
                    handler.sendMessage(msg);
                }
            } catch (Throwable throwable) {
                handler.sendEmptyMessage(MSG_SHARE_INFO_UPDATE);
            }
            return null;
        }
    }
}
