/*
 * Handles favoriting and sharing on the detail screen. onCreate builds the DetailHelper,
 * ActionManager and ArticleShareHelper from the attached view, so a view must be attached first,
 * and most callers assume articleActions exists afterwards. A favor tap runs handleFavorClick,
 * which asks the login strategy whether a logged-out user should be prompted. If it prompts,
 * favorAction records the strategy and the toggle waits for onAccountRefresh or a
 * LoginCancelEvent. toggleFavor flips the repin state, adjusts the count, shows a toast and
 * records the action. attachView and detachView register and unregister bus and account listeners
 * as a pair.
 */
package com.ss.android.article.base.feature.detail2.presenter.favor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.frameworks.base.mvp.Interactor;
import com.bytedance.frameworks.base.mvp.MvpView;
import com.bytedance.frameworks.base.service.ServiceManager;
import com.ss.android.account.AccountSession;
import com.ss.android.account.app.AccountRefreshListener;
import com.ss.android.account.bus.event.LoginCancelEvent;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.account.v2.AccountService;
import com.ss.android.action.ActionManager;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.account.LoginDialogStrategyConfig;
import com.ss.android.article.base.app.account.LoginStrategyItem;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail2.DetailPageListener;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.article.NewArticleDetailFragment;
import com.ss.android.article.base.feature.detail2.data.DetailParams;
import com.ss.android.article.base.feature.detail2.view.DetailView;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.subscribe.event.EnforceLoginEvent;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.helper.LogSettingsHelper;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.detail.R;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.messagebus.Subscriber;
import com.ss.android.model.ItemType;
import com.ss.android.newmedia.alert.FavorShareController;

import java.util.List;

/**
 * 根据类型不同,显示不同的menu选项，实现toast显示功能
 */
public final class FavorPresenter extends Interactor<MvpView> implements AccountRefreshListener {
    /**
     * Set from outside; DetailActionHandler forwards more-menu actions 1 to 4 to it when present.
     */
    public DetailActivityProxy activityHolder;
    private ActionManager actionHelper; // 行为控制 Helper类
    DetailHelper detailHelper;
    ArticleAppData app;
    private AccountSession accountManager;
    public DetailParams params;
    public ArticleShareHelper articleActions;
    private LoginDialogStrategyConfig loginStrategy;
    /**
     * -1 means no deferred favor. 1 or 2 records which login strategy prompted, so the favor can
     * be settled after login or cancel.
     */
    private int favorAction = -1;

    /**
     * Messages go through a WeakHandler to FavorMessageHandler, which hands them to detailHelper.
     */
    private final WeakHandler handler = new WeakHandler(new FavorMessageHandler(this));

    public FavorPresenter(Context context, DetailParams params) {
        super(context);
        new QqShareCallback(this);
        this.app = ArticleAppData.obtainInstance();
        this.accountManager = AccountSession.getInstance();
        this.params = params;
        this.loginStrategy = new LoginDialogStrategyConfig(context);
    }
    
