/*
 * Drives the "mine" tab screen: a login prompt or user header, a looping banner of slide cards,
 * gold, cash and apprentice totals, a four-item score menu, and a sectioned menu list. Data
 * arrives through callbacks: MineMenuManager pushes menu changes to onMenuUpdated, Polaris score
 * results come through onSuccess and onFailed, account changes come through onAccountRefresh, and
 * invite pop-up data comes through onRedPacket. Each callback ends in one of the refresh methods
 * (refreshLoginState, refreshBanner, refreshMoneyStats), which rewrite the views from the fields.
 * onCreate must run before onCreateView, because it creates redPacketList and the menu manager
 * that onCreateView uses. onResume then refreshes everything, and onDestroy removes the listeners
 * that onCreate registered.
 */
package com.ss.android.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.PolarisConfigManager;
import com.bytedance.polaris.depend.Polaris;
import com.bytedance.polaris.depend.ResultCallback;
import com.bytedance.polaris.model.ScoreInfo;
import com.bytedance.polaris.model.ScoreItem;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.utils.ChannelManager;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.account.v2.view.AccountLoginActivity;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.app.setting.RedPacketSettings;
import com.ss.android.article.base.feature.main.IRecentFragment;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.message.AdListenerHolder;
import com.ss.android.article.base.feature.message.UnreadMessage;
import com.ss.android.article.base.feature.message.UnreadMessagePoller;
import com.ss.android.article.base.feature.minemenu.MineMenuItem;
import com.ss.android.article.base.feature.minemenu.MineMenuManager;
import com.ss.android.article.base.feature.redpacket.model.ShareContent;
import com.ss.android.article.base.feature.redpacket.model.InviteInfo;
import com.ss.android.article.base.feature.redpacket.model.PageInfo;
import com.ss.android.article.base.utils.TouchDelegateHelper;
import com.ss.android.article.common.CircleIndicatorView;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.app.AbsFragment;
import com.ss.android.common.ui.view.SSViewPager;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.image.AsyncImageView;
import com.ss.android.polaris.adapter.RedPacketCloseListener;
import com.ss.android.polaris.adapter.RedPacketDialog;
import com.ss.android.polaris.adapter.RedPacketFetcher;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MineTabFragment extends AbsFragment
        implements ViewPager.OnPageChangeListener, WeakHandler.IHandler, ResultCallback,
        AccountRefreshListener, MineMenuManager.MenuUpdateCallback,
        IRecentFragment, RedPacketFetcher.OnRedPacketListener {

    /**
     * Tag passed to Logger.d by the score callbacks.
     */
    public static final String MINE_TAB_FRAGMENT = "NewMineFragment";

    /**
     * "what" value of the banner auto-advance message. It is always posted with a 3000 ms delay,
     * and removed when the banner is hidden, while a page scroll is in progress, and in onPause.
     */
    private static final int MSG_ID_BANNER = 101;

    /**
     * One-shot background thread that POSTs to a single URL. onRedPacket starts one each time it
     * shows the invite dialog.
     */
    static final class PostTask extends AbsApiThread {
        private String postUrl;

        PostTask(String url) {
            this.postUrl = url;
        }

        @Override
        public final void run() {
            try {
                // The request goes out with an empty parameter list. Any Throwable is caught and
                // printed, so a failed request ends only this thread.
                NetworkUtils.executePost(-1, this.postUrl, new ArrayList());
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Set to "weixin" in onCreateView. It is used to look up loginFlag and the hint tip, and is
     * passed into the login intent.
     */
    String platform;
    /**
     * Read from ChannelManager for the platform. A value above 0 selects the alternate login
     * header layout and hint text, and hides the other-login entry.
     */
    int loginFlag;
    IWXAPI wxApi;
    ChannelManager accountUtils;
    RedPacketDialog redPacketDialog;
    /**
     * True between onResume and onPause. Outside code reads it through isFragmentResumed.
     */
    private boolean resumed;
    /**
     * Delivers the delayed banner messages to handleMsg on the main thread.
     */
    private WeakHandler handler = new WeakHandler(this);
    ArticleAppData appInstance;
    private UnreadMessagePoller messageManager;
    AccountSession accountHelper;
    /**
     * 头部用户信息区域
     */
    private View headerUserInfoView;
    /**
     * 登录头部view
     */
    private View loginHeaderView;
    private ViewStub loginViewStub;
    /**
     * 头像区域
     */
    private View userAvatarLayout;
    private AsyncImageView avatarView;
    private TextView userNameView;
    private TextView headerHintView;
    private TextView loginTextView;
    private View weixinLoginView;
    private View otherLoginView;
    /**
     * banner区域
     */
    private View bannerLayout;
    private View bannerDivider;
    private SSViewPager bannerViewPager;
    private CircleIndicatorView bannerIndicator;
    private View cashLayout;
    private View userHeaderDivider;
    private View totalScoreLayout;
    private View totalMoneyLayout;
    private View totalPrenticeLayout;
    /**
     * 新的累计收取金币
     */
    public ScoreItem scoreInfo;
    private TextView scoreCountView;
    /**
     * 新的累计提现金额
     */
    public ScoreItem moneyInfo;
    private TextView moneyCountView;
    /**
     * 累计徒弟数量
     */
    private TextView totalPrenticeCountView;
    public ScoreItem prenticeInfo;
    TextView prenticeTagView;
    /**
     * Held in a field because the message poller only gets a WeakReference to it. Without this
     * strong reference the holder could be collected and unread updates would stop.
     */
    private AdListenerHolder messageListener;
    private MineItemLayout menuLayout;
    boolean firstLoad;
    private BannerPagerAdapter pagerAdapter;

    EditText hostEdit;
    EditText detailEdit;
    View inviteCodeView;
    /**
     * Copied from the latest ScoreInfo. refreshMoneyStats forwards it to the second header only
     * when it is non-empty.
     */
    private String inviteCode;
    private ScrollView rootScrollView;
    private ScoreMenuHolder menuHolder;
    private MineMenuManager menuManager;

    private MineItemLayout.ItemClickTarget menuClick = new MineItemLayout.ItemClickTarget(this);

    private DebouncingOnClickListener avatarClickListener = new AccountEditClickListener(this);
    /**
     * Slide cards for the banner. The list is created once in onCreate and handed to
     * BannerPagerAdapter in onCreateView. onMenuUpdated refills it in place, then notifies the
     * adapter, rather than assigning a new list.
     */
    private List<PageInfo> redPacketList;
    private DebouncingOnClickListener scoreClickListener = new GoldIncomeClickListener(this);
    private DebouncingOnClickListener moneyClickListener = new CashIncomeClickListener(this);
    private DebouncingOnClickListener prenticeClickListener = new ApprenticeClickListener(this);
    private MineHeaderHolder inviteHolder;
    private RedPacketFetcher loginAdapter;
    /**
     * Lets the first setVisibleState call skip the forced menu refresh, since onCreateView already
     * requested one.
     */
    private boolean firstVisible = true;

    /**
     * Static entry point that forwards to the private badge update, for callers that only hold the
     * fragment.
     */
    public static void updateUnreadBadge(MineTabFragment fragment, UnreadMessage unreadMessage) {
        fragment.refreshUnreadBadge(unreadMessage);
    }

    static void sendMineTabEvent(MineTabFragment fragment, String label) {
        android.arch.a.a.c.c(fragment.getActivity(), "mine_tab", label);
    }

    /**
     * Only builds the intent; the caller starts it. The intent asks AccountLoginActivity for the
     * LOGIN action with login type 1, and carries the current loginFlag, the platform and the
     * source "mine_tab". It needs an attached fragment, because the Intent is built from
     * getActivity().
     */
    static Intent buildLoginIntent(MineTabFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), AccountLoginActivity.class);
        intent.putExtra("extra_account_type", AccountLoginActivity.AccountAction.LOGIN);
        intent.putExtra("extra_login_type", 1);
        intent.putExtra("extra_login_flag", fragment.loginFlag);
        intent.putExtra("platform", fragment.platform);
        intent.putExtra("extra_source", "mine_tab");
        return intent;
    }

    /**
     * Starts the settings screen by class name with the "news" tag. It does nothing when the
     * fragment is detached and getActivity() returns null.
     */
    static void openSettings(MineTabFragment fragment) {
        Context activity = fragment.getActivity();
        if (activity != null && activity != null) {
            Intent intent = new Intent();
            intent.setClassName(activity, "com.ss.android.mine.BaseSettingActivity");
            if (!StringUtils.isEmpty("news")) {
                intent.putExtra("tag", "news");
            }
            activity.startActivity(intent);
        }
    }

    static boolean isFragmentResumed(MineTabFragment fragment) {
        return fragment.resumed;
    }

    /**
     * Applies a MineMenuManager update in three independent parts: the sectioned menu list, the
     * banner cards, and the four score menu entries. Each part is skipped when its target has not
     * been created yet. For example, before onCreateView runs, menuLayout and menuHolder are null,
     * so only the banner list is refilled.
     */
    @Override
    public final void onMenuUpdated() {
        if (menuLayout != null) {
            menuLayout.setItems(menuManager.getSections());
        }
        // Runs only when the manager has slide cards and onCreate has already created the list. An
        // empty card list still clears the banner, which refreshBanner then hides.
        if (this.menuManager.getSlideCards() != null && redPacketList != null) {
            this.redPacketList.clear();
            this.redPacketList.addAll(this.menuManager.getSlideCards());
            refreshBanner();
        }
        if (menuHolder != null) {
            ScoreMenuHolder holder = menuHolder;
            List<ShareContent> entries = MineMenuManager.getInstance(Polaris.getApplicationContext())
                    .getMiddleBars();
            // Each entry's url selects the score menu item it binds to. Entries that are null,
            // have an empty url or carry an unknown key are skipped. When two entries share a key,
            // the later one wins. An empty title falls back to the same string resource
            // onCreateView used as the default.
            if (entries != null && !entries.isEmpty()) {
                for (ShareContent entry : entries) {
                    if (entry == null || TextUtils.isEmpty(entry.url)) {
                        continue;
                    }
                    switch (entry.url) {
                        case "apprentice_list":
                            holder.apprenticeItem.bindItem(entry);
                            if (TextUtils.isEmpty(entry.title)) {
                                holder.apprenticeItem.setItemTitle(holder.context.getResources().getString(R.string.friends_list));
                            } else {
                                holder.apprenticeItem.setItemTitle(entry.title);
                            }
                            break;
                        case "profit_detail":
                            holder.profitItem.bindItem(entry);
                            if (TextUtils.isEmpty(entry.title)) {
                                holder.profitItem.setItemTitle(holder.context.getResources().getString(R.string.incoming));
                            } else {
                                holder.profitItem.setItemTitle(entry.title);
                            }
                            break;
                        case "take_cash":
                            holder.withdrawItem.bindItem(entry);
                            if (TextUtils.isEmpty(entry.title)) {
                                holder.withdrawItem.setItemTitle(holder.context.getResources().getString(R.string.with_draw));
                            } else {
                                holder.withdrawItem.setItemTitle(entry.title);
                            }
                            break;
                        case "invite_apprentice":
                            holder.inviteItem.bindItem(entry);
                            if (TextUtils.isEmpty(entry.title)) {
                                holder.inviteItem.setItemTitle(holder.context.getResources().getString(R.string.mine_invite));
                            } else {
                                holder.inviteItem.setItemTitle(entry.title);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Decides whether the banner is shown and restarts auto-advance. It hides the banner and
     * cancels pending advances when the view is gone, the red packet feature is off, or there are
     * no cards.
     */
    private void refreshBanner() {
        if (!isViewValid()) {
            handler.removeMessages(MSG_ID_BANNER);
            return;
        }

        // 没有开启红包功能
        RedPacketSettings.getInstance();
        if (!RedPacketSettings.isRedPacketFeatureEnabled()) {
            UIUtils.setViewVisibility(bannerLayout, View.GONE);
            UIUtils.setViewVisibility(bannerDivider, View.GONE);
            handler.removeMessages(MSG_ID_BANNER);
            return;
        }

        // 没有banner数据
        if (redPacketList.isEmpty()) {
            UIUtils.setViewVisibility(bannerLayout, View.GONE);
            UIUtils.setViewVisibility(bannerDivider, View.GONE);
            handler.removeMessages(MSG_ID_BANNER);
            return;
        }

        UIUtils.setViewVisibility(bannerLayout, View.VISIBLE);
        UIUtils.setViewVisibility(bannerDivider, View.VISIBLE);

        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        // The scroll handler treats positions 0 and count-1 as wrap-around pages that jump to
        // count-2 and 1. Position 1 is therefore where the banner starts.
        bannerViewPager.setCurrentItem(1);
        bannerIndicator.setViewPager(bannerViewPager);

        // With fewer than two entries by getCount2, there is nothing to cycle, so the indicator is
        // hidden and no advance is scheduled. Otherwise any pending advance is removed before the
        // new one is posted, so only one is queued.
        if (pagerAdapter.getCount2() < 2) {
            UIUtils.setViewVisibility(bannerIndicator, View.GONE);
        } else {
            UIUtils.setViewVisibility(bannerIndicator, View.VISIBLE);

            handler.removeMessages(MSG_ID_BANNER);
            handler.sendEmptyMessageDelayed(MSG_ID_BANNER, 3000);
        }
    }

    /**
     * 更新累计收入、累计提现、累计徒弟三个显示状态
     */
    private void refreshMoneyStats() {

        if (!isViewValid()) {
            return;
        }

        // 三个有一个为null 都为空
        if (moneyInfo != null && scoreInfo != null && prenticeInfo != null) {
            // 累计提现
            moneyCountView.setText(moneyInfo.amount);
            // 累计金币
            scoreCountView.setText(scoreInfo.amount);
            // 累计徒弟
            totalPrenticeCountView.setText(prenticeInfo.amount);
            // The tag is shown only when the item asks for it and has text. For example, showTag
            // true with empty tagText stays hidden.
            UIUtils.setViewVisibility(prenticeTagView,
                    (prenticeInfo.showTag && !TextUtils.isEmpty(prenticeInfo.tagText)) ? View.VISIBLE : View.GONE);
            prenticeTagView.setText(prenticeInfo.tagText);
        } else {
            moneyCountView.setText("--:--");
            scoreCountView.setText("--:--");
            totalPrenticeCountView.setText("--:--");
            UIUtils.setViewVisibility(prenticeTagView, View.GONE);
        }

        if (inviteHolder != null) {
            MineHeaderHolder holder = inviteHolder;
            ScoreItem money = this.moneyInfo;
            ScoreItem score = this.scoreInfo;
            String code = inviteCode;
            // The cash and gold items are always replaced, even with null. The invite code is
            // replaced only by a non-empty value. A null item leaves the earlier count text in
            // place, because the setText calls below are guarded.
            holder.cashItem = money;
            holder.goldItem = score;
            if (!StringUtils.isEmpty(code)) {
                holder.inviteCode = code;
            }
            if (holder.cashItem != null) {
                holder.cashCountView.setText(holder.cashItem.amount);
            }
            if (holder.goldItem != null) {
                holder.goldCountView.setText(holder.goldItem.amount);
            }
            if (StringUtils.isEmpty(holder.inviteCode)) {
                UIUtils.setViewVisibility(holder.inviteCodeView, View.GONE);
            } else {
                // The header shows the code through the format_click_copy_invite_code string. With
                // no code at all, the view is hidden.
                holder.inviteCodeView.setText(String.format(
                        holder.activity.getString(R.string.format_click_copy_invite_code), holder.inviteCode));
                UIUtils.setViewVisibility(holder.inviteCodeView, View.VISIBLE);
            }
        }

        // The cash area and divider start hidden in onCreateView. They become visible here once
        // the view is valid, even if only placeholders are shown.
        UIUtils.setViewVisibility(cashLayout, View.VISIBLE);
        UIUtils.setViewVisibility(userHeaderDivider, View.VISIBLE);
    }

    /**
     * The IRecentFragment hooks below report no loading state and ignore refresh requests. Only
     * setVisibleState does work.
     */
    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final boolean isRefreshing() {
        return false;
    }

    @Override
    public final void setRecentState(int state) {
    }

    @Override
    public final String getCategoryName2() {
        return null;
    }

    /**
     * Each time the tab becomes visible, it asks for red packet data. Every visit after the first
     * also forces a menu refresh.
     */
    @Override
    public final void setVisibleState(int state) {
        if (this.loginAdapter != null) {
            this.loginAdapter.fetchRedPacket();
        }
        if (firstVisible) {
            firstVisible = false;
        } else {
            MineMenuManager.getInstance(Polaris.getApplicationContext()).refresh(true);
        }
    }

    @Override
    public final void setHiddenState(int state) {
    }

    @Override
    public final boolean hasPendingRefresh() {
        return false;
    }

    @Override
    public final void onRecentRefresh() {
    }

    /**
     * Shows the invite pop-up when all of these hold: the info is non-null and enabled, the view
     * is valid, the dialog is not already showing, and the red packet feature is on. The host must
     * also be something other than a MainTabController, or a MainTabController whose current tab
     * is "tab_mine". The dialog is created once and reused for later calls.
     */
    @Override
    public final void onRedPacket(InviteInfo inviteInfo) {
        if (inviteInfo == null || !isViewValid()) {
            return;
        }
        if (inviteInfo == null || !inviteInfo.enabled) {
            return;
        }
        if (this.redPacketDialog == null) {
            this.redPacketDialog = new RedPacketDialog(getActivity());
        }
        if (!this.redPacketDialog.isShowing()) {
            RedPacketSettings.getInstance();
            if (RedPacketSettings.isRedPacketFeatureEnabled()
                    && isViewValid() && (
                    !(getActivity() instanceof MainTabController)
                    || TextUtils.equals(((MainTabController) getActivity()).getCurrentTabId(),
                    "tab_mine"))) {
                RedPacketDialog redPacketDialog2 = this.redPacketDialog;
                ActivityPopupClickListener clickListener = new ActivityPopupClickListener(this, inviteInfo);
                if (inviteInfo != null) {
                    if (redPacketDialog2.image != null) {
                        // 有本地图片时优先使用本地图片
                        if (!TextUtils.isEmpty(inviteInfo.subtitle)) {
                            redPacketDialog2.image.setImageURI(Uri.parse("file://" + inviteInfo.subtitle));
                        } else {
                            redPacketDialog2.image.setUrl(inviteInfo.title);
                        }
                    }
                    if (redPacketDialog2.closeButton != null) {
                        // The close button and image get new listeners bound to this inviteInfo on
                        // each show, replacing those from any earlier info.
                        redPacketDialog2.closeButton.setOnClickListener(new RedPacketCloseListener(redPacketDialog2, inviteInfo));
                    }
                    if (redPacketDialog2.image != null) {
                        redPacketDialog2.image.setOnClickListener(clickListener);
                    }
                }
                this.redPacketDialog.show();
                if (inviteInfo.isInvitePage()) {
                    android.arch.lifecycle.g.a("invite_friend_guide_show", (JSONObject) null);
                }
                // Each time the dialog is shown, the info's url is POSTed once on a background
                // thread.
                new PostTask(inviteInfo.url).start();
            }
        }
    }

    /**
     * A null result keeps the previous items, but still rewrites the views. The score explanation
     * is stored in app settings only when the server sent a non-empty one.
     */
    @Override
    public final void onSuccess(Object result) {
        ScoreInfo info = (ScoreInfo) result;
        Logger.d(MINE_TAB_FRAGMENT, "onSuccess : ");
        if (info != null) {
            this.scoreInfo = info.score;
            this.moneyInfo = info.cash;
            this.prenticeInfo = info.apprentice;
            this.inviteCode = info.inviteCode;
            if (!StringUtils.isEmpty(info.scoreExplanation)) {
                AppSettingsStore.setScoreExplanation(info.scoreExplanation);
            }
        }
        refreshMoneyStats();
    }

    @Override
    public final void onFailed(String error) {
        Logger.d(MINE_TAB_FRAGMENT, "error : " + error);
    }

    /**
     * The total unread count is applied only when the menu layout has a tag view under the key
     * "mine_notification". Otherwise the update is dropped.
     */
    private void refreshUnreadBadge(UnreadMessage unreadMessage) {
        if (unreadMessage != null && menuLayout != null) {
            MineItemLayout itemLayout = this.menuLayout;
            int total = unreadMessage.getTotalUnreadCount();
            if (itemLayout.tagViewsByKey != null &&
                    !itemLayout.tagViewsByKey.isEmpty() &&
                    itemLayout.tagViewsByKey.containsKey("mine_notification")) {
                android.arch.a.a.c.a(itemLayout.tagViewsByKey.get("mine_notification"), total);
            }
        }
    }

    /**
     * Banner auto-advance. Rescheduling stops when the view is gone or the adapter has one page or
     * fewer, so the loop ends on its own.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case MSG_ID_BANNER:
                if (!isViewValid() || bannerViewPager == null ||
                        pagerAdapter == null || pagerAdapter.getCount() <= 1) {
                    break;
                }
                int currentPageIndex = bannerViewPager.getCurrentItem();
                // For example, with count 5, page 4 jumps to 0 without animation, while page 2
                // animates to 3.
                if (currentPageIndex == pagerAdapter.getCount() - 1) {
                    bannerViewPager.setCurrentItem(0, false);
                } else {
                    bannerViewPager.setCurrentItem(currentPageIndex + 1);
                }
                handler.sendEmptyMessageDelayed(MSG_ID_BANNER, 3000);
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Any non-idle state means a drag or an animation is running, so the pending advance is
     * cancelled. The smooth scroll started by handleMsg also passes through here, and the idle
     * state that follows posts the next advance after 3000 ms.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            handler.removeMessages(MSG_ID_BANNER);
            return;
        }

        handler.sendEmptyMessageDelayed(MSG_ID_BANNER, 3000);

        if (bannerViewPager == null) {
            return;
        }

        PagerAdapter adapter = bannerViewPager.getAdapter();
        if (adapter == null) {
            return;
        }

        int position = bannerViewPager.getCurrentItem();
        int count = adapter.getCount();

        if (state != ViewPager.SCROLL_STATE_IDLE) {
            return;
        }

        // Turns the edge pages into a loop without animation. For example, with count 5, settling
        // on 0 moves to 3, and settling on 4 moves to 1.
        if (position == 0) {
            bannerViewPager.setCurrentItem(count - 2, false);
        } else if (position == count - 1) {
            bannerViewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Stops the banner timer while the fragment is not visible. It also clears any pending message
     * with "what" 102.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        handler.removeMessages(MSG_ID_BANNER);
        handler.removeMessages(102);
    }

    /**
     * Requires onCreate and onCreateView to have run, because menuManager and menuLayout are used
     * without null checks. Red packet data is fetched here only when the host is a
     * MainTabController on "tab_mine". That is stricter than the check in onRedPacket.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (messageManager != null) {
            messageManager.refresh();
        }

        if (messageManager != null) {
            refreshUnreadBadge(messageManager.getCurrentMessage());
        }
        FragmentActivity activity = getActivity();
        // A non-forced refresh. Any change comes back later through onMenuUpdated.
        menuManager.refresh(false);
        if (this.loginAdapter != null && activity != null && (activity instanceof MainTabController)
                && "tab_mine".equals(((MainTabController) activity).getCurrentTabId())) {
            this.loginAdapter.fetchRedPacket();
        }
        menuLayout.reportRedDots();
        refreshLoginState();
        refreshBanner();
        refreshMoneyStats();
    }

    /**
     * ui相关写在 onCreateView(LayoutInflater, ViewGroup, Bundle) 方法中
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        redPacketList = new ArrayList<>();
        appInstance = ArticleAppData.obtainInstance();
        this.menuManager = MineMenuManager
                .getInstance(getActivity());
        MineMenuManager manager = this.menuManager;
        if (this != null) {
            manager.listeners.a(this);
        }
        Polaris.registerCallback(this);
        wxApi = appInstance.getWXAPI(getActivity());
        accountHelper = AccountSession.getInstance();
        accountHelper.addAccountListener(this);
        messageListener = new AdListenerHolder(this);
        messageManager = appInstance.getShareHelper(getContext());
        messageManager.addListener(new WeakReference<AdListenerHolder>(messageListener));
        // The fetcher is tagged "my_tab" and reports back to onRedPacket.
        loginAdapter = new RedPacketFetcher("my_tab", this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tells Polaris that the mine tab now exists, once the host activity has been created.
        Polaris.setMineTabCreated(true);
    }

    /**
     * Builds the whole view tree and wires every click listener. It ends by applying the current
     * login state and totals, installing a menu, and forcing a menu refresh.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        accountUtils = new ChannelManager();
        platform = "weixin";
        loginFlag = accountUtils.getFlag(platform);
        View progressContainer = inflater.inflate(R.layout.new_mine_fragment, container, false);

        loginViewStub = progressContainer.findViewById(R.id.header_login);
        // The stub can be inflated only once, so the layout must be chosen before inflate().
        if (loginFlag > 0) {
            loginViewStub.setLayoutResource(R.layout.header_mine_login_b);
        } else {
            loginViewStub.setLayoutResource(R.layout.header_mine_login);
        }
        loginHeaderView = loginViewStub.inflate();

        menuLayout = progressContainer.findViewById(R.id.new_mine_menu_layout);
        avatarView = progressContainer.findViewById(R.id.user_avatar_iv);
        avatarView.setPlaceHolderImage(R.drawable.big_defaulthead_head);
        userNameView = progressContainer.findViewById(R.id.user_name_tv);
        headerHintView = progressContainer.findViewById(R.id.new_mine_header_hint);
        // Hint precedence: the loginFlag variant first, then login_for_recommend when the red
        // packet feature is off. A non-empty platform tip applied further down overrides both.
        String btnText = (loginFlag > 0) ? getString(R.string.login_for_cash_new) :
                getString(R.string.login_for_cash);
        RedPacketSettings.getInstance();
        btnText = !RedPacketSettings.isRedPacketFeatureEnabled() ?
                getString(R.string.login_for_recommend) : btnText;
        headerHintView.setText(btnText);
        userAvatarLayout = progressContainer.findViewById(R.id.user_avatar_layout);
        weixinLoginView = progressContainer.findViewById(R.id.new_mine_weixin_login);
        otherLoginView = progressContainer.findViewById(R.id.new_mine_other_login);
        headerUserInfoView = progressContainer.findViewById(R.id.header_user_info);
        bannerViewPager = progressContainer.findViewById(R.id.new_mine_banner_viewpager);
        bannerIndicator = progressContainer.findViewById(R.id.new_mine_banner_indicator);
        moneyCountView = progressContainer.findViewById(R.id.mine_total_money_count);
        scoreCountView = progressContainer.findViewById(R.id.mine_total_score_count);
        totalPrenticeCountView = progressContainer.findViewById(R.id.mine_total_prentice_count);
        userHeaderDivider = progressContainer.findViewById(R.id.user_header_divider);
        totalScoreLayout = progressContainer.findViewById(R.id.mine_total_score_layout);
        totalMoneyLayout = progressContainer.findViewById(R.id.mine_total_money_layout);
        totalPrenticeLayout = progressContainer.findViewById(R.id.mine_total_prentice_layout);

        bannerLayout = progressContainer.findViewById(R.id.new_mine_banner_layout);
        bannerDivider = progressContainer.findViewById(R.id.new_mine_divider);

        prenticeTagView = progressContainer.findViewById(R.id.mine_prentice_tag);

        cashLayout = progressContainer.findViewById(R.id.layout_mine_cash);
        // Hidden until refreshMoneyStats runs against a valid view.
        UIUtils.setViewVisibility(cashLayout, View.GONE);
        UIUtils.setViewVisibility(userHeaderDivider, View.GONE);

        pagerAdapter = new BannerPagerAdapter(getActivity(), redPacketList);
        bannerViewPager.setAdapter(pagerAdapter);
        bannerViewPager.addOnPageChangeListener(this);

        rootScrollView = progressContainer.findViewById(R.id.root);

        loginTextView = progressContainer.findViewById(R.id.new_mine_login_tv);

        loginTextView.setText(ArticleAppData.obtainInstance().getAppSettings().isRedPacketEnable()
                ? R.string.login_weixin : R.string.login_for_recommend);
        // With red packets enabled and "use_new_ui" true in the "lab_redpack_ui" config, a
        // non-empty "btn_non_login" string replaces the button text. A missing config, false flag
        // or empty string leaves login_weixin.
        if (ArticleAppData.obtainInstance().getAppSettings().isRedPacketEnable()) {
            JSONObject uiConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
            boolean useNewUI = (uiConfig == null) ? false : uiConfig.optBoolean("use_new_ui", false);
            if (useNewUI) {
                JSONObject newUiConfig = PolarisConfigManager.getInstance().getConfig("lab_redpack_ui");
                String btn_non_text = (newUiConfig == null) ? "" : newUiConfig.optString("btn_non_login", "");
                if (!TextUtils.isEmpty(btn_non_text)) {
                    loginTextView.setText(btn_non_text);
                } else {
                    loginTextView.setText(R.string.login_weixin);
                }
            }
        } else {
            loginTextView.setText(R.string.login_for_recommend);
        }

        inviteCodeView = progressContainer.findViewById(R.id.debug_view);
        hostEdit = progressContainer.findViewById(R.id.host);
        detailEdit = progressContainer.findViewById(R.id.detail);

        String tip = accountUtils.getRedPacketTips(platform);
        if (!TextUtils.isEmpty(tip)) {
            headerHintView.setText(tip);
        }
        if (loginFlag > 0) {
            // INVISIBLE rather than GONE keeps the space the entry takes in the layout.
            otherLoginView.setVisibility(View.INVISIBLE);
        }

        DragSearchSettings.getInstance();
        // Sets the default titles and icons for the four score menu items. onMenuUpdated can later
        // rebind them by url key.
        menuHolder = new ScoreMenuHolder((ViewGroup) rootScrollView.findViewById(R.id.profile_user_coin_layout));
        ScoreMenuHolder scoreMenu = menuHolder;
        scoreMenu.withdrawItem = new ScoreMenuHolder.MenuItem2((ViewGroup) scoreMenu.container.findViewById(R.id.with_draw_layout));
        scoreMenu.profitItem = new ScoreMenuHolder.MenuItem2((ViewGroup) scoreMenu.container.findViewById(R.id.incomming_recorder_layout));
        scoreMenu.inviteItem = new ScoreMenuHolder.MenuItem2((ViewGroup) scoreMenu.container.findViewById(R.id.invite_friend_layout));
        scoreMenu.apprenticeItem = new ScoreMenuHolder.MenuItem2((ViewGroup) scoreMenu.container.findViewById(R.id.friend_manager_layout));
        scoreMenu.withdrawItem.setItemTitle(scoreMenu.context.getResources().getString(R.string.with_draw));
        scoreMenu.withdrawItem.setIconResource(R.drawable.profile_user_coin_withdraw);
        scoreMenu.profitItem.setItemTitle(scoreMenu.context.getResources().getString(R.string.incoming));
        scoreMenu.profitItem.setIconResource(R.drawable.profile_user_coin_incoming);
        scoreMenu.inviteItem.setItemTitle(scoreMenu.context.getResources().getString(R.string.mine_invite));
        scoreMenu.inviteItem.setIconResource(R.drawable.profile_user_coin_invite_friends);
        scoreMenu.apprenticeItem.setItemTitle(scoreMenu.context.getResources().getString(R.string.friends_list));
        scoreMenu.apprenticeItem.setIconResource(R.drawable.ic_friends_manager);
        scoreMenu.withdrawItem.setItemClickListener(new WithdrawClickListener(scoreMenu));
        scoreMenu.profitItem.setItemClickListener(new ProfitClickListener(scoreMenu));
        scoreMenu.inviteItem.setItemClickListener(new InviteClickListener(scoreMenu));
        scoreMenu.apprenticeItem.setItemClickListener(new ScoreMenuApprenticeClickListener(scoreMenu));
        menuHolder.setVisible(true);

        // The second header holds the avatar, name, invite code and cash and gold counts.
        // refreshLoginState shows it for logged-in users.
        inviteHolder = new MineHeaderHolder(getActivity(), (ViewGroup) rootScrollView.findViewById(R.id.header_user_info_2));
        MineHeaderHolder header = inviteHolder;
        header.avatarView = header.container.findViewById(R.id.user_avatar_iv_2);
        header.userNameView = header.container.findViewById(R.id.user_name_tv_2);
        header.container.findViewById(R.id.user_info_layout_2);
        header.pickUpMoneyButton = header.container.findViewById(R.id.btn_pick_up_money);
        header.inviteCodeView = header.container.findViewById(R.id.invaite_code_2);
        header.cashCountView = header.container.findViewById(R.id.number_cash);
        header.goldCountView = header.container.findViewById(R.id.number_gold);
        header.cashLayout = header.container.findViewById(R.id.cash_layout);
        header.goldLayout = header.container.findViewById(R.id.gold_layout);
        header.scoreExplanationView = header.container.findViewById(R.id.score_explanation);
        header.avatarView.setPlaceHolderImage(R.drawable.big_defaulthead_head);
        header.scoreExplanationView.setOnClickListener(new ShowRuleClickListener(header));
        header.inviteCodeView.setOnClickListener(new CopyInviteCodeClickListener(header));
        header.pickUpMoneyButton.setOnClickListener(new TaskClickListener(header));
        // 扩大点击区域
        TouchDelegateHelper.getInstance(header.scoreExplanationView).delegate(25.0F);
        TouchDelegateHelper.getInstance(header.inviteCodeView).delegate(0.0F, UIUtils.dip2Px(header.activity, 6.0F));
        menuHolder.setVisible(true);

        int screenWidth = UIUtils.getScreenWidth(getActivity());
        // Integer division runs first. For example, a 1080 px screen gives 1080 / 25 = 43, then 43
        // * 6 = 258 px, not the exact 259.2.
        int adjustedBannerHeight = screenWidth / 25 * 6;
        ViewGroup.LayoutParams layout = bannerViewPager.getLayoutParams();
        layout.width = screenWidth;
        layout.height = adjustedBannerHeight;
        bannerViewPager.setLayoutParams(layout);

        menuLayout.setOnItemClickListener(menuClick);

        weixinLoginView.setOnClickListener(new RedPacketAuthorizeClickListener(this));
        otherLoginView.setOnClickListener(new AccountClickListener(this));

        pagerAdapter.clickListener = new BannerClickListener(this);
        userAvatarLayout.setOnClickListener(avatarClickListener);
        totalScoreLayout.setOnClickListener(scoreClickListener);
        totalMoneyLayout.setOnClickListener(moneyClickListener);
        totalPrenticeLayout.setOnClickListener(prenticeClickListener);

        // Both headers reuse the same debounced listeners, so the avatar, cash and gold taps lead
        // to the same actions from either header.
        if (inviteHolder != null) {
            MineHeaderHolder holder = inviteHolder;
            DebouncingOnClickListener avatarListener = avatarClickListener;
            DebouncingOnClickListener moneyListener = this.moneyClickListener;
            DebouncingOnClickListener scoreListener = scoreClickListener;
            holder.avatarView.setOnClickListener(avatarListener);
            holder.cashLayout.setOnClickListener(moneyListener);
            holder.goldLayout.setOnClickListener(scoreListener);
        }
        refreshLoginState();
        refreshMoneyStats();

        // Menu source order: the manager's current sections, then getMineItems, then a built-in
        // default of two groups: strategy, invite, task and wallet; then favorite, feedback and
        // settings.
        List<List<MineMenuItem>> sections = menuManager.getSections();
        if (sections == null || sections.isEmpty()) {
            sections = MineMenuManager.getMineItems();
            if (sections == null || sections.isEmpty()) {
                // 默认菜单
                MineMenuManager defaults = this.menuManager;
                sections = new ArrayList<>();
                List<MineMenuItem> firstGroup = new ArrayList<>();
                List<MineMenuItem> secondGroup = new ArrayList<>();
                firstGroup.add(new MineMenuItem("mine_strategy", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_strategy)));
                firstGroup.add(new MineMenuItem("mine_invite", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_invite)));
                firstGroup.add(new MineMenuItem("mine_task", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_task)));
                firstGroup.add(new MineMenuItem("mine_wallet", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_wallet)));
                secondGroup.add(new MineMenuItem("mine_favorite", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_favorite)));
                secondGroup.add(new MineMenuItem("mine_feedback", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_feedback)));
                secondGroup.add(new MineMenuItem("mine_settings", "",
                        defaults.context.getString(com.ss.android.article.base.R.string.mine_settings)));
                sections.add(firstGroup);
                sections.add(secondGroup);
            }
        }
        menuLayout.setItems(sections);

        // The text watchers on the host and detail fields are attached only when this check on the
        // activity passes.
        if (android.arch.a.a.c.m(getActivity())) {
            hostEdit.addTextChangedListener(new HostTextWatcher(this));
            detailEdit.addTextChangedListener(new NicknameTextWatcher(this));
        }

        // The forced refresh result arrives later through onMenuUpdated, replacing the sections
        // set above.
        menuManager.refresh(true);

        return progressContainer;
    }

    /**
     * Removes the account, menu and Polaris registrations made in onCreate before the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (accountHelper != null) {
            accountHelper.removeAccountListener(this);
        }
        if (menuManager != null) {
            MineMenuManager manager = this.menuManager;
            if (this != null) {
                manager.listeners.b(this);
            }
        }
        Polaris.unregisterCallback(this);
        super.onDestroy();
    }

    /**
     * When logged in, the login header and the first user info block are hidden, and the second
     * header and score menu show the account's avatar and name. When logged out, only the login
     * header is shown. The first user info block and the top divider stay hidden in both cases.
     */
    private void refreshLoginState() {
        if (accountHelper == null || !isViewValid()) {
            return;
        }
        if (accountHelper.isLogin) {
            UIUtils.setViewVisibility(loginHeaderView, View.GONE);
            DragSearchSettings.getInstance();
            UIUtils.setViewVisibility(rootScrollView.findViewById(R.id.new_mine_top_divider), View.GONE);
            UIUtils.setViewVisibility(headerUserInfoView, View.GONE);

            if (inviteHolder != null) {
                inviteHolder.setContainerVisible(true);
            }
            if (menuHolder != null) {
                menuHolder.setVisible(true);
            }
            avatarView.setUrl(accountHelper.avatarUrl);
            userNameView.setText(accountHelper.userName);
            if (inviteHolder != null) {
                MineHeaderHolder holder = inviteHolder;
                holder.avatarView.setUrl(AccountSession.getInstance().avatarUrl);
                holder.userNameView.setText(AccountSession.getInstance().userName);
            }
        } else {
            UIUtils.setViewVisibility(headerUserInfoView, View.GONE);
            UIUtils.setViewVisibility(loginHeaderView, View.VISIBLE);

            if (inviteHolder != null) {
                inviteHolder.setContainerVisible(false);
            }
            if (menuHolder != null) {
                menuHolder.setVisible(false);
            }
        }

        DragSearchSettings.getInstance();
        UIUtils.setViewVisibility(rootScrollView.findViewById(R.id.new_mine_top_divider), View.GONE);
    }

    /**
     * After any account change, the page scrolls back to the top, the header is redrawn, and the
     * menu is refreshed with force.
     */
    @Override
    public void onAccountRefresh(boolean status, int type) {

        if (rootScrollView != null) {
            rootScrollView.scrollTo(0, 0);
        }
        refreshLoginState();
        menuManager.refresh(true);
    }

    /**
     * Handles only request 1001 that returns RESULT_OK with data. A non-empty String label opens
     * the task by label, and an Integer label opens it by id with source "mine". Any other label
     * type is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getActivity() != null && resultCode == Activity.RESULT_OK &&
                data != null && requestCode == 1001) {
            Object polarisLabel = data.getExtras().get("key_polaris_label");
            if (polarisLabel instanceof String && !TextUtils.isEmpty((String) polarisLabel)) {
                Polaris.openTaskByLabel(getActivity(), (String) polarisLabel, true, true);
            } else if (polarisLabel instanceof Integer) {
                Polaris.openTaskById(getActivity(), ((Integer) polarisLabel).intValue(), "mine", true);
            }
        }
    }

}
