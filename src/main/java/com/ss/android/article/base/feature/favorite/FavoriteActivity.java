/*
 * Hosts a swipeable pager of favorite and history pages, with a row of text tabs, an edit button
 * in the title bar and a login banner. init wires the views, builds the FavoritePagerAdapter,
 * moves to the page named by the bundle_position extra and posts a PageSelectRunnable. After that,
 * ViewPager callbacks drive the tab colors, the edit button and event logging through
 * onPageSelected, and the tab indicator through onPageScrolled. Account changes reach
 * onAccountRefresh, so a login refreshes the banner; the listener is removed in onDestroy. A
 * fourth tab exists only when the clear-all-refresh AB setting is on.
 */
package com.ss.android.article.base.feature.favorite;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.v2.LoginManagerImpl;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.common.TabLinearLayout;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.feed.R;
import com.ss.android.newmedia.activity.SwipeBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏夹
 */
public class FavoriteActivity extends SwipeBaseActivity
    implements ViewPager.OnPageChangeListener, LeakCanaryCallback, AccountRefreshListener {

  ArticleAppData appSettings;
  private AccountSession accountManager;
  ViewPager pager;
  private TabLinearLayout tabLayout;
  private FrameLayout tabLayoutContainer;
  FavoritePagerAdapter pagerAdapter;

  private TextView favoriteTab;
  private TextView historyTab;
  private TextView pushHistoryTab;
  private TextView refreshHistoryTab;

  /**
   * Set just before the start page is chosen in init. The next onPageSelected that reaches a tab
   * case clears it instead of logging tab_swipe, so only later selections are logged.
   */
  boolean suppressTabReport;
  /**
   * When true, the next login reported to onAccountRefresh logs login_tip_banner_success once and
   * resets the flag.
   */
  boolean loginTipPending = false;
  /**
   * When true, exitEditMode clears it and puts the edit label back on the right button.
   */
  boolean editDisabled = false;

  private ImageView tipCloseButton;
  private TextView tipLoginButton;
  protected View loginTipView;

  @Override protected int getDayBackgroundRes() {
    return R.color.activity_bg_color;
  }

  @Override protected int getNightBackgroundRes() {
    return R.color.activity_bg_color;
  }

  /**
   * Colors the selected tab ssxinzi4 and the others ssxinzi1, and lets the edit button show only
   * for page 0. It then logs tab_swipe with the page's label unless suppressTabReport is set.
   * refreshHistoryTab is only touched behind the AB check, because init treats it as possibly
   * absent.
   */
  @Override public void onPageSelected(int pos) {
    if (isViewValid()) {
      // The login tip belongs to the favorite page, so every other page hides it.
      if (pos != 0) UIUtils.setViewVisibility(loginTipView, View.GONE);
      switch (pos) {
        case 0:
          favoriteTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi4));
          historyTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          pushHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          if (isClearAllRefreshEnabled()) {
            refreshHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          }
          updateRightButton(true);

          if (!suppressTabReport) {
            android.arch.a.a.c.c(this, "favorite", "tab_swipe");
          } else {
            suppressTabReport = false;
          }
          break;
        case 1:
          favoriteTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          historyTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi4));
          pushHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          if (isClearAllRefreshEnabled()) {
            refreshHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          }
          updateRightButton(false);
          if (!suppressTabReport) {
            android.arch.a.a.c.c(this, "read_history", "tab_swipe");
          } else {
            suppressTabReport = false;
          }
          break;
        case 2:
          favoriteTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          historyTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          pushHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi4));
          if (isClearAllRefreshEnabled()) {
            refreshHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
          }
          updateRightButton(false);
          if (!suppressTabReport) {
            android.arch.a.a.c.c(this, "push_history", "tab_swipe");
          } else {
            suppressTabReport = false;
          }
          break;
        case 3:
          // Without the refresh tab, page 3 changes nothing, and the suppress flag stays set.
          if (isClearAllRefreshEnabled()) {
            updateRightButton(false);
            favoriteTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
            historyTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
            pushHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi1));
            refreshHistoryTab.setTextColor(ContextCompat.getColor(this, R.color.ssxinzi4));
            if (!suppressTabReport) {
              android.arch.a.a.c.c(this, "push_history", "tab_swipe");
            } else {
              suppressTabReport = false;
            }
          }
          break;
        default:
          break;
      }
    }
  }

  @Override protected void onNewIntent(Intent intent) {

  }

  /**
   * 显示/隐藏右上角编辑按钮
   *
   * @param enable 是否显示按钮
   */
  public final void updateRightButton(boolean enable) {
    // In night mode, a request to hide uses a fixed color instead of the button's color state
    // list; every other call restores the state list.
    if (!enable && mIsNightMode) {
      mRightBtn.setTextColor(Color.parseColor("#4b4b4b"));
    } else {
      mRightBtn.setTextColor(getResources().getColorStateList(R.color.btn_common_text));
    }
    // The button can appear only while page 0 is current, so updateRightButton(true) called from
    // another page still hides it. Before the pager exists it is always hidden.
    if (pager != null && pager.getCurrentItem() == 0) {
      UIUtils.setViewVisibility(mRightBtn, enable ? View.VISIBLE : View.GONE);
    } else {
      UIUtils.setViewVisibility(mRightBtn, View.GONE);
    }
  }

  /**
   * Leaves edit mode before another tab is shown.
   */
  final void exitEditMode() {
    // Acts only while editDisabled is set, so a call with edit mode already off leaves the button
    // text alone.
    if (editDisabled) {
      editDisabled = false;
      mRightBtn.setText(R.string.favorite_btn_edit);
    }
  }

  /**
   * Reads the AB settings on every call, so the tab count and page 3 handling follow the current
   * value.
   */
  private static boolean isClearAllRefreshEnabled() {
    return ArticleAppData.obtainInstance().getAbSettings().isFeedClearAllRefreshEnable();
  }

  @Override protected int getLayout() {
    return R.layout.favorite_activity;
  }

  /**
   * Order matters here. The tab row is swapped before the tab views are looked up. The adapter and
   * start item are set before this activity is added as a page listener, so setCurrentItem does
   * not reach onPageSelected through this listener. startPage is then handed to a
   * PageSelectRunnable posted to the pager, so it runs on a later pass of the main thread.
   */
  @Override protected void init() {
    super.init();
    appSettings = ArticleAppData.obtainInstance();
    accountManager = AccountSession.getInstance();
    // Registered here and removed in onDestroy; onAccountRefresh depends on this registration.
    accountManager.addAccountListener(this);

    mBackBtn.setOnClickListener(new BackButtonClickListener(this));

    mTitleView.setText(R.string.title_favorite_history);

    mRightBtn.setVisibility(View.VISIBLE);
    mRightBtn.setOnClickListener(new EditButtonClickListener(this));

    mRightBtn.setText(R.string.favorite_btn_edit);
    updateRightButton(false);


    tipCloseButton = (ImageView) findViewById(R.id.tip_close_btn);
    tipLoginButton = (TextView) findViewById(R.id.tip_login_btn);
    loginTipView = findViewById(R.id.show_login_tip);
    findViewById(R.id.tip_text);
    tipLoginButton.setOnClickListener(new LoginBannerClickListener(this));
    tipCloseButton.setOnClickListener(new BannerCloseClickListener(this));

    tabLayoutContainer = (FrameLayout) this.findViewById(R.id.tab_layout_container);
    // With the AB flag on, the default tab row in the container is replaced by a layout that adds
    // a refresh-history tab. That is why refreshHistoryTab is looked up with a null check below.
    if (isClearAllRefreshEnabled()) {
      tabLayoutContainer.removeAllViews();
      tabLayoutContainer.addView(LayoutInflater.from(getApplicationContext())
          .inflate(R.layout.favorite_tab_with_refresh_tab, null));
    }

    tabLayout = (TabLinearLayout) findViewById(R.id.tab_layout);
    favoriteTab = (TextView) findViewById(R.id.favorite);
    favoriteTab.setOnClickListener(new FavoriteTabClickListener(this));
    historyTab = (TextView) findViewById(R.id.history);
    historyTab.setOnClickListener(new ReadHistoryTabClickListener(this));
    pushHistoryTab = (TextView) findViewById(R.id.push_history);
    pushHistoryTab.setOnClickListener(new PushHistoryTabClickListener(this));
    refreshHistoryTab = (TextView) findViewById(R.id.refresh_history);
    if (refreshHistoryTab != null) {
      refreshHistoryTab.setOnClickListener(new ExtraTabClickListener(this));
    }
    pager = (ViewPager) findViewById(R.id.pager);
    pager.setOffscreenPageLimit(2);

    // Left padding of the edit button is 7dp and right padding is 15dp.
    mRightBtn.setPadding((int) UIUtils.dip2Px(this.mRightBtn.getContext(), 7),
        this.mRightBtn.getPaddingTop(), (int) UIUtils.dip2Px(this.mRightBtn.getContext(), 15),
        this.mRightBtn.getPaddingBottom());

    Intent intent = getIntent();
    // Defaults to page 0 (favorites) when the intent or the extra is missing.
    int startPage = intent != null ? intent.getIntExtra("bundle_position", 0) : 0;
    suppressTabReport = true;
    pagerAdapter = new FavoritePagerAdapter(getSupportFragmentManager(), pager, this);
    pager.setAdapter(pagerAdapter);
    pager.setCurrentItem(startPage);
    pager.setOffscreenPageLimit(3);

    pager.addOnPageChangeListener(this);
    pager.post(new PageSelectRunnable(this, startPage));
    // Runs after setCurrentItem because updateLoginTip reads the pager's current item and acts
    // only on page 0.
    updateLoginTip();
  }

  /**
   * Acts only when page 0 is current. For a logged-out user on a first visit (favorFirstUnlogin
   * true), it opens the login flow once, saves the flag as false and hides the banner. For a
   * logged-out user with unloginFavorFirst set, it shows the banner. In every other case,
   * including a logged-in user, the banner is hidden.
   */
  private void updateLoginTip() {
    if (pager != null && pager.getCurrentItem() == 0) {
      if (!accountManager.isLogin && appSettings.favorFirstUnlogin) {
        LoginManagerImpl.getInstance()
            .startRedPacketLogin(this,
                null, -1);
        appSettings.favorFirstUnlogin = false;
        // persist the flag so the login page is shown only once
        SharedPreferences.Editor editor =
            appSettings.getSharedPreferences(appSettings.mContext).edit();
        editor.putBoolean("favor_first_unlogin", appSettings.favorFirstUnlogin);
        SharedPrefsEditorCompat.apply(editor);
      } else if (!accountManager.isLogin && appSettings.unloginFavorFirst) {
        UIUtils.setViewVisibility(loginTipView, View.VISIBLE);
        return;
      }
      UIUtils.setViewVisibility(loginTipView, View.GONE);
    }
  }

  @Override protected void onDestroy() {
    accountManager.removeAccountListener(this);
    super.onDestroy();
  }

  /**
   * Asks for write-storage permission only while AppSettingsStore reports no earlier request, and
   * marks the request right away so a refusal is not asked again. If the permission is already
   * held, an empty array is still passed. All of this happens before the base class onCreate.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    if (!AppSettingsStore.hasWriteStoragePermissionRequested()) {
      List<String> permissions = new ArrayList<>();
      if (!com.ss.android.common.app.permission.PermissionsManager.getInstance().hasPermission(this,
          Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      }
      com.ss.android.common.app.permission.PermissionsManager.getInstance()
          .requestPermissions(this, permissions.toArray(new String[0]),
              new FavoritePermissionCallback());
      AppSettingsStore.markWriteStoragePermissionRequested();
    }
    super.onCreate(savedInstanceState);
  }

  /**
   * Passes the page index and fractional offset to the tab layout and redraws it. For example,
   * halfway from page 0 to page 1 gives index 0 and offset 0.5, so the indicator sits between the
   * two tabs.
   */
  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
    tabLayout.selectedIndex = position;
    tabLayout.indicatorOffset = positionOffset;

    tabLayout.invalidate();
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override public void onAccountRefresh(boolean login, int showType) {
    // Acts only on a login while the views are valid; a logout leaves the banner as it was.
    if (isViewValid() && login) {
      updateLoginTip();
      if (loginTipPending) {
        loginTipPending = false;
        android.arch.a.a.c.c(this, "favorite_tab", "login_tip_banner_success");
      }
    }
  }

  @Override public void onBackPressed() {
    // Launch the main page if this activity is the root of its task
    Intent intent = null;
    // The launch intent is built before finish() and started after it. The isFinishing guard makes
    // repeat presses during shutdown do nothing.
    if (!this.isFinishing()) {
      if (this.isTaskRoot()) {
        intent = IntentUtils.getLaunchIntentForPackage(this,
            getPackageName());
      }
      finish();
      if (null != intent) {
        this.startActivity(intent);
      }
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }
}
