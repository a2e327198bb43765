/*
 * Hosts a user's profile page and builds its content from profile data fetched over the network.
 * On each resume, onEvent either shows the no-network state or sends a profile request whose
 * callback is kept through putToStrongRefContainer. The static helpers take the fragment as a
 * parameter, read the shared profileInfo field and build the page from it: the header, one web
 * page per accepted top tab, and the bottom bar with its pop-up menus. The top-tab URLs share one
 * lazily built urlParams string. topTabs is trimmed to match the pager positions, because
 * onPageSelected and selectDefaultTab look tabs up by pager index. onCreateView must find the
 * views before onViewCreated attaches listeners and shows loading. Callbacks registered in
 * onCreate and onResume are removed in onDestroy. Pages receive profile, delete, digg and comment
 * changes as events sent through each page's WebJsBridge.
 */
package com.ss.android.article.base.feature.user.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.article.common.leakcanary.LeakCanaryCallback;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.BaseUser;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.DragSearchSettings;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.minemenu.CallbackTypes;
import com.ss.android.article.base.feature.update.feed.DeleteCommentThread.DeleteResult;
import com.ss.android.article.base.feature.user.detail.api.IGetProfileApi;
import com.ss.android.article.base.feature.user.detail.model.BottomTab;
import com.ss.android.article.base.feature.user.detail.model.ProfileInfoModel;
import com.ss.android.article.base.feature.user.detail.model.ProfileInfoWrapper;
import com.ss.android.article.base.feature.user.detail.model.TopTab;
import com.ss.android.article.base.feature.user.detail.shortvideo.ProfileShortVideoTransUtils;
import com.ss.android.article.base.ui.ButtonOption;
import com.ss.android.article.base.ui.ButtonOptions;
import com.ss.android.article.base.ui.ImageOptions;
import com.ss.android.article.base.ui.LoadingFlashView;
import com.ss.android.article.base.ui.NoDataView;
import com.ss.android.article.base.ui.NoDataViewFactory;
import com.ss.android.article.base.ui.TextOptions;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.module.IVideoDepend;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.article.common.tabs.TabHostFragment;
import com.ss.android.article.common.tabs.TabHostViewPager;
import com.ss.android.article.common.tabs.TabSpec;
import com.ss.android.article.common.view.IAssociatedScrollDownLayout;
import com.ss.android.article.common.view.PagerSlidingTabStrip;
import com.ss.android.article.common.view.ProfileScrollDownLayout;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.util.JsLoader;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.mine.R;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.alert.WebJsBridge;
import com.ss.android.newmedia.app.BrowserFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页面容器Fragment,主要负责的是各Web页面内容的获取以及其它页面的跳转
 */
