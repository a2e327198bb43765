/*
 * Decides whether to open the WeChat login screen automatically, waiting until three independent
 * events have all happened: login settings arrive (onGetAppData), the account refreshes
 * (onAccountRefresh), and the host calls onResume. Each handler checks the other two flags; if
 * both are set it calls tryShowWeixinPrompt, otherwise it only sets its own flag. The single
 * instance registers itself with ServiceManager as the LoginSettingsListener when first created.
 * context must be assigned from outside before any prompt or preference write can happen.
 * startWeixinLogin is public and can also be called directly with other from codes.
 */
package com.ss.android.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bytedance.frameworks.base.service.ServiceManager;
import com.ss.android.LoginSettingsListener;
import com.ss.android.account.model.ChannelItem;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.v2.view.AccountLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 管理微信登录层
 *
 * 配置、launch和resume都就绪后才尝试弹出微信登录
 */
public final class WeixinLoginPrompt implements LoginSettingsListener {

  /**
   * The default of 5 matches the fallback in loadSettings; onGetAppData may replace it.
   */
  int notifyExpiredPeriod = 5; // 平台登录过期通知周期

  private boolean configReady; // 已收到配置
  private boolean launchReady;
  private boolean resumeReady;

  private boolean promptShown = false; // 已弹提示窗口
  /**
   * Public so outside code can clear it; nothing in this class resets it, so after one start
   * further calls to startWeixinLogin do nothing.
   */
  public boolean loginStarted = false; // 已跳转到登录页面

  private static WeixinLoginPrompt instance;

  public static synchronized WeixinLoginPrompt getInstance() {
    if (instance == null) {
      instance = new WeixinLoginPrompt();
    }
    return instance;
  }

  private WeixinLoginPrompt() {
    // 注册设置监听
    ServiceManager.registerService(LoginSettingsListener.class, this);
  }

  public Context context;
  public List<ChannelItem> channelItems = new ArrayList<>();
  public JSONArray loginEntryConfig;

  private void tryShowWeixinPrompt() {
    // 只支持微信登录
    if (promptShown || context == null || channelItems == null || channelItems.isEmpty()) {
      return;
    }
    ChannelItem item = null;
    int flag = 0;
    // There is no break, so if several channels match, the last one's launch flag is used;
    // matching ignores case.
    for (ChannelItem c : channelItems) {
      if (c.mPlatform.equalsIgnoreCase("weixin")) {
        item = c;
        flag = c.getmLaunchFlag();
      }
    }

    if (item != null) {
      // Launch flag 1 or 2 enables the automatic prompt; any other value returns with the
      // readiness flags still set, so a later event retries.
      if ((flag == 1 || flag == 2)) {
        // 弹屏模式流程
        ChannelManager manager = new ChannelManager();
        // If this validity check fails the flags also stay set; only a passing check clears all
        // three below, so the next prompt needs all three events again.
        if (manager.refreshLoginValidity(context)) {
          boolean weixinLive = AccountSession.getInstance()
              .isPlatformLoggedIn("weixin");
          boolean mobileLive = AccountSession.getInstance()
              .isPlatformLoggedIn("mobile");
          // Prompt only when the session has WeChat logged in but no mobile login; 260 maps to the
          // launch source.
          if (weixinLive && !mobileLive) {
            promptShown = true;
            startWeixinLogin(context, 260, flag);
          }
          launchReady = false;
          resumeReady = false;
          configReady = false;
        }
      }
    }
  }

  /**
   * 跳转到微信授权登录
   *
   * @param context 上下文
   * @param from 来源枚举
   * @param flag bind_mobile_login
   */
  public final void startWeixinLogin(Context context, int from, int flag) {
    if (loginStarted) {
      return;
    }
    loginStarted = true;
    Intent intent = new Intent(context, AccountLoginActivity.class);
    intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
    intent.putExtra("extra_login_type", 4);
    intent.putExtra("extra_login_flag", flag);
    intent.putExtra("extra_login_from", from);
    intent.putExtra("platform", "weixin");

    // Unlisted from codes start the activity without an extra_source extra.
    switch (from) {
      case 256:
        intent.putExtra("extra_source", "task_tab");
        break;
      case 257:
        intent.putExtra("extra_source", "mine_tab");
        break;
      case 258:
        intent.putExtra("extra_source", "post_comment");
        break;
      case 259:
        intent.putExtra("extra_source", "weixin_logout");
        break;
      case 260:
        intent.putExtra("extra_source", "launch");
        break;

      default:
        break;
    }

    context.startActivity(intent);
  }