    @Override
    public final void onCreate(Bundle arg, Bundle arg2) {
        super.onCreate(arg, arg2);
        DetailActionHandler detailActionHandler = new DetailActionHandler(this);
        this.actionHelper = new ActionManager(context);
        new FavorShareController(context, ((DetailView) view).getDelegate(), app);
        this.detailHelper = new DetailHelper(((DetailView) view).getHostActivity(), ItemType.ARTICLE, handler,
                this.actionHelper, "detail");
        // Without a detail result at creation, the helper gets no media id.
        if (params.detailResult != null) {
            detailHelper.setArticleMediaId(params.detailResult.mediaId);
        }
        detailHelper.init();
        articleActions = new ArticleShareHelper(((DetailView) view).getHostActivity(), this.actionHelper,
                this.detailHelper, 200);
        articleActions.sourceType = 1;
        articleActions.shareChecker = null;
        articleActions.shareCallback = new ShareCallback(this);
        articleActions.actionListener = detailActionHandler;
        // extraJson is taken from params here; DetailPresenter.dispatchJson later merges more
        // fields into it.
        articleActions.extraJson = params.toJson();
        articleActions.categoryName = params.category;
        articleActions.enterFrom = LogSettingsHelper.mapClickTag(params.resolveDetailSource(),
                (params.listType == 1 || params.listType == 0 ? true : false));
        ArticleShareHelper articleShareHelper = this.articleActions;
        DetailParams params2 = params;
        String source = params2.detailSource;
        // A non-empty detailSource is used as is. Otherwise it is derived from listType. Type 1
        // with category __all__ gives headline, type 1 with another non-empty category gives that
        // category, and 3 gives search. Type 1 with an empty category keeps the empty
        // detailSource, and unlisted types give an empty string.
        if (StringUtils.isEmpty(source)) {
            if (params2.listType == 1) {
                if ("__all__".equals(params2.category)) {
                    source = "headline";
                } else if (!StringUtils.isEmpty(params2.category)) {
                    source = params2.category;
                }
            } else if (params2.listType == 3) {
                source = "search";
            } else if (params2.listType == 4) {
                source = "pgc_list";
            } else if (params2.listType == 2) {
                source = "favorite";
            } else if (params2.listType == 8) {
                source = "read_history";
            } else if (params2.listType == 9) {
                source = "push_history";
            } else if (params2.listType == 10) {
                source = "refresh_history";
            } else {
                source = "";
            }
        }
        articleShareHelper.source = source;
    }

    @Override
    public final void attachView(MvpView arg) {
        // The cast fails at attach time for a view that is not a DetailView. Registering here and
        // unregistering in detachView limits bus events and account refreshes to the time a view
        // is attached.
        super.attachView((DetailView) arg);
        BusProvider.register(this);
        accountManager.addAccountListener(this);
    }

    @Override
    public final void detachView() {
        super.detachView();
        BusProvider.unregister(this);
        accountManager.removeAccountListener(this);
    }