public final class ProfileFragment extends TabHostFragment implements ViewPager.OnPageChangeListener, LeakCanaryCallback,
        WeakHandler.IHandler {

    // 埋点相关参数
    public String profileUserId;
    /**
     * Read from the launch intent in onCreate and appended as group_id to every top-tab page URL;
     * a null value is concatenated as the literal text null.
     */
    public String groupId;
    /**
     * Also read from the intent. It is sent as the source argument of the profile request and
     * appended as from_page to tab URLs, and a value starting with weixin_ sets fromWeixin.
     */
    public String fromPage;
    public String categoryName;
    /**
     * Only compared with mine_tab in onCreate to pick which of two enter calls runs; it is never
     * sent with the profile request.
     */
    private String source;
    /**
     * Forwarded as the refer argument of the profile request, and only when it is non-empty.
     */
    private String refer;

    /**
     * 个人信息数据
     */
    ProfileInfoModel profileInfo;
    /**
     * 头部tab列表,用于下方页面匹配
     */
    List<TopTab> topTabs;

    /**
     * Each tab switch re-points this layout at the selected page's web view, so the header
     * collapses and expands together with that page's scrolling.
     */
    ProfileScrollDownLayout scrollDownLayout;
    /**
     * Looked up by the same id that getViewPagerId returns. setupTopTabs sets its top margin and
     * setupBottomTabs adds a bottom margin, and its current item picks the page that receives
     * bridge events.
     */
    ViewPager viewPager2;
    /**
     * header容器,用于管理header的显示
     */
    FrameLayout headerContainer;

    /**
     * Created lazily by the first bindHeader call and reused afterwards; onResume refreshes its
     * images for night mode only once it exists.
     */
    ProfileHeader profileHeader;
    /**
     * 底部tab容器
     */
    LinearLayout bottomTabLayout;
    /**
     * 底部tab弹出菜单容器
     */
    RelativeLayout bottomDialogLayout;

    /**
     * Hidden together with tabShadow when there is at most one top tab and no valid star chart.
     */
    View tabsView;
    View tabShadow;
    /**
     * Shown only with the no-network view and hidden again by getSelectedTabId.
     */
    private View altView;
    private View noNetViewContainer;

    /**
     * Zero means "not given": onEvent sends user_id only when this is positive, and onCreate's
     * intent-based call also needs it positive.
     */
    long userId = 0L;
    /**
     * Like userId, it is sent as media_id only when positive; the intent extra defaults to 0.
     */
    private long mediaId = 0L;

    /**
     * These four values are only passed on from the intent in onCreate; order defaults to -1 when
     * the extra is missing.
     */
    private long cardId;
    private String enterFrom;
    private String listEntrance;
    private int order;

    private LoadingFlashView loadingView;
    /**
     * Built on the first no-network display and reused afterwards; onDestroy clears its image
     * background.
     */
    private NoDataView noNetView;
    private NoDataView errorView;
    private RelativeLayout errorPageView;

    private LinearLayout errorPageContainer;
    /**
     * Holds this fragment only through WeakHandler, so the delayed follow-state runnable and
     * messages for handleMsg do not keep a destroyed fragment alive.
     */
    private final WeakHandler handler = new WeakHandler(this);
    /**
     * Set by setTabEnterPending before a tab tap changes the page. onPageSelected then records an
     * enter event instead of a slide event and clears the flag.
     */
    boolean tabEnterPending = false;
    RelativeLayout altLayout;
    /**
     * Created by the first bindAuthHelper call; later calls only swap in the newest profileInfo,
     * so the helper instance survives reloads.
     */
    ProfileAuthHelper profileAuthHelper;
    /**
     * Refreshed on every resume as the inverse of night mode; it chooses the argument of the
     * setDayMode script sent to a newly selected page.
     */
    private boolean dayMode = false;
    /**
     * Stays true from onCreate until clearFirstEnter. While it is true, setupTopTabs may build the
     * tabs, selectDefaultTab records an enter event, and onPageSelected records nothing.
     */
    boolean isFirstEnter = true;
    /**
     * Set when fromPage starts with weixin_. bindHeader consumes it once, then resets it.
     */
    boolean fromWeixin;

    /**
     * 封禁状态页面
     */
    RelativeLayout bannerLayout;
    TextView bannedText;
    TextView bannedUnfollowText;
    private NightModeAsyncImageView bannedTitleBarBack;
    /**
     * 顶部tab的顶部margin
     */
    int tabTopMargin;

    /**
     * tab点击的回调
     */
    private SSCallback activityCallback = new ProfileActivityCallback(this);
    /**
     * Attached as the retry button's listener when the no-network view is first built.
     */
    private View.OnClickListener retryListener = new ProfileActionClickListener(this);
    /**
     * Created in onCreate, paused and resumed with the fragment. onDestroy packs and clears its
     * impressions and hands them to ImpressionHelper for saving.
     */
    private TTImpressionManager impressionManager;
    boolean isLoadingHeader = false;
    /**
     * Guards the extra 47dp pager bottom margin, so repeated setupBottomTabs calls after reloads
     * add it only once.
     */
    boolean bottomMarginApplied = false;
    /**
     * 底部线
     */
    View bottomLine;

    /**
     * 当前tab对应的模板地址
     */
    String templateUrl;
    /**
     * 页面url的公共参数
     */
    StringBuilder urlParams;

    /**
     * The three delete and repost callbacks are registered on every onResume and removed in
     * onDestroy under the same callback types.
     */
    private SSCallback repostCallback = new RepostEventCallback(this);
    private SSCallback deleteCallback = new DeleteEventCallback(this);
    private SSCallback deleteNotifierCallback = new DeleteEventNotifier(this);

    /**
     * 显示或收起底部tab的子菜单
     */
    static void showBottomTabDialog(ProfileFragment fragment, int index, List<BottomTab> children) {
        // The tag holds the index of the tab whose menu was last opened. Tapping that tab again
        // while the menu is visible closes it. The initial tag of -1 from onCreateView matches no
        // real index, so the first tap always opens.
        if (fragment.bottomDialogLayout.getTag() instanceof Integer
                && index == ((Integer) fragment.bottomDialogLayout.getTag()).intValue()
                && fragment.bottomDialogLayout.getVisibility() == View.VISIBLE) {
            UIUtils.setViewVisibility(fragment.bottomDialogLayout, View.GONE);
        } else {
            fragment.bottomDialogLayout.setTag(Integer.valueOf(index));
            // The menu is rebuilt from scratch on every open, so children added for a previous tab
            // never remain.
            fragment.bottomDialogLayout.removeAllViews();
            UIUtils.setViewVisibility(fragment.bottomDialogLayout, View.VISIBLE);
            LinearLayout dialogView = (LinearLayout) LayoutInflater.from(fragment.getContext())
                    .inflate(R.layout.native_profile_bottom_tab_dialog, fragment.bottomDialogLayout, false);
            LinearLayout dialogContent = (LinearLayout) dialogView.findViewById(R.id.dialog_content);
            ViewGroup.LayoutParams contentParams = dialogContent.getLayoutParams();
            contentParams.width = (int) UIUtils.dip2Px(fragment.getContext(), 118.0F);
            // 每项40dp,分割线0.5dp,再加上下留白
            float heightDp = children.size() * 40 + 0.5F * (children.size() - 1) + 12.0F + 6.0F;
            contentParams.height = (int) UIUtils.dip2Px(fragment.getContext(), heightDp);
            dialogContent.setLayoutParams(contentParams);
            dialogContent.setBackgroundResource(R.drawable.popup);
            dialogContent.invalidate();
            for (int i = 0; i < children.size(); i++) {
                RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(fragment.getContext())
                        .inflate(R.layout.native_profile_bottom_tab_item, dialogContent, false);
                ((TextView) itemLayout.findViewById(R.id.item_name)).setText(children.get(i).getName());
                dialogContent.addView(itemLayout);
                BottomTab child = children.get(i);
                itemLayout.setOnClickListener(new BottomTabClickListener(fragment, child));
                // Separators go only between items, so n children get n-1 lines, which matches the
                // height formula above.
                if (i != children.size() - 1) {
                    dialogContent.addView(LayoutInflater.from(fragment.getContext())
                            .inflate(R.layout.native_profile_bottom_tab_item_line, dialogContent, false));
                }
            }
            fragment.bottomDialogLayout.addView(dialogView);
            // Centres the 118dp menu over the tapped tab. Half the tab width plus the preceding
            // tabs, plus one pixel per preceding tab for the separator lines, minus half the menu
            // width (59dp). Example: 1080px screen, 3 tabs, index 1, density 3 gives 180 + 360 + 1
            // - 177 = 364px.
            int tabWidth = (int) ((double) UIUtils.getScreenWidth(fragment.getContext())
                    / fragment.profileInfo.getBottomTab().size());
            int leftMargin = (int) (tabWidth * 0.5) + tabWidth * index + index * 1
                    - (int) UIUtils.dip2Px(fragment.getContext(), 59.0F);
            ViewGroup.MarginLayoutParams dialogParams =
                    (ViewGroup.MarginLayoutParams) fragment.bottomDialogLayout.getLayoutParams();
            // Places the menu directly above the bottom bar. This reads the bar's measured height,
            // so it must run after the bar has been laid out.
            dialogParams.bottomMargin = fragment.bottomTabLayout.getHeight();
            dialogParams.leftMargin = leftMargin;
            fragment.bottomDialogLayout.setLayoutParams(dialogParams);
            fragment.bottomDialogLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the next page selection as coming from a tab tap; it returns true in every case.
     */
    static boolean setTabEnterPending(ProfileFragment fragment) {
        fragment.tabEnterPending = true;
        return true;
    }

    /**
     * Maps server tab types to event-name suffixes: all becomes article, matrix_atricle_list
     * becomes article_list, matrix_media_list becomes matrix, dongtai becomes update. video,
     * wenda, column and any unmatched value are returned unchanged.
     */
    private static String mapTabType(String type) {
        if (StringUtils.equal(type, "all")) {
            type = "article";
        } else if (StringUtils.equal(type, "video")) {
            type = "video";
        } else if (StringUtils.equal(type, "matrix_atricle_list")) {
            type = "article_list";
        } else if (StringUtils.equal(type, "matrix_media_list")) {
            type = "matrix";
        } else if (StringUtils.equal(type, "wenda")) {
            type = "wenda";
        } else if (StringUtils.equal(type, "dongtai")) {
            type = "update";
        } else if (StringUtils.equal(type, "column")) {
            type = "column";
        }
        return type;
    }

    /**
     * Only a page fragment implementing IAssociatedScrollDownLayout is told to link itself to the
     * scroll layout; any other fragment, or a null one, is ignored.
     */
    private void associateTabScroll(int pos) {
        Fragment item = getTabFragment(pos);
        if (item instanceof IAssociatedScrollDownLayout) {
            IAssociatedScrollDownLayout associateView = (IAssociatedScrollDownLayout) item;
            associateView.associateScrollDownLayout();
        }
    }

    static void syncUserState(ProfileFragment fragment) {
        if (fragment.profileInfo != null) {
            BaseUser user = new BaseUser(fragment.profileInfo.getUserId());
            user.setIsFollowing(fragment.profileInfo.getIsFollowing());
            user.setIsFollowed(fragment.profileInfo.getIsFollowed());
            // Block flags arrive as longs and count as true only when exactly 1, so 0 or any other
            // value maps to false.
            user.setIsBlocking(fragment.profileInfo.getIsBlocking() == 1L);
            user.setIsBlocked(fragment.profileInfo.getIsBlocked() == 1L);
        }
    }

    /**
     * Creates and attaches the header only once, but rebinds profile data on every call, so
     * profileInfo must already be set; the follow check below reads it without a null test.
     */
    static void bindHeader(ProfileFragment fragment) {
        if (fragment.profileHeader == null) {
            fragment.profileHeader = new ProfileHeader();
            fragment.profileHeader.bindHeader(fragment, fragment.scrollDownLayout, fragment.headerContainer);
        }
        fragment.profileHeader.bindProfile(fragment.profileInfo);
        if (fragment.fromWeixin) {
            if (fragment.userId != AccountSession.getInstance().userId && !fragment.profileInfo.getIsFollowing()) {
                // The check is posted to the header container's queue instead of running inline.
                // It runs only when viewing another user who is not yet followed, and because the
                // flag is reset below it runs at most once per onCreate.
                fragment.headerContainer.post(new WeixinCheckRunnable(fragment));
            }
            fragment.fromWeixin = false;
        }
    }

    /**
     * Keeps one helper across reloads and only replaces its profile data, so any state the helper
     * holds is kept.
     */
    static void bindAuthHelper(ProfileFragment fragment) {
        if (fragment.profileAuthHelper == null) {
            fragment.profileAuthHelper = new ProfileAuthHelper(fragment.profileInfo, fragment);
        } else {
            fragment.profileAuthHelper.profileInfo = fragment.profileInfo;
        }
    }

    /**
     * 显示加载中状态
     */
    final void showLoading() {
        // altLayout is the shared overlay for loading, no-network and error states, so each of
        // them makes it visible first.
        loadingView.startFlash();
        UIUtils.setViewVisibility(altLayout, View.VISIBLE);
        UIUtils.setViewVisibility(loadingView, View.VISIBLE);
    }

    /**
     * 根据头部tab数据生成下方的页面
     */
    static void setupTopTabs(ProfileFragment fragment) {
        // Runs only while isFirstEnter is true and the view, activity and profile all exist. After
        // clearFirstEnter, later profile reloads leave the existing tabs and pages untouched.
        if (fragment.isViewValid() && fragment.getActivity() != null && fragment.profileInfo != null
                && fragment.isFirstEnter) {
            // A star chart counts only with a rate from 1 to 100 inclusive: 0 or 101 fail, 100
            // passes. A valid chart keeps the strip visible even with a single tab.
            boolean hasStarChart = fragment.profileInfo.getStarChart() != null
                    && fragment.profileInfo.getStarChart().getRate() > 0L
                    && fragment.profileInfo.getStarChart().getRate() <= 100L;
            List<TabSpec> tabSpecs = new ArrayList<>();
            List<TopTab> shownTabs = new ArrayList<>();
            int size;
            if (fragment.profileInfo.getTopTab() != null) {
                size = fragment.profileInfo.getTopTab().size();
            } else {
                size = 0;
            }
            ((FrameLayout.LayoutParams) fragment.viewPager2.getLayoutParams()).topMargin =
                    size > 1 ? fragment.tabTopMargin : 0;
            // With 0 or 1 top tabs and no valid star chart, the strip and its shadow are hidden.
            // The pager's top margin is tabTopMargin (41dp) only when there are two or more tabs,
            // otherwise 0.
            fragment.tabsView.setVisibility(size <= 1 && !hasStarChart ? View.GONE : View.VISIBLE);
            fragment.tabShadow.setVisibility(size <= 1 && !hasStarChart ? View.GONE : View.VISIBLE);
            // Holds every server tab only during the loop; it is replaced by the accepted tabs
            // once the pages are built.
            fragment.topTabs = fragment.profileInfo.getTopTab();
            for (int i = 0; i < size; i++) {
                TopTab tab = fragment.topTabs.get(i);
                // Only tabs whose show name occurs inside the fixed escaped string get a page. An
                // empty show name is contained in any string, but the emptiness check just below
                // drops it anyway.
                if ("\u5c0f\u89c6\u9891".contains(tab.getShowName())) {
                    TabSpec tabSpec;
                    if (tab != null && fragment.getActivity() != null && !TextUtils.isEmpty(tab.getType())
                            && !TextUtils.isEmpty(tab.getShowName())) {
                        PagerSlidingTabStrip.Tab tabInfo = new PagerSlidingTabStrip.Tab(tab.getShowName(),
                                tab.getShowName());
                        // Each tab gets its own Bundle copy of the fragment arguments, so the
                        // per-tab URL and key put below never leak into other tabs.
                        Bundle bundle = new Bundle(fragment.getArguments());
                        // Overwritten for each accepted tab, so after the loop the field holds the
                        // last tab's template path.
                        fragment.templateUrl = tab.getTemplateUrl();
                        String type = tab.getType();
                        String url;
                        if (fragment.profileInfo != null && !TextUtils.isEmpty(type)) {
                            // Built once and shared by every tab; only current_type differs
                            // between tab URLs. For example, user 42 being followed, without media
                            // ids, gives
                            // article_limit_enable=1&user_id=42&is_following=1&user_logo=…&aweme_plugin_enable=0.
                            if (fragment.urlParams == null) {
                                fragment.urlParams = new StringBuilder();
                                fragment.urlParams.append("article_limit_enable=1");
                                // Each id is appended only when positive, so a missing id is left
                                // out rather than sent as 0.
                                if (fragment.profileInfo.getUgcPublishMediaId() > 0L) {
                                    fragment.urlParams.append("&ugc_publish_media_id=")
                                            .append(fragment.profileInfo.getUgcPublishMediaId());
                                }
                                if (fragment.profileInfo.getMediaId() > 0L) {
                                    fragment.urlParams.append("&media_id=").append(fragment.profileInfo.getMediaId());
                                }
                                if (fragment.profileInfo.getUserId() > 0L) {
                                    fragment.urlParams.append("&user_id=").append(fragment.profileInfo.getUserId());
                                }
                                if (fragment.profileInfo.getCurrentUserId() > 0L) {
                                    fragment.urlParams.append("&current_user_id=")
                                            .append(fragment.profileInfo.getCurrentUserId());
                                }
                                if (fragment.profileInfo != null) {
                                    fragment.urlParams.append("&is_following=")
                                            .append(fragment.profileInfo.getIsFollowing() ? 1 : 0);
                                }
                                if (fragment.profileInfo != null) {
                                    // The avatar URL is percent-encoded so its own separators stay
                                    // inside the single user_logo value.
                                    fragment.urlParams.append("&user_logo=").append(Uri.encode(fragment.profileInfo.getAvatarUrl()));
                                }
                                if (fragment.profileInfo != null) {
                                    StringBuilder awemeParam = fragment.urlParams.append("&aweme_plugin_enable=");
                                    DragSearchSettings.getInstance();
                                    boolean awemeEnabled;
                                    // The aweme flag is 1 only when the mHuoshanEnable setting is
                                    // positive and the IVideoDepend module reports as loaded;
                                    // otherwise it is 0.
                                    if (ArticleAppData.obtainInstance().getAbSettings().mHuoshanEnable > 0) {
                                        ModuleManager.getModule(IVideoDepend.class);
                                        boolean moduleLoaded = ModuleManager.isModuleLoaded(IVideoDepend.class);
                                        if (!moduleLoaded) {
                                            android.arch.a.a.c.a("lite: tiktok : getModule - IVideoDepend isLoaded false");
                                        }
                                        awemeEnabled = moduleLoaded;
                                    } else {
                                        awemeEnabled = false;
                                    }
                                    awemeParam.append(awemeEnabled ? 1 : 0);
                                }
                                StringBuilder params = fragment.urlParams;
                                JSONObject h5OfflineConfig = ArticleAppData.obtainInstance().getAbSettings()
                                        .getH5OfflineConfig();
                                if (h5OfflineConfig != null) {
                                    JSONObject profileConfig = h5OfflineConfig.optJSONObject("profile");
                                    // tt_project_id is added only when the profile entry of the H5
                                    // offline config has a non-zero enable. A missing project_id
                                    // is sent as -1.
                                    if (profileConfig != null && profileConfig.optInt("enable", 0) != 0) {
                                        params.append("&tt_project_id=").append(profileConfig.optInt("project_id", -1));
                                    }
                                }
                            }
                            // A non-empty templateUrl is used as the path on the API host;
                            // otherwise the fixed native_index path is used. Either way the shared
                            // params and this tab's current_type follow, and common parameters are
                            // added last.
                            url = !StringUtils.isEmpty("")
                                    ? NetworkUtils.addCommonParams(fragment.urlParams.toString()
                                    + "&current_type=" + type, false)
                                    : !StringUtils.isEmpty(fragment.templateUrl)
                                    ? NetworkUtils.addCommonParams("http://api.example" + fragment.templateUrl + "?"
                                    + fragment.urlParams.toString() + "&current_type=" + type, false)
                                    : NetworkUtils.addCommonParams("http://api.example/user/profile/native_index/?"
                                    + fragment.urlParams.toString() + "&current_type=" + type, false);
                        } else {
                            url = null;
                        }
                        // The type was checked non-empty above and profileInfo at entry, so url is
                        // always built here before from_page and group_id are appended.
                        String pageUrl = url + "&from_page=" + fragment.fromPage;
                        bundle.putString("bundle_url", pageUrl + "&group_id=" + fragment.groupId);
                        bundle.putString("key", tab.getShowName());
                        // Pull-to-refresh is switched off for every profile page.
                        bundle.putBoolean("enable_pull_refresh", false);
                        tabSpec = new TabSpec(tabInfo, ProfileWebFragment.class, bundle);
                    } else {
                        tabSpec = null;
                    }
                    if (tabSpec != null) {
                        tabSpecs.add(tabSpec);
                        shownTabs.add(tab);
                    }
                }
            }
            // Keeps topTabs aligned with pager positions. onPageSelected and selectDefaultTab
            // index it by page number, so a skipped server tab must not leave a gap.
            fragment.topTabs = shownTabs;
            fragment.pagerAdapter.setTabSpecs(tabSpecs);
            fragment.tabStrip.notifyDataSetChanged();
            // Page changes from the base pager are routed to this fragment's onPageSelected from
            // here on.
            fragment.externalPageListener = fragment;
            fragment.selectDefaultTab();
            // Both pager references are checked separately, and each gets setScrollable(false)
            // only if it is a TabHostViewPager.
            if (fragment.viewPager2 != null && fragment.viewPager2 instanceof TabHostViewPager) {
                ((TabHostViewPager) fragment.viewPager2).setScrollable(false);
            }
            if (fragment.viewPager != null && fragment.viewPager instanceof TabHostViewPager) {
                ((TabHostViewPager) fragment.viewPager).setScrollable(false);
            }
        }
    }

    /**
     * 隐藏加载中状态
     */
    final void hideLoading() {
        loadingView.stopFlash();
        // INVISIBLE keeps the overlay's layout space, unlike hideBanner, which removes it with
        // GONE.
        UIUtils.setViewVisibility(altLayout, View.INVISIBLE);
        UIUtils.setViewVisibility(loadingView, View.GONE);
    }

    /**
     * 根据底部tab数据生成底部栏
     */
    static void setupBottomTabs(ProfileFragment fragment) {
        // Rebuilds the bar from scratch on each call. An empty or missing tab list leaves the bar
        // empty but does not change its visibility.
        if (fragment.bottomTabLayout != null && fragment.profileInfo != null) {
            fragment.bottomTabLayout.removeAllViews();
            List<BottomTab> bottomTabs = fragment.profileInfo.getBottomTab();
            if (bottomTabs != null && bottomTabs.size() != 0) {
                UIUtils.setViewVisibility(fragment.bottomTabLayout, View.VISIBLE);
                UIUtils.setViewVisibility(fragment.bottomLine, View.VISIBLE);
                if (fragment.viewPager2 != null && !fragment.bottomMarginApplied) {
                    FrameLayout.LayoutParams pagerParams = (FrameLayout.LayoutParams) fragment.viewPager2.getLayoutParams();
                    // Adds 47dp once so the pager's content is not covered by the bottom bar.
                    pagerParams.bottomMargin = (int) (pagerParams.bottomMargin
                            + UIUtils.dip2Px(fragment.getContext(), 47.0F));
                    fragment.bottomMarginApplied = true;
                }
                for (int i = 0; i < bottomTabs.size(); i++) {
                    RelativeLayout tabLayout = (RelativeLayout) LayoutInflater.from(fragment.getContext())
                            .inflate(R.layout.native_profile_bottom_tab_name_layout, fragment.bottomTabLayout, false);
                    // The index tag is kept on each tab view so its click listener can identify
                    // the tab's position.
                    tabLayout.setTag(Integer.valueOf(i));
                    BottomTab tab = bottomTabs.get(i);
                    tabLayout.setOnClickListener(new MenuItemClickListener(fragment, tabLayout, tab));
                    ((TextView) tabLayout.findViewById(R.id.tab_name)).setText(bottomTabs.get(i).getName());
                    // The arrow indicator is hidden for tabs without children, since those tabs
                    // have no pop-up menu to show.
                    if (tab.getChildren() == null || tab.getChildren().size() == 0) {
                        UIUtils.setViewVisibility((ImageView) tabLayout.findViewById(R.id.tab_bar), View.GONE);
                    }
                    fragment.bottomTabLayout.addView(tabLayout);
                    // Separator views go only between tabs, giving n-1 lines for n tabs;
                    // showBottomTabDialog adds one pixel per separator to its offset.
                    if (i != bottomTabs.size() - 1) {
                        View line = LayoutInflater.from(fragment.getContext())
                                .inflate(R.layout.native_profile_bottom_tab_line_layout, fragment.bottomTabLayout, false);
                        fragment.bottomTabLayout.addView(line);
                    }
                }
                fragment.bottomTabLayout.requestLayout();
            }
        }
    }

    /**
     * Also hides altLayout, so a caller that needs the overlay afterwards must make it visible
     * again, as findSelectedPosition does.
     */
    final void hideBanner() {
        altLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.GONE);
    }

    final void hideBottomTabs() {
        UIUtils.setViewVisibility(bottomTabLayout, View.GONE);
        UIUtils.setViewVisibility(bottomLine, View.GONE);
    }

    /**
     * 把个人信息同步给当前页及相邻页的网页
     */
    static void notifyProfileUpdate(ProfileFragment fragment) {
        // A LinkedHashSet so that an index reached twice is notified only once. For example, with
        // an empty adapter both current and next resolve to index 0.
        LinkedHashSet<ProfileWebFragment> webFragments = new LinkedHashSet<>();
        if (fragment.pagerAdapter != null && fragment.viewPager2 != null) {
            int currentItem = fragment.viewPager2.getCurrentItem();
            int count = fragment.pagerAdapter.getCount();
            // Collects the current page and its neighbours so the pages most likely to be shown
            // soon get the new profile data.
            if (currentItem == 0) {
                ProfileWebFragment current = (ProfileWebFragment) fragment.pagerAdapter.getFragment(currentItem);
                ProfileWebFragment next = (ProfileWebFragment) fragment.pagerAdapter
                        .getFragment(Math.min(currentItem + 1, count));
                webFragments.add(current);
                webFragments.add(next);
            } else if (currentItem == count) {
                ProfileWebFragment current = (ProfileWebFragment) fragment.pagerAdapter.getFragment(currentItem);
                ProfileWebFragment previous = (ProfileWebFragment) fragment.pagerAdapter
                        .getFragment(Math.max(currentItem - 1, 0));
                webFragments.add(current);
                webFragments.add(previous);
            } else {
                ProfileWebFragment current = (ProfileWebFragment) fragment.pagerAdapter.getFragment(currentItem);
                ProfileWebFragment previous = (ProfileWebFragment) fragment.pagerAdapter
                        .getFragment(Math.max(currentItem - 1, 0));
                ProfileWebFragment next = (ProfileWebFragment) fragment.pagerAdapter
                        .getFragment(Math.min(currentItem + 1, count));
                webFragments.add(current);
                webFragments.add(previous);
                webFragments.add(next);
            }
        }
        for (ProfileWebFragment webFragment : webFragments) {
            // Null page slots and a missing profile are skipped instead of failing the whole loop.
            if (webFragment != null && fragment.profileInfo != null) {
                try {
                    JSONObject jsonData = new JSONObject();
                    // The user id is sent as a string.
                    jsonData.put("uid", "" + fragment.profileInfo.getUserId());
                    jsonData.put("logo", fragment.profileInfo.getAvatarUrl());
                    jsonData.put("name", fragment.profileInfo.getName());
                    WebJsBridge jsBridge = webFragment.ttAndroidObject;
                    if (jsBridge != null) {
                        jsBridge.sendEvent("updateProfile", jsonData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 选中默认tab
     */
    final void selectDefaultTab() {
        // The last tab flagged default wins, and index 0 is used when none is flagged. For
        // example, flags false, true, true select index 2.
        if (topTabs != null && !topTabs.isEmpty()) {
            int defaultIndex = 0;
            for (int i = 0; i < topTabs.size(); i++) {
                defaultIndex = topTabs.get(i).getIsDefault() ? i : defaultIndex;
            }
            if (viewPager != null && viewPager.getAdapter() != null) {
                int count = viewPager.getAdapter().getCount();
                // The index is used only when it fits the adapter's page count; otherwise the
                // current page is left as it is.
                if (defaultIndex >= 0 && defaultIndex < count) {
                    viewPager.setCurrentItem(defaultIndex, false);
                }
            }
            associateTabScroll(defaultIndex);
            // The enter event for the default tab is recorded only on the first entry; later
            // selections are counted by onPageSelected.
            if (isFirstEnter) {
                android.arch.a.a.c.a(getContext(), "profile", "enter_"
                        + mapTabType(topTabs.get(defaultIndex).getType()), userId, 0L);
            }
            // Links the scroll layout to the default page's web view right away, since no
            // onPageSelected fires when the page is already current.
            if (scrollDownLayout != null && pagerAdapter != null
                    && pagerAdapter.getFragment(defaultIndex) instanceof ProfileWebFragment) {
                BrowserFragment webFragment = (ProfileWebFragment) pagerAdapter.getFragment(defaultIndex);
                scrollDownLayout.setAssociatedWebView(webFragment.webView);
            }
        }
    }

    /**
     * A tap on the title bar brings the header fully back into view.
     */
    final void onTitleBarClick() {
        if (scrollDownLayout != null) {
            scrollDownLayout.setToOpen();
        }
    }

    /**
     * Ends the first-entry phase; it returns false in every case.
     */
    static boolean clearFirstEnter(ProfileFragment fragment) {
        fragment.isFirstEnter = false;
        return false;
    }

    static void showBanner(ProfileFragment fragment) {
        fragment.altLayout.setVisibility(View.VISIBLE);
        fragment.bannerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 生成状态改变Json
     */
    public final JSONObject buildStatusJson(int status, String type) {
        JSONObject json;
        try {
            json = new JSONObject();

            json.put("type", type);
            json.put("id", userId);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Shows the no-network state: stops the loading animation, builds the view once with a retry
     * button, and makes the overlay and view visible. It does nothing if the activity or view is
     * gone.
     */
    public final void findSelectedPosition() {
        if (getActivity() == null || !isViewValid()) {
            return;
        }
        loadingView.stopFlash();
        UIUtils.setViewVisibility(loadingView, View.GONE);
        if (noNetView == null) {
            noNetView = android.arch.a.a.c.a(getActivity(), this.noNetViewContainer,
                    ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK),
                    TextOptions.create(getString(R.string.not_network_tip)),
                    ButtonOptions.create(new ButtonOption(getString(R.string.label_retry), this.retryListener)));
        }
        noNetViewContainer.setOnClickListener(new NoNetClickListener());
        UIUtils.setViewVisibility(altLayout, View.VISIBLE);
        UIUtils.setViewVisibility(altView, View.VISIBLE);
        UIUtils.setViewVisibility(noNetView, View.VISIBLE);
        // applyButtonStyle runs on every display, not only when the view is first built.
        noNetView.applyButtonStyle();
    }

    /**
     * 异常状态显示
     *
     * @param message
     */
    public final void showError(String message) {
        // An empty or null message is replaced by the default failure text.
        if (getActivity() == null || !ProfileFragment.this.isViewValid()) {
            return;
        }
        if (StringUtils.isEmpty(message)) {
            message = "信息读取失败，请稍后重试";
        }
        loadingView.stopFlash();
        UIUtils.setViewVisibility(loadingView, View.GONE);
        // The error view is built only on the first call, so a later call with a different message
        // keeps showing the first message's text.
        if (errorView == null) {
            errorView = android.arch.a.a.c.a(getActivity(),
                    this.errorPageContainer, ImageOptions.forType(NoDataViewFactory.ImgType.NOT_NETWORK),
                    TextOptions.create(message), null);
        }

        UIUtils.setViewVisibility(altLayout, View.VISIBLE);
        UIUtils.setViewVisibility(errorPageView, View.VISIBLE);
        UIUtils.setViewVisibility(errorView, View.VISIBLE);
        errorView.applyButtonStyle();
    }

    /**
     * Hides the overlay and the no-network view.
     */
    public final void getSelectedTabId() {
        UIUtils.setViewVisibility(altLayout, View.INVISIBLE);
        UIUtils.setViewVisibility(altView, View.INVISIBLE);
    }

    /**
     * Hides the overlay and the error page.
     */
    public final void getCurrentPosition() {
        UIUtils.setViewVisibility(altLayout, View.INVISIBLE);
        UIUtils.setViewVisibility(errorPageView, View.INVISIBLE);
    }

    @Override
    public final void onEvent() {
        // Runs on every resume, so returning to the page reloads the profile. Without a network,
        // the banner and bottom bar are hidden before the no-network view is shown; hideBanner
        // sets altLayout to GONE first and findSelectedPosition then makes it visible.
        if (ArticleAppData.obtainInstance().networkReceiverHelper.networkType
                == com.bytedance.common.utility.NetworkUtils.NetworkType.NONE) {
            hideLoading();
            this.hideBanner();
            this.hideBottomTabs();
            this.findSelectedPosition();
        } else {
            Map<String, String> args = new HashMap<>();
            // Only positive ids and non-empty strings are added, so the request carries just the
            // arguments the intent supplied; fromPage travels under the key source.
            if (userId > 0) {
                args.put("user_id", String.valueOf(userId));
            }
            if (mediaId > 0) {
                args.put("media_id", String.valueOf(mediaId));
            }
            if (!TextUtils.isEmpty(refer)) {
                args.put("refer", refer);
            }
            if (!TextUtils.isEmpty(fromPage)) {
                args.put("source", fromPage);
            }
            // A new service and callback are created for each call. The callback goes through
            // putToStrongRefContainer before being wrapped for enqueue.
            IGetProfileApi api = RetrofitUtils.createOkService("http://api.example", IGetProfileApi.class);
            ProfileInfoCallback callback = new ProfileInfoCallback(this);
            api.getProfile(args).enqueue(android.arch.a.a.c.b(this.putToStrongRefContainer(callback)));
        }
    }

    public final void showUserActions() {
        if (profileInfo != null) {
            ProfileInfoWrapper wrapper = new ProfileInfoWrapper(profileInfo);
            this.getActivity();
            if (AccountSession.getInstance().isLogin) {
                if (wrapper.profileInfo != null) {
                    wrapper.profileInfo.getUserId();
                }
                long currentUserId = AccountSession.getInstance().userId;
            }
            profileInfo.getIsBlocking();
            new ProfileLeakCallback();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity there is no intent, so setup stops before callbacks are registered
        // or impressions are created.
        if (this.getActivity() == null) {
            return;
        }
        Intent mIntent = this.getActivity().getIntent();
        if (mIntent != null) {
            // Each extra has a default when missing: 0 for ids, -1 for order, null for strings.
            mediaId = mIntent.getLongExtra("mediaid", 0);
            userId = mIntent.getLongExtra("userId", 0);
            source = mIntent.getStringExtra("source");
            refer = mIntent.getStringExtra("refer");
            profileUserId = mIntent.getStringExtra("profile_user_id");
            groupId = mIntent.getStringExtra("group_id");
            fromPage = mIntent.getStringExtra("from_page");
            categoryName = mIntent.getStringExtra("category_name");
            cardId = mIntent.getLongExtra("card_id", 0L);
            enterFrom = mIntent.getStringExtra("enter_from");
            listEntrance = mIntent.getStringExtra("list_entrance");
            order = mIntent.getIntExtra("order", -1);

            // This call runs only for a positive userId, and only when fromSearch is not 1.
            if (userId > 0 && mIntent.getIntExtra("fromSearch", 0) != 1) {
                android.arch.a.a.c.a(categoryName, userId + "", fromPage, profileUserId, groupId, cardId + "",
                        enterFrom, listEntrance, order);
            }
            if (!StringUtils.isEmpty(fromPage) && fromPage.startsWith("weixin_")) {
                fromWeixin = true;
            }
            // On KitKat and earlier an extra bundle_no_hw_acceleration is written into the
            // activity's own intent.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                mIntent.putExtra("bundle_no_hw_acceleration", true);
            }
        }
        new android.arch.lifecycle.g(this.getActivity());
        // The tab-click and short-video callbacks are registered once per onCreate; onDestroy
        // removes each of them under the same type.
        CallbackCenter.addCallback(PagerSlidingTabStrip.TYPE_PAGER_TAB_CLICK, activityCallback);
        ProfileShortVideoTransUtils instance = ProfileShortVideoTransUtils.getInstance(this.getContext());
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_PROFILE_LOADMORE, instance.shortVideoCallback);
        CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, instance.userCallback);
        // A mine_tab source gets a different call carrying source=arrow in its extra JSON; every
        // other source, including null, takes the else branch.
        if (source != null && source.equals("mine_tab")) {
            // source 是 mine_tab
            JSONObject extJson = new JSONObject();
            try {
                extJson.put("source", "arrow");
                android.arch.a.a.c.a(this.getActivity(), "mine_tab", "enter_mine_profile", userId, 0L, extJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            android.arch.a.a.c.a(this.getActivity(), "profile", "enter_homepage", userId, 0L);
        }

        // isFirstEnter is reset here so a newly created fragment builds its tabs and records its
        // enter event again.
        isFirstEnter = true;
        impressionManager = new TTImpressionManager();
    }

    /**
     * 页面view设置
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId; the lookups below depend on that layout's ids.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        scrollDownLayout = (ProfileScrollDownLayout) view.findViewById(R.id.scroll_container);
        tabsView = view.findViewById(R.id.tabs);
        this.tabShadow = view.findViewById(R.id.tab_shadow);
        viewPager2 = (ViewPager) view.findViewById(R.id.view_pager);
        altLayout = (RelativeLayout) view.findViewById(R.id.alt_layout);
        altView = view.findViewById(R.id.alt_view);
        this.noNetViewContainer = view.findViewById(R.id.no_net_view_container);
        loadingView = (LoadingFlashView) view.findViewById(R.id.load_flash_view);
        this.errorPageView = (RelativeLayout) view.findViewById(R.id.error_page_view);
        this.errorPageContainer = (LinearLayout) view.findViewById(R.id.error_page_container);
        bannedText = (TextView) view.findViewById(R.id.banned_text);
        this.bannerLayout = (RelativeLayout) view.findViewById(R.id.banner_layout);
        bannedUnfollowText = (TextView) view.findViewById(R.id.banned_unfollow_text);
        bannedTitleBarBack = (NightModeAsyncImageView) view.findViewById(R.id.banned_titlebar_back);
        bottomTabLayout = (LinearLayout) view.findViewById(R.id.bottom_tab_layout);
        bottomLine = view.findViewById(R.id.bottom_line);
        bottomDialogLayout = (RelativeLayout) view.findViewById(R.id.dialog_layout);
        // -1 marks that no bottom-tab menu has been opened yet; showBottomTabDialog compares this
        // tag with the tapped index.
        bottomDialogLayout.setTag(-1);
        headerContainer = (FrameLayout) view.findViewById(R.id.profile_detail_header_container);
        view.findViewById(R.id.profile_bottom_line);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Everything registered in onCreate and onResume is removed here, including the bus
        // registration.
        BusProvider.unregister(this);
        CallbackCenter.removeCallback(CallbackTypes.postDeleteType, deleteNotifierCallback);
        CallbackCenter.removeCallback(CallbackTypes.repostDeleteType, deleteCallback);
        CallbackCenter.removeCallback(CallbackTypes.forwardNumType, repostCallback);
        CallbackCenter.removeCallback(PagerSlidingTabStrip.TYPE_PAGER_TAB_CLICK, activityCallback);
        // The helper instance is fetched and its callbacks removed before the shared instance
        // field is cleared below; clearing it first would make getInstance return a different
        // object.
        ProfileShortVideoTransUtils instance = ProfileShortVideoTransUtils.getInstance(this.getContext());
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_PROFILE_LOADMORE, instance.shortVideoCallback);
        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, instance.userCallback);
        ProfileShortVideoTransUtils.instance = null;
        if (noNetView != null) {
            noNetView.clearImageBackground();
        }
        if (errorView != null) {
            errorView.clearImageBackground();
        }
        if (impressionManager != null) {
            // Impressions are packed and cleared in one step, then handed to ImpressionHelper for
            // saving.
            ImpressionHelper.getInstance().saveImpressionData(impressionManager.packAndClearImpressions());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {

        this.associateTabScroll(position);
        if (null == topTabs) {
            return;
        }
        // Events are recorded only after the first-entry phase. A tap (tabEnterPending) records
        // enter_ and clears the flag, while a swipe records slide_. Both use topTabs at the page
        // position, relying on the alignment set in setupTopTabs.
        if (!isFirstEnter) {
            if (tabEnterPending) {
                android.arch.a.a.c.a(this.getContext(), "profile", "enter_"
                        + mapTabType(topTabs.get(position).getType()), userId, 0L);
                tabEnterPending = false;
            } else {
                android.arch.a.a.c.a(this.getContext(), "profile", "slide_"
                        + mapTabType(topTabs.get(position).getType()), userId, 0L);
            }
        }

        if (null != scrollDownLayout) {
            // Pages that are not ProfileWebFragment get no follow-state update, web-view link or
            // day-mode script.
            if (this.pagerAdapter == null
                    || !(this.pagerAdapter.getFragment(position) instanceof ProfileWebFragment)) {
                return;
            }
            ProfileWebFragment fragment = (ProfileWebFragment) this.pagerAdapter.getFragment(position);
            // The follow-state runnable runs 500ms later through the weak handler.
            handler.postDelayed(new FollowStateRunnable(this, fragment), 500);

            // 关联fragment对应的view
            scrollDownLayout.setAssociatedWebView(fragment.webView);
            if (fragment.webView != null && fragment.webView.getVisibility() == View.VISIBLE) {
                // The mode script is sent only to a visible web view. dayMode true sends
                // setDayMode(1), night mode sends setDayMode(0).
                fragment.webView.setBackgroundColor(getResources()
                        .getColor(R.color.ssxinmian4));

                String dayModeJs;
                if (!dayMode) {
                    dayModeJs = "javascript: TouTiao.setDayMode(0)";
                } else {
                    dayModeJs = "javascript: TouTiao.setDayMode(1)";
                }
                JsLoader.loadUrl(fragment.webView, dayModeJs);
            }

        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (impressionManager != null) {
            impressionManager.pauseImpressions();
        }
    }

    @Override
    public final void onResume() {
        // Calls onEvent on each resume, so every return to the page refetches the profile.
        super.onResume();

        this.onEvent();
        BusProvider.register(this);

        // These callbacks are added on every resume, while onDestroy removes them once.
        CallbackCenter.addCallback(CallbackTypes.postDeleteType, deleteNotifierCallback);
        CallbackCenter.addCallback(CallbackTypes.repostDeleteType, deleteCallback);
        CallbackCenter.addCallback(CallbackTypes.forwardNumType, repostCallback);

        ArticleAppData.obtainInstance();
        // dayMode is recomputed on each resume, so a theme change made elsewhere applies to the
        // next tab switch.
        dayMode = !ArticleAppData.isNightMode();

        // Header images follow the current theme; the background is swapped only while it is
        // visible.
        if (profileHeader != null) {
            ProfileHeader header = profileHeader;
            ArticleAppData.obtainInstance();
            boolean isNight = ArticleAppData.isNightMode();
            if (header.backgroundImage != null && header.backgroundImage.getVisibility() == View.VISIBLE) {
                if (isNight) {
                    header.backgroundImage.setBackgroundResource(R.drawable.profile_commen_night_bg);
                } else {
                    header.backgroundImage.setBackgroundResource(R.drawable.profile_commen_bg);
                }
            }
            if (header.avatarImage != null) {
                header.avatarImage.onNightModeChanged(isNight);
            }
            if (header.avatarVImage != null) {
                header.avatarVImage.onNightModeChanged(isNight);
            }
            if (header.avatarVWrapper != null) {
                header.avatarVWrapper.onNightModeChanged(isNight);
            }
        }

        if (impressionManager != null) {
            impressionManager.resumeImpressions();
        }

        // The pending short-video changes below are delivered to the current page only.
        if (viewPager2 == null || pagerAdapter == null) {
            return;
        }
        ProfileWebFragment webFragment = (ProfileWebFragment) pagerAdapter.getFragment(viewPager2.getCurrentItem());
        ProfileShortVideoTransUtils transUtils = ProfileShortVideoTransUtils.getInstance(this.getContext());
        // The helper's pending changes are sent only when the current page is a BrowserFragment of
        // that class and the stored profile has a positive groupId.
        if (!(webFragment instanceof com.ss.android.article.base.feature.app.browser.BrowserFragment) || transUtils.profile == null
                || transUtils.profile.groupId <= 0) {
            return;
        }
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("id", String.valueOf(transUtils.profile.groupId));
            WebJsBridge jsBridge = webFragment.ttAndroidObject;
            if (jsBridge == null) {
                return;
            }

            if (transUtils.profile.offset == 1) {
                // Negative flags are clamped to 0 and never send an event. For example, flags 3
                // has bit 0 set, while -1 becomes 0. offset 1 sends the digg update, any other
                // offset the digg delete.
                if ((Math.max(0, transUtils.profile.flags) & 1) == 1) {
                    jsBridge.sendEvent("updateDiggEvent", jsonData);
                }
            } else if (transUtils.profile.offset != 1) {
                if ((Math.max(0, transUtils.profile.flags) & 1) == 1) {
                    jsBridge.sendEvent("deleteDiggEvent", jsonData);
                }
            }

            // One commentPublishEvent is sent per count, so 3 sends three events and zero or a
            // negative count sends none.
            int commentCount = transUtils.profile.minCount;
            for (int i = 0; i < commentCount; i++) {
                jsBridge.sendEvent("commentPublishEvent", jsonData);
            }
            // The same JSON object is reused, so page_state_change carries the id plus type and
            // status.
            jsonData.put("type", "user_action");
            jsonData.put("status", transUtils.profile.pageSize);
            jsBridge.sendEvent("page_state_change", jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 41dp is the pager's top margin used by setupTopTabs when two or more tabs are shown.
        tabTopMargin = (int) UIUtils.dip2Px(this.getActivity(), 41f);
        // 点击事件
        bannedTitleBarBack.setOnClickListener(new BannedTitleBarClickListener(this));
        bannedUnfollowText.setOnClickListener(new NewSourceClickListener(this));
        // Enables the scroll layout and installs the listener before data arrives, so the header
        // reacts as soon as pages are linked.
        scrollDownLayout.setEnable(true);
        // 滚动事件
        ProfileScrollListener listener = new ProfileScrollListener(this);
        scrollDownLayout.setOnScrollChangedListener(listener);
        // 静态设置
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        tabStrip.setTabLayoutParams(params);
        // The loading overlay stays visible until profile data or an error replaces it.
        this.showLoading();
    }

    @Override
    public final List<TabSpec> getTabSpecs() {
        // No tabs are given at creation time; setupTopTabs fills the adapter after the profile
        // arrives.
        return Collections.emptyList();
    }

    @Override
    public final int getTabStripId() {
        return R.id.tabs;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.native_profile_fragment;
    }

    @Override
    public final int getViewPagerId() {
        return R.id.view_pager;
    }

    @Override
    public final void handleMsg(Message msg) {
        // Messages that arrive after the view is gone are dropped.
        if (isViewValid()) {
            switch (msg.what) {
                case 10001:
                    // A delete result with a positive item id is forwarded to the current page as
                    // updateDeleteEvent. TYPE_REMOVE_DONGTAI_CALLBACK is notified even when no
                    // page or bridge exists.
                    if (msg.obj instanceof DeleteResult) {
                        try {
                            long id = ((DeleteResult) msg.obj).itemId;
                            if (id > 0) {
                                JSONObject jsonData = new JSONObject();
                                jsonData.put("id", String.valueOf(id));
                                ProfileWebFragment webFragment = (ProfileWebFragment) this.pagerAdapter
                                        .getFragment(viewPager2.getCurrentItem());
                                if (webFragment != null) {
                                    WebJsBridge jsBridge = webFragment.ttAndroidObject;

                                    if (jsBridge != null) {
                                        jsBridge.sendEvent("updateDeleteEvent", jsonData);
                                    }
                                }
                                CallbackCenter.notifyCallback(BaseAppData.TYPE_REMOVE_DONGTAI_CALLBACK, id);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }
}