  @Override
  public void onSettingsChanged(boolean changed) {

  }

  @Override
  public void onLogin() {

  }

  @Override
  public void onLogout() {

  }

  @Override
  public void onAccountRefresh() {
    // The account refresh counts as the launch signal.
    if (resumeReady && configReady) {
      tryShowWeixinPrompt();
    } else {
      launchReady = true;
    }
  }

  public final void onResume() {
    if (launchReady && configReady) {
      tryShowWeixinPrompt();
    } else {
      resumeReady = true;
    }
  }

  @Override
  public boolean onGetAppData(JSONObject jobj) {
    boolean update = false;

    // A missing key yields -1 and leaves the period unchanged; 0 is accepted. Only a period change
    // makes the return value true; channel updates never do.
    int nval = jobj.optInt("notify_platform_expired_period", -1);
    if (nval >= 0 && nval != this.notifyExpiredPeriod) {
      this.notifyExpiredPeriod = nval;
      update = true;
    }
    loginEntryConfig = jobj.optJSONArray("tt_login_entry_item_config");
    // When the config array is absent, the previous channel list is kept; when present, it fully
    // replaces the list.
    if (loginEntryConfig != null) {
      this.channelItems.clear();
      int bindFlag;
      int length = loginEntryConfig.length();
      for (int i = 0; i < length; i++) {
        JSONObject loginJson = loginEntryConfig.optJSONObject(i);
        ChannelItem item = new ChannelItem();
        item.mPlatform = loginJson.optString("channel");
        item.mIsActive = loginJson.optInt("is_active");
        item.mTips = loginJson.optString("disable_tips");
        item.mUrl = loginJson.optString("disable_url");
        item.mFlag = loginJson.optInt("bind_mobile_flag");
        item.mDuration = loginJson.optInt("duration");
        item.mRedPacketTips = loginJson.optString("redpacket_tips");
        item.mCommentFlag = loginJson.optInt("from_comment_bind_mobile_flag");
        item.mLaunchFlag = loginJson.optInt("from_launch_bind_mobile_flag");
        item.mTabFlag = loginJson.optInt("from_tab_bind_mobile_flag");
        item.mLogoutFlag = loginJson.optInt("from_logout_bind_mobile_flag");
        item.mCancelBindTips = loginJson.optString("cancel_bind_tips");
        item.mBindMobileTitle = loginJson.optString("binding_mobile_title_text");
        item.mLogoutBindMobileTitle = loginJson.optString("logout_binding_mobile_title_text");
        item.mLogoutBindMobileSuccText =
            loginJson.optString("logout_binding_mobile_success_toast_text");
        this.channelItems.add(item);

        // This is an exact, case-sensitive match, unlike the equalsIgnoreCase test in
        // tryShowWeixinPrompt.
        if (item.mPlatform.equals("weixin")) {
          bindFlag = item.mFlag;
          Context context = this.context;
          if (context != null) {
            // save weixin bind flag
            SharedPreferences sp = context.getSharedPreferences(
                "tt_lite_account_settings", Context.MODE_PRIVATE);
            // The stored flag defaults to 0. Example: stored 0 and config 1 writes flag 1 and
            // resets the valid duration to 0; a later config of 1 writes nothing.
            if (bindFlag != sp.getInt("account_login_bind_flag", 0)) {
              SharedPreferences.Editor editor = sp.edit();
              editor.putLong("account_login_valid_duration", 0);
              editor.putInt("account_login_bind_flag", bindFlag);
              editor.apply();
            }
          }
        }

      }
    }

    // Runs after the channel list is rebuilt so the prompt sees the new items.
    if (resumeReady && launchReady) {
      tryShowWeixinPrompt();
    } else {
      configReady = true;
    }

    return update;
  }

  @Override
  public void saveSettings(SharedPreferences.Editor editor) {
    // Only the expiry period is persisted; channel items are not saved here.
    editor.putInt("notify_platform_expired_period", this.notifyExpiredPeriod);
  }

  @Override
  public void loadSettings(SharedPreferences sp) {
    this.notifyExpiredPeriod = sp.getInt("notify_platform_expired_period", 5);
  }

}