    /**
     * 处理收藏事件，如果未登录，则按策略弹出登录页面
     */
    public final void handleFavorClick() {
        // Becomes true when a login prompt replaces the immediate toggle.
        boolean showLoginTip = false;
        // A new tap discards any earlier deferred favor.
        this.favorAction = -1;
        if (!(this.params.article == null || !hasView())) {
            DetailPageView detailFragment = ((DetailView) view).getDetailParams();
            // A visible page fragment other than NewArticleDetailFragment is told about the click
            // first, if it implements DetailPageListener.
            if (!(detailFragment == null || !detailFragment.isVisible() || (detailFragment instanceof NewArticleDetailFragment))) {
                if (detailFragment instanceof DetailPageListener) {
                    ((DetailPageListener) detailFragment).onFavorClick();
                }
            }

            // The login strategy is checked only when favoring an unfavored article while logged
            // out. Unfavoring, or favoring while logged in, toggles at once.
            if (params.article != null && !params.article.mUserRepin && !accountManager.isLogin) {
                LoginDialogStrategyConfig dialogStrategySrv = FavorPresenter.this.loginStrategy;
                // 1: 直接弹出登录; 2: 收藏次数达到配置值时弹出登录; 0: 不弹出
                int favorLoginHashCode;
                // This labeled block sets favorLoginHashCode: 1 prompts every time, 2 prompts on
                // configured counts, and 0 toggles without a prompt. It is 0 when no
                // AccountService is registered, when the service has no account config, or when no
                // detail strategy exists.
                resolve: {
                    if (!TextUtils.isEmpty("detail")) {
                        dialogStrategySrv.ensureLoaded();
                        AccountService accountService = ServiceManager.getService(AccountService.class);
                        if (accountService == null) {
                            favorLoginHashCode = 0;
                        } else if (accountService.getAccountConfig() != null) {
                            if ("detail".equals("detail")) {
                                String favorStrategy = dialogStrategySrv.appConfig.loginDialogStrategy;
                                String favorStrategy1 = dialogStrategySrv.appConfig.loginDialogStrategy;
                                String favorStrategy2 = dialogStrategySrv.appConfig.loginDialogStrategy;
                            }
                            LoginStrategyItem strategyItem = dialogStrategySrv.favorStrategies.get("detail");
                            int strategyType;
                            if (strategyItem != null) {
                                strategyType = strategyItem.actionType;
                            } else {
                                strategyType = 0;
                            }
                            if (strategyType != 0) {
                                if (strategyType == 1) {
                                    favorLoginHashCode = 1;
                                } else if (strategyType == 2) {
                                    // Strategy 2 counts every logged-out favor click under
                                    // "sp_favor_detail". It prompts only when the new count equals
                                    // one of actionTicks. For example, with {1, 5} it prompts on
                                    // the 1st and 5th click.
                                    SharedPreferences sharedPreferences = dialogStrategySrv.appConfig
                                            .getSharedPreferences(dialogStrategySrv.context);
                                    int favorCount = sharedPreferences.getInt(new StringBuilder("sp_favor_").append("detail")
                                            .toString(), 0) + 1;
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putInt(new StringBuilder("sp_favor_").append("detail").toString(), favorCount);
                                    SharedPrefsEditorCompat.apply(editor);
                                    LoginStrategyItem countItem = dialogStrategySrv.favorStrategies.get("detail");
                                    if (countItem != null && countItem.actionTicks != null
                                            && countItem.actionTicks.length > 0) {
                                        for (int index = 0; index < countItem.actionTicks.length; index++) {
                                            if (favorCount == countItem.actionTicks[index]) {
                                                favorLoginHashCode = 2;
                                                break resolve;
                                            }
                                        }
                                        // A count that matches no tick falls through to 0, so the
                                        // favor toggles at once.
                                        favorLoginHashCode = 0;
                                    } else {
                                        favorLoginHashCode = 0;
                                    }
                                } else {
                                    favorLoginHashCode = 0;
                                }
                            } else {
                                favorLoginHashCode = 0;
                            }
                        } else {
                            favorLoginHashCode = 0;
                        }
                    } else {
                        favorLoginHashCode = 0;
                    }
                }
                // When prompting, login starts only if context is an Activity. favorAction is
                // still recorded, and the toggle waits for onAccountRefresh or onCloseEvent. If
                // the view is gone, nothing is shown and nothing toggles.
                if (favorLoginHashCode == 1 || favorLoginHashCode == 2) {
                    if (hasView()) {
                        Bundle bundle = android.arch.a.a.c.g("title_favor", ((DetailView) view).getFavorSource());
                        if (context instanceof Activity) {
                            accountManager.startLogin((Activity) context, bundle);
                        }
                        this.favorAction = favorLoginHashCode;
                        if (hasView()) {
                            ((DetailView) view).onLoginDialogShown();
                            ((DetailView) view).setBarVisible(false);
                        }
                        // A strategy-2 prompt also clears unloginFavorFirst when the favor login
                        // tip is due.
                        if (favorLoginHashCode == 2 && app.shouldShowFavorLoginTip()) {
                            app.unloginFavorFirst = false;
                        }
                    }
                    showLoginTip = true;
                }
            }
            if (!showLoginTip) {
                toggleFavor();
            }
        }
    }

    @Override
    public final void onAccountRefresh(boolean isLogin, int platform) {
        // Acts only when the session also reports a login. Every sp_favor_ counter for the loaded
        // strategies is reset to 0, so strategy-2 counts start over after login.
        if (isLogin && accountManager.isLogin) {
            if (this.loginStrategy != null) {
                LoginDialogStrategyConfig loginDialogStrategyConfig = this.loginStrategy;
                loginDialogStrategyConfig.ensureLoaded();
                SharedPreferences.Editor edit = loginDialogStrategyConfig.appConfig.getSharedPreferences(loginDialogStrategyConfig.context).edit();
                if (loginDialogStrategyConfig.favorStrategies != null) {
                    for (String str : loginDialogStrategyConfig.favorStrategies.keySet()) {
                        edit.putInt("sp_favor_" + str, 0);
                    }
                }
                SharedPrefsEditorCompat.apply(edit);
            }
            // A favor deferred by a login prompt is applied now, and an EnforceLoginEvent is
            // posted.
            if (this.favorAction >= 0 && this.params.article != null) {
                if (this.favorAction == 2 || this.favorAction == 1) {
                    toggleFavor();
                    BusProvider.post(new EnforceLoginEvent());
                }
            }
        }
    }

    // click FavorAction or click repin
    private void toggleFavor() {
        // Clearing favorAction first means a deferred favor runs at most once.
        this.favorAction = -1;
        if (hasView()) {
            DetailPageView detailFragment = ((DetailView) view).getDetailParams();
            // When no visible fragment other than NewArticleDetailFragment takes over, the
            // presenter toggles the article itself. Otherwise the fragment's handleFavorAction
            // does the work.
            if (detailFragment == null || !detailFragment.isVisible() || (detailFragment instanceof NewArticleDetailFragment)) {
                if (params.article != null) {
                    long id = params.adId;
                    // The flipped mUserRepin drives every step below: the bar, which follows it
                    // only on display type 0, the toast, the count and the action id.
                    params.article.mUserRepin = !params.article.mUserRepin;
                    if (((DetailView) view).getCurrentDisplayType() == 0) {
                        ((DetailView) view).setBarVisible(params.article.mUserRepin);
                    }
                    ArticleAppData.isSdkReady();
                    int action;
                    // Favoring records action 4 and increments mRepinCount. Unfavoring records
                    // action 5 and decrements it, clamped so a count of 0 stays 0.
                    if (params.article.mUserRepin) {
                        ToastUtils.showToast(context, R.string.toast_favor, R.drawable.doneicon_popup_textpage);
                        params.article.mRepinCount++;
                        action = 4;
                        ArticleUtils.sEnabled = true;
                    } else {
                        ToastUtils.showToast(context, R.string.toast_unfavor, R.drawable.doneicon_popup_textpage);
                        action = 5;
                        params.article.mRepinCount--;
                        if (params.article.mRepinCount < 0) {
                            params.article.mRepinCount = 0;
                        }
                        ArticleUtils.sEnabled = false;
                    }
                    app.lastSyncTime = System.currentTimeMillis();
                    List<PlatformItem> loginPlatforms = accountManager.getLoggedInPlatforms();
                    // A new favor passes the logged-in platforms only when share-on-favor is on
                    // and at least one platform is logged in. Unfavoring never passes platforms.
                    if (params.article.mUserRepin) {
                        if (app.getShareWhenFavor() && !loginPlatforms.isEmpty()) {
                            actionHelper.performAction(action, params.article, id, loginPlatforms);
                        } else {
                            actionHelper.performAction(action, params.article, id);
                        }
                    } else {
                        actionHelper.performAction(action, params.article, id);
                    }
                    // A logged-out user's favor can still start a login when the favor tip is due;
                    // unloginFavorFirst is then cleared.
                    if (app.shouldShowFavorLoginTip() && params.article.mUserRepin && !accountManager.isLogin
                            && app.shouldShowFavorLoginTip()) {
                        if (hasView()) {
                            accountManager.startLogin(((DetailView) view).getHostActivity(), android.arch.a.a.c
                                    .g("title_favor", "detail_first_favor"));
                        }
                        app.unloginFavorFirst = false;
                    }
                }
            } else {
                detailFragment.handleFavorAction();
            }
        }
    }

    /**
     * When the user cancels login, a strategy-2 favor is applied anyway. A strategy-1 favor is
     * dropped and the bar is hidden.
     */
    @Subscriber
    public final void onCloseEvent(LoginCancelEvent loginCancelEvent) {
        if (this.favorAction >= 0 && this.params.article != null) {
            if (this.favorAction == 2) {
                toggleFavor();
            } else if (this.favorAction == 1) {
                if (hasView()) {
                    ((DetailView) view).setBarVisible(false);
                }
                this.favorAction = -1;
            }
        }
    }

    /**
     * Wraps the detail activity so that more-menu action ids reach its handleMoreAction.
     */
    public static final class DetailActivityProxy {
        private NewDetailActivity activity;

        public DetailActivityProxy(NewDetailActivity activity) {
            this.activity = activity;
        }

        public final void dispatchAction(int actionId) {
            activity.handleMoreAction(actionId);
        }
    }
}
