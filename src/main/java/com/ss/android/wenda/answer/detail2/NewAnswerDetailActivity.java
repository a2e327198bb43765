/*
 * Hosts one answer detail page. onCreate wires the title bar, tool bar, error view and swipe
 * layout. readArguments then finds the article, either from explicit ids in the intent or from the
 * saved position of a cached feed list, and AnswerDetailLoader is asked to load it from cache. The
 * loader's callbacks store the returned ArticleDetailExtra, then attach an AnswerDetailFragment,
 * show the error view, or switch to a deleted state. Bar clicks and DetailContext queries go to
 * that fragment while it exists, and otherwise fall back to share, favorite and close handling in
 * the activity, with finishPage choosing what follows when the page closes.
 */
package com.ss.android.wenda.answer.detail2;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.EventBuilder;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.polaris.feature.RedPacketManager;
import com.ss.android.account.AccountSession;
import com.ss.android.account.model.PlatformItem;
import com.ss.android.action.ActionManager;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail.presenter.ActivityStackManager;
import com.ss.android.article.base.feature.detail.presenter.DetailHelper;
import com.ss.android.article.base.feature.detail.presenter.DetailLoader;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.base.feature.detail2.DetailContext;
import com.ss.android.article.base.feature.detail2.DetailPageView;
import com.ss.android.article.base.feature.detail2.DetailUrlSource;
import com.ss.android.article.base.feature.detail2.widget.DeleteView;
import com.ss.android.article.base.feature.detail2.widget.DetailErrorView;
import com.ss.android.article.base.feature.detail2.widget.DetailTitleBar;
import com.ss.android.article.base.feature.detail2.widget.DetailToolBar;
import com.ss.android.article.base.feature.detail2.widget.TitleBarDismissClickListener;
import com.ss.android.article.base.feature.feed.presenter.FeedPresenterState;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ItemStats;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.update.feed.UpdateItemManager;
import com.ss.android.article.base.feature.video.IVideoFullscreen;
import com.ss.android.article.base.utils.ArticleUtils;
import com.ss.android.article.common.share.entry.ShareEntry;
import com.ss.android.article.common.share.factory.ShareFactory;
import com.ss.android.article.share.interf.IAction;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.ui.view.SwipeOverlayFrameLayout;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.common.util.json.JsonUtils;
import com.ss.android.model.ItemIdentity;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.activity.SSActivity;
import com.ss.android.newmedia.alert.FavorShareController;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;
import com.ss.android.newmedia.web.CachedWebResponse;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.ugc.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the loader's DetailCallback, as the click callback of both bars, and as the
 * DetailContext and DetailUrlSource that other detail components query. Most of these entry points
 * are thin forwards to detailFragment.
 */
public class NewAnswerDetailActivity extends SSActivity implements WeakHandler.IHandler, DetailLoader.DetailCallback, DetailContext, DetailUrlSource, DetailTitleBar.TitleBarChildViewClickCallback, DetailToolBar.ToolBarChildViewClickCallback {
    public static final String TAG = NewAnswerDetailActivity.class.getSimpleName();
    private ActionManager favorManager;
    private String category;
    /**
     * Set only by showDeletedState. Once true, back and close go straight to finishPage instead of
     * to the fragment.
     */
    private boolean isDeleted;
    private String deletedText;
    private DeleteView deleteView;
    private SwipeOverlayFrameLayout swipeLayout;
    private FavorShareController shareHelper;
    /**
     * Handed to DetailHelper and AnswerDetailLoader. handleMsg has an empty body, so a message
     * delivered through this handler causes no action in this class.
     */
    private final WeakHandler handler = new WeakHandler(this);
    AnswerDetailLoader detailLoader;
    ArticleAppData appData;
    Article article;
    ArticleDetailExtra detailInfo;
    /**
     * Null until bindDetailFragment runs, and null again after showDeletedState, so every forward
     * checks it first.
     */
    DetailPageView detailFragment;
    DetailHelper detailHelper;
    private ArticleShareHelper detailActionHelper;
    private int listType;
    private View rootView;
    DetailTitleBar titleBar;
    DetailToolBar toolBar;
    DetailErrorView errorView;
    long groupId;
    long adId;
    long itemId;
    int aggrType;
    /**
     * Comes from the flags extra, the group_flags extra, or the resolved article, depending on
     * which branch of readArguments or which load callback ran last.
     */
    private int groupFlags = 0;
    private long flags;
    private String downloadAppExtra;
    private long searchResultId = 0L;
    private String query;
    private String source;
    /**
     * Defaults to 1 in the constructor. readArguments may overwrite it from stay_tt, and
     * finishPage treats 0 as a request to return to a previous task.
     */
    private int stayTt;
    private String gdExtJson;
    private String enterFrom;
    private String apiParam;
    /**
     * Stays -1 unless stay_tt is 0. finishPage only tries to reopen the previous task when this is
     * above zero.
     */
    private int previousTaskId;
    private String previousTaskIntent;
    protected AccountSession accountSession;
    /**
     * Chooses the id-based or the list-based branch of readArguments, the cache lookup in onCreate
     * and the exit path in finishPage.
     */
    boolean isSingleItem;
    private long fromGroupId;

    /**
     * stayTt starts at 1, which keeps finishPage away from the previous-task path unless the
     * intent says otherwise.
     */
    public NewAnswerDetailActivity() {
        stayTt = 1;
        gdExtJson = null;
        enterFrom = null;
        apiParam = null;
        previousTaskId = -1;
        previousTaskIntent = null;
    }

    /**
     * Starts the ads app activity for the given URL, with null as the third argument.
     */
    public static void openAdsActivity(Context context, String openUrl) {
        AdsAppBaseActivity.startAdsAppActivity(context, openUrl, null);
    }

    /**
     * Builds a share request of type 11. Its entry carries the given id and content plus whether
     * the activity's view is still valid, and the request is applied to the activity's current
     * article, which may be null.
     */
    static void shareAnswer(NewAnswerDetailActivity activity, long id, String content) {
        ShareEntry entry = new ShareEntry();
        entry.content = content;
        entry.id = id;
        entry.viewValid = activity.isViewValid();
        ShareFactory.ShareRequestBuilder builder = new ShareFactory.ShareRequestBuilder();
        builder.type = 11;
        builder.mEntry = entry;
        builder.openBuild(activity).accept(activity.article);
    }

    // Closes this page when the started intent opens an answer detail through AdsAppActivity.
    static void finishIfAnswerDetailIntent(NewAnswerDetailActivity activity, Intent intent) {
        // Nothing happens for a null intent, or for one without both data and an explicit
        // component. The host and the target class must both match before finish runs.
        if (intent != null) {
            Uri data = intent.getData();
            ComponentName component = intent.getComponent();
            if (data != null && component != null) {
                String host = data.getHost();
                String className = component.getClassName();
                if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(className) && "wenda_detail".equals(host)
                        && className.equals(AdsAppActivity.class.getName())) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Builds click-event JSON on top of buildExtraJson and passes it with the event name to b.a.
     * An empty event name sends nothing.
     */
    private void logClickEvent(String eventName, String position) {
        if (!StringUtils.isEmpty(eventName)) {
            long articleGroupId;
            if (this.article != null) {
                articleGroupId = this.article.mGroupId;
            } else {
                articleGroupId = 0L;
            }
            JSONObject extraJson = buildExtraJson();
            // optString yields an empty string when there is no source key, so enter_from becomes
            // just "click_" in that case.
            String enterFromValue = extraJson.optString("source");
            // Maps the source to enter_from. "headline" gives "click_headline", a source equal to
            // the current category gives "click_category", and anything else gets the prefix, so
            // source "search" gives "click_search".
            if (enterFromValue.equals("headline")) {
                enterFromValue = "click_headline";
            } else if (enterFromValue.equals(this.category)) {
                enterFromValue = "click_category";
            } else {
                enterFromValue = "click_" + enterFromValue;
            }
            // A JSONException stops the remaining puts, but the JSON is still passed on with
            // whatever was added. Putting a null share_platform removes any such key copied over
            // from gdExtJson.
            try {
                extraJson.put("group_id", articleGroupId);
                extraJson.put("position", position);
                extraJson.put("share_platform", null);
                extraJson.put("enter_from", enterFromValue);
                extraJson.put("category_name", this.category);
                if (this.article != null) {
                    extraJson.put("user_id", this.article.getAuthorUserId());
                }
                if (ArticleAppData.obtainInstance().getAbSettings().isApplogStaging()) {
                    extraJson.put("_staging_flag", 1);
                }
            } catch (JSONException ignored) {
            }
            android.arch.lifecycle.b.a(eventName, extraJson);
        }
    }

    /**
     * Fills the page's identity fields from the intent extras. It returns false when no article
     * can be identified, and onCreate then finishes at once. appData must already be set, because
     * both branches read from it.
     */
    private boolean readArguments() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return false;
        }
        extras.getBoolean("bundle_no_hw_acceleration", false);
        extras.getBoolean("from_notification", false);
        this.gdExtJson = extras.getString("gd_ext_json");
        this.apiParam = extras.getString("api_param");
        // A malformed gd_ext_json is ignored, so source, query and searchResultId keep their
        // earlier values (searchResultId is 0 by default). optLong gives 0 when search_result_id
        // is absent.
        if (!StringUtils.isEmpty(this.gdExtJson)) {

            try {
                JSONObject extJson = new JSONObject(this.gdExtJson);
                this.source = extJson.optString("source");
                this.query = extJson.optString("query");
                this.searchResultId = extJson.optLong("search_result_id");
            } catch (JSONException ignored) {
            }
        }
        this.category = extras.getString("category");
        this.enterFrom = JsonUtils.optString(this.gdExtJson, "enter_from");
        this.apiParam = android.arch.a.a.c.b(this.apiParam, this.enterFrom, "answer_detail");

        boolean viewComments = extras.getBoolean("view_comments", false);
        extras.getBoolean("is_jump_comment", false);
        extras.getBoolean("show_write_comment_dialog", false);
        if (extras.containsKey("detail_source")) {
            extras.getString("detail_source");
        }
        // The previous task id and intent are read only when stay_tt is present and equals 0.
        // finishPage needs both to return to that task.
        if (extras.containsKey("stay_tt")) {
            this.stayTt = extras.getInt("stay_tt");
            if (this.stayTt == 0) {
                this.previousTaskId = extras.getInt("previous_task_id");
                this.previousTaskIntent = extras.getString("previous_task_intent");
            }
        }
        extras.getBoolean("is_ugc_style");
        this.isSingleItem = extras.getBoolean("view_single_id", false);
        this.deletedText = getString(R.string.info_article_deleted);
        // Id branch: the intent names the item directly.
        if (this.isSingleItem) {
            this.groupId = extras.getLong("group_id", 0L);
            this.itemId = extras.getLong("item_id", 0L);
            this.aggrType = extras.getInt("aggr_type", 0);
            this.flags = extras.getLong("flags", 0L);
            // A non-zero flags extra wins over group_flags and contributes only its 0x40000 bit;
            // for example, flags 0x40001 leaves groupFlags at 0x40000. With flags 0, the
            // group_flags extra is used as it is.
            if (this.flags != 0L) {
                if ((0x40000L & this.flags) > 0L) {
                    this.groupFlags |= 0x40000;
                }
            } else {
                this.groupFlags = extras.getInt("group_flags", 0);
                extras.getInt("article_type", -1);
            }

            // An absent or non-positive group id makes the arguments invalid.
            if (this.groupId <= 0L) {
                return false;
            }
            this.fromGroupId = extras.getLong("from_gid", 0L);
            this.adId = extras.getLong("ad_id", 0L);
            // The download extra is kept only for ad items, that is, when ad_id is positive.
            if (this.adId > 0L) {
                this.downloadAppExtra = extras.getString("bundle_download_app_extra");
            }

            // The cached article is looked up only when item_id is positive. The article can stay
            // null here and the method still succeeds, since onCreate then builds a fresh Article
            // from the ids.
            String itemKey = Article.buildItemKey(this.groupId, this.itemId, this.adId);
            if (this.itemId > 0L) {
                this.article = this.appData.getArticleByKey(itemKey);
            }
        } else {
            // List branch: the article is the cell at the saved position of the feed that opened
            // this page.
            this.listType = extras.getInt("list_type", 0);
            // List type 1 requires a category, because the presenter state is looked up by list
            // type and category together.
            if ((this.listType == 1) && (StringUtils.isEmpty(this.category))) {
                return false;
            }
            FeedPresenterState presenterState = this.appData.getPresenterState(this.listType, this.category);
            if (presenterState == null) {
                return false;
            }
            List<CellRef> cellRefs = presenterState.cellRefs;
            if ((cellRefs == null) || (cellRefs.isEmpty())) {
                return false;
            }
            // An out-of-range position, or a cell that is not an article, leaves article null, and
            // the check below then returns false.
            int i = presenterState.position;
            if ((i >= 0) && (i < cellRefs.size())) {
                CellRef cellRef = cellRefs.get(i);
                if ((cellRef != null) && (cellRef.isArticle()) && (cellRef.article != null)) {
                    // Identity fields are copied from the cell's article, so later code sees the
                    // same fields whichever branch ran. The cell's subscription state is carried
                    // over in hasExtra.
                    this.adId = cellRef.getAdId();
                    this.article = cellRef.article;
                    if (this.article != null) {
                        this.article.hasExtra = cellRef.mIsPgcSubscribed;
                    }
                    this.groupId = this.article.mGroupId;
                    this.itemId = this.article.mItemId;
                    this.aggrType = this.article.mAggrType;
                    this.groupFlags = this.article.groupFlags;
                    if (this.adId > 0L) {
                        this.downloadAppExtra = cellRef.getLogExtra();
                    }
                }

                if ((viewComments) && (this.article != null) && (this.article.comment != null)) {
                    long commentId = this.article.comment.mId;
                }
            }

            if (this.article == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a fresh object on every call and never null: a parsed copy of gdExtJson, or an empty
     * object when that is empty or unparsable. It adds from_gid when positive, category_name when
     * a category is set, and user_id when an article is known, so callers can add keys without
     * affecting each other.
     */
    private JSONObject buildExtraJson() {
        JSONObject extraJson = null;
        try {
            if (!StringUtils.isEmpty(this.gdExtJson)) {
                try {
                    extraJson = new JSONObject(this.gdExtJson);
                } catch (Exception ignored) {
                }
            }
            if (extraJson == null) {
                extraJson = new JSONObject();
            }
            if (this.fromGroupId > 0L) {
                extraJson.put("from_gid", this.fromGroupId);
            }
            if (this.category != null) {
                extraJson.put("category_name", this.category);
            }
            if (this.article != null) {
                extraJson.put("user_id", this.article.getAuthorUserId());
            }
        } catch (JSONException ignoredJsonError) {
        }

        return extraJson;
    }

    /**
     * Negative action ids are ignored. Non-negative ids are passed to handleShareClick as they are.
     */
    void handleMoreAction(int action) {
        // Also does nothing while detailActionHelper is null, which is the case when onCreate
        // returned early after readArguments failed.
        if ((action >= 0) && (this.detailActionHelper != null)) {
            this.detailActionHelper.handleShareClick(action, this.article);
        }
    }

    // Shows a one-time tips popup at the title bar and marks it as shown.
    private void showFavorTips() {
        DetailTitleBar titleBar = this.titleBar;
        Context context = titleBar.topMoreTitle.getContext();
        titleBar.callbackView = LayoutInflater.from(context).inflate(com.ss.android.detail.R.layout.new_detail_title_bar_tips, null);
        // The popup is not focusable and a transparent background is set.
        PopupWindow window = new PopupWindow(titleBar.callbackView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(false);
        View anchorView = titleBar.topMoreTitle;
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Places the popup at the centre of the more button, 2 dp lower. For a button at (1000,
        // 50) sized 80 by 40, gravity 0 puts the popup's top-left at x 1040 and y 70 plus 2 dp.
        int x = location[0] + anchorView.getWidth() / 2;
        int y = location[1] + anchorView.getHeight() / 2;
        window.showAtLocation(anchorView, 0, x, (int) UIUtils.dip2Px(context, 2.0F) + y);
        // The title bar's callbackTask is posted to run 10 seconds later, and a click on the tips
        // view goes to TitleBarDismissClickListener. The popup is held only weakly through
        // popupWindowRef.
        titleBar.callbackView.postDelayed(titleBar.callbackTask, 10000L);
        titleBar.callbackView.setOnClickListener(new TitleBarDismissClickListener(titleBar));
        titleBar.popupWindowRef = new WeakReference<>(window);
        CategoryPrefs.getInstance();
        // Writes false under first_write_answer, the key that both load callbacks check before
        // calling this method.
        SharedPreferences.Editor editor = CategoryPrefs.getPreferences(null).edit();
        editor.putBoolean("first_write_answer", false);
        editor.commit();
    }

    /**
     * Attaches the answer fragment once detail data with a title exists; without a title the error
     * view is shown instead. Nothing is attached while the activity is finishing or destroyed.
     */
    private void bindDetailFragment() {
        if ((isFinishing()) || (isDestroyed())) {
            return;
        } else if ((this.detailInfo == null) || (TextUtils.isEmpty(this.detailInfo.title))) {
            errorView.showErrorView(false);
            return;
        } else {
            errorView.hide();
            // The bottom bar, which onCreate hides when no article was known, is shown once
            // content is bound.
            setBottomBarVisible(true);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
            // An existing DetailPageView in the frame is reused. Only a newly created
            // AnswerDetailFragment gets arguments.
            if ((fragment == null) || (!(fragment instanceof DetailPageView))) {
                fragment = new AnswerDetailFragment();
                Intent intent = getIntent();
                if (intent != null) {
                    // The resolved ids are written back into the intent, so the fragment's
                    // arguments carry them even when they came from a feed list rather than from
                    // the extras. With a null intent, the new fragment gets no arguments.
                    intent.putExtra("ad_id", this.adId);
                    intent.putExtra("bundle_download_app_extra", this.downloadAppExtra);
                    intent.putExtra("group_id", this.groupId);
                    intent.putExtra("item_id", this.itemId);
                    fragment.setArguments(intent.getExtras());
                }
            }
            this.detailFragment = ((DetailPageView) fragment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The frame is replaced even when the fragment is reused. commitAllowingStateLoss lets
            // this run after state has been saved, but the change is then not part of that saved
            // state.
            transaction.replace(R.id.frame, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens a share menu for the current article. Nothing happens without an article or while
     * detailActionHelper is null.
     */
    private void shareArticle(boolean fullDialog) {
        if ((this.detailActionHelper != null) && (this.article != null)) {
            if (fullDialog) {
                // Both callers reach this only when the fragment is not visible, so the display
                // type is the article's gallery type. Types 1 and 2 get the full menu. Type 0 on a
                // non-video article falls to showDetailMenuV2, while other positive gallery types
                // and videos get showDetailMenu.
                switch (getCurrentDisplayType()) {
                    case 1:
                    case 2:
                        this.detailActionHelper.categoryName = this.category;
                        this.detailActionHelper.showDetailAllMenu(this.article, null, this.adId);
                        break;
                    default:
                        if ((this.article.getGalleryType() > 0) || (this.article.isVideoArticle())) {
                            this.detailActionHelper.showDetailMenu(this.article, null, this.adId);
                        } else {
                            this.detailActionHelper.showDetailMenuV2(this.article, null, this.adId);
                        }

                }
            } else {
                // The short form opens the share dialog directly, refreshing categoryName first as
                // the full-menu case does.
                this.detailActionHelper.categoryName = this.category;
                this.detailActionHelper.showShareDialog(this.article, this.adId, true);
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
    }

    @Override
    public void onCommentsLoaded(TabCommentQueryObj queryObject, boolean loadSuccess) {
        if (this.detailFragment != null) {
            this.detailFragment.onCommentsLoaded(queryObject, loadSuccess);
        }
    }

    @Override
    public void onArticleInfoLoaded(Article model, ArticleInfo articleInfo) {
        if (this.detailFragment != null) {
            this.detailFragment.onArticleInfoLoaded(model, articleInfo);
        }
    }

    @Override
    public void onArticleListLoaded(ItemStats stats,
                                    List<ArticleInfo.RelatedNews> list) {

    }

    @Override
    public final void onBackClicked() {
        logClickEvent("click_more", "detail_top_bar");
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.onBackClicked();
        } else if (this.shareHelper != null) {
            shareArticle(true);
        }
    }

    @Override
    public final void onMoreClicked() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.onMoreClicked();
        }
    }

    @Override
    public final void onShareWechatClicked() {
        // shareHelper is assigned in onCreate just before detailActionHelper, so its presence
        // means detailActionHelper was created as well.
        if ((this.shareHelper != null) && (this.article != null)) {
            // Fixed action ids are passed to handleShareClick. They run only when the share
            // controller and article exist.
            this.detailActionHelper.position = "detail_top_bar_out";
            handleMoreAction(2);
        }
    }

    @Override
    public final void onShareWxTimelineClicked() {
        if ((this.shareHelper != null) && (this.article != null)) {
            this.detailActionHelper.position = "detail_top_bar_out";
            handleMoreAction(3);
        }
    }

    @Override
    public final void onShareQqClicked() {
        if ((this.shareHelper != null) && (this.article != null)) {
            this.detailActionHelper.position = "detail_top_bar_out";
            handleMoreAction(1);
        }
    }

    @Override
    public final void onCommentClicked() {
        this.detailActionHelper.position = "detail_bottom_bar_out";
        CategoryPrefs.getInstance();
        handleMoreAction(CategoryPrefs.getInt("recent_share_way", 2));
    }

    @Override
    public final void onInfoBackClicked() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.onInfoBackClicked();
        }
    }

    @Override
    public final void onRepostClicked() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.onRepostClicked();
        } else {
            ToastUtils.showToast(this, R.string.network_unavailable);
        }
    }

    @Override
    public final void onFavorClicked() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.onShareClicked();
        } else {
            if (this.article != null) {
                // The label reflects the state before the toggle, so an article already favorited
                // gets unfavorite_button. The event call is skipped when the group id is not
                // positive.
                String eventLabel = this.article.mUserRepin ? "unfavorite_button" : "favorite_button";
                ItemIdentity itemIdentity = this.article;
                if ((itemIdentity != null) && (itemIdentity.mGroupId > 0)) {
                    JSONObject eventExtra = new JSONObject();
                    try {

                        eventExtra.put("item_id", itemIdentity.mItemId);
                        eventExtra.put("aggr_type", itemIdentity.mAggrType);
                    } catch (JSONException ignored) {
                    }
                    android.arch.a.a.c.a(this, "detail", eventLabel, itemIdentity.mGroupId, 0L, eventExtra);
                }

                Article currentArticle = this.article;
                if (currentArticle != null) {
                    long currentAdId = this.adId;
                    // Toggles the favorite flag, adjusts the repin count, and picks action 4 for
                    // favoriting or 5 for unfavoriting. ArticleUtils.sEnabled follows the new
                    // state.
                    currentArticle.mUserRepin = (!currentArticle.mUserRepin);
                    ArticleAppData.isSdkReady();
                    int action;
                    if (currentArticle.mUserRepin) {
                        showToast(R.drawable.doneicon_popup_textpage, R.string.toast_favor);
                        currentArticle.mRepinCount = (1 + currentArticle.mRepinCount);
                        action = 4;
                        ArticleUtils.sEnabled = true;
                    } else {
                        showToast(R.drawable.doneicon_popup_textpage, R.string.toast_unfavor);
                        // The count is clamped at 0: unfavoriting with a count of 0 gives -1 and
                        // then 0.
                        currentArticle.mRepinCount = (-1 + currentArticle.mRepinCount);
                        if (currentArticle.mRepinCount < 0) {
                            currentArticle.mRepinCount = 0;
                        }
                        action = 5;
                        ArticleUtils.sEnabled = false;
                    }
                    this.appData.lastSyncTime = System.currentTimeMillis();
                    // Logged-in platforms are passed only when favoriting, with the
                    // share-when-favor setting on and at least one platform. Unfavoriting always
                    // uses the form without platforms.
                    List<PlatformItem> platforms = accountSession.getLoggedInPlatforms();
                    if (currentArticle.mUserRepin) {
                        if ((!this.appData.getShareWhenFavor()) || (platforms.isEmpty())) {
                            this.favorManager.performAction(action, currentArticle, currentAdId);
                        } else {
                            this.favorManager.performAction(action, currentArticle, currentAdId, platforms);
                        }
                    } else {
                        this.favorManager.performAction(action, currentArticle, currentAdId);
                    }
                }
                // A login prompt follows a new favorite by a user who is not logged in, when
                // appData allows the tip. unloginFavorFirst is cleared even when the dialog was
                // not shown because the view was no longer valid.
                if ((this.appData.shouldShowFavorLoginTip()) && (this.article != null) && (this.article.mUserRepin) && (!this.accountSession.isLogin)) {
                    if (this.appData.shouldShowFavorLoginTip()) {
                        AlertDialog.Builder dialogBuilder = CallbackKeys.createDialogBuilder(this);
                        dialogBuilder.setMessage(R.string.permision_login_favor_content);
                        dialogBuilder.setPositiveButton(R.string.permision_login_favor_btn, new LoginDoneClickListener(this));
                        dialogBuilder.setNegativeButton(R.string.label_cancel, new FavorCancelClickListener(this));
                        android.arch.a.a.c.c(this, "auth", "login_detail_favor");
                        dialogBuilder.setCancelable(true);
                        if (isViewValid()) {
                            dialogBuilder.show();
                        }
                        this.appData.unloginFavorFirst = false;
                    }

                }
            }
        }
    }

    @Override
    public final void onRelatedVideoClicked() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible()))
            this.detailFragment.onRelatedVideoClicked();
        else
            ToastUtils.showToast(this, R.string.network_unavailable);
    }

    @Override
    public final void onViewCommentClicked() {
        logClickEvent("detail_share_button", "detail_bottom_bar");
        if ((this.detailFragment != null) && (this.detailFragment.isVisible()))
            this.detailFragment.onViewCommentClicked();
        else if (this.shareHelper != null) {
            if (this.appData.getAbSettings().isQQTopShare()) {
                shareArticle(true);
            } else {
                shareArticle(false);
            }
        }
    }

    /**
     * Negative share ways are ignored, as in handleMoreAction.
     */
    public final void saveRecentShareWay(int shareWay) {
        if ((shareWay >= 0) && (this.toolBar != null)) {
            this.toolBar.saveRecentShareWay(shareWay);
        }
    }

    @Override
    public final void onCommentAdded(CommentItem commentItem) {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.onCommentAdded(commentItem);
        }
    }

    /**
     * Closes the page and picks what follows. From a feed list, RESULT_OK with an empty intent is
     * set before finishing. For a single item, the first case that applies wins: the app's launch
     * intent with quick_launch when this is the task root and stay_tt was not 0, then the saved
     * previous task when stay_tt was 0, then a plain finish.
     */
    public final void finishPage(String eventTag) {
        android.arch.a.a.c.c(this, "detail", eventTag);
        boolean lastSuccess = false;
        if (this.isSingleItem) {
            Intent launchIntent = null;
            boolean quickLaunch = (this.stayTt == 0);
            // getLaunchIntent may return null, in which case this falls through to the
            // previous-task check.
            if ((isTaskRoot()) && (!quickLaunch)) {
                launchIntent = IntentUtils.getLaunchIntent(this, getPackageName());
            }
            if (launchIntent != null) {
                finish();
                if (this.appData != null) {
                    System.currentTimeMillis();
                    ArticleAppData.markQuickLaunch();
                }
                launchIntent.putExtra("quick_launch", true);
                startActivity(launchIntent);
            } else {
                // Needs a positive saved task id and a saved intent string. Any exception below,
                // from the service call or from parsing, is swallowed and ends in a plain finish.
                if ((quickLaunch) && (this.previousTaskId > 0) && (!StringUtils.isEmpty(this.previousTaskIntent))) {
                    try {
                        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        // At most two recent tasks are requested. The second entry is taken as the
                        // task before this one, and it must carry the saved id.
                        List<ActivityManager.RecentTaskInfo> recentTasks = activityManager.getRecentTasks(2, 2);
                        ActivityManager.RecentTaskInfo previousTask = null;
                        if ((recentTasks != null) && (recentTasks.size() > 1)) {
                            previousTask = recentTasks.get(1);
                        }
                        if ((previousTask != null) && (previousTask.id == this.previousTaskId)) {
                            finish();
                            // The stored string is parsed in the "intent:" URI form that
                            // Intent.toUri produces with that flag.
                            Intent previousIntent = Intent.parseUri(this.previousTaskIntent, Intent.URI_INTENT_SCHEME);
                            // The parsed intent can only resolve implicitly: it is marked
                            // browsable, its explicit component and selector are cleared, and all
                            // four URI grant flags are removed before it is started.
                            previousIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                            previousIntent.setComponent(null);
                            previousIntent.setSelector(null);
                            previousIntent.setFlags(previousIntent.getFlags()
                                    & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                            startActivity(previousIntent);
                            lastSuccess = true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                if (!lastSuccess) {
                    finish();
                }
            }
        }else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onDetailLoaded(Article model, ArticleDetailExtra detailExtra) {

    }

    @Override
    public void onDetailWithItemLoaded(Article loadedArticle, SpipeItem item, ArticleDetailExtra detailExtra) {
        if (this.isFinishing()) {
            return;
        }

        String articleUrl = null;
        String title = null;
        if (detailExtra != null) {
            this.detailInfo = detailExtra;
            title = detailInfo.title;
            if (detailInfo.mediaFlag) { //answer被删除
                this.showDeletedState(loadedArticle);
                return;
            }

            // An article URL is taken only when the loader returned no article and the item key
            // has article type 1.
            if (loadedArticle == null && detailExtra.itemKey != null && detailExtra.itemKey.articleType == 1) {
                articleUrl = detailExtra.itemKey.articleUrl;
            }
            // In the id branch the article may still be null. It is then filled from the detail's
            // itemKey, together with groupFlags.
            if (article == null && this.detailInfo.itemKey != null) {
                this.article = this.detailInfo.itemKey;
                this.groupFlags = this.article.groupFlags;
            }
        }
        boolean isAnswerTitleEmpty = StringUtils.isEmpty(title);
        boolean isArticleUrlEmpty = StringUtils.isEmpty(articleUrl);

        // With neither a title nor an article URL, and with a network connection, the article is
        // loaded again through the loader instead of binding. In every other case
        // bindDetailFragment runs and shows the error view itself when the title is empty, so an
        // empty title with a non-empty URL still ends at the error view.
        if ((isAnswerTitleEmpty && isArticleUrlEmpty) && NetworkUtils.isNetworkAvailable(this)) {
            detailLoader.loadArticle(item.getItemKey(), loadedArticle, item);

        } else {
            this.bindDetailFragment();
        }

        // show the first-answer tips when the current user wrote this answer
        if (this.detailInfo != null && this.detailInfo.user != null && this.detailInfo.user.mUserId == this.accountSession.userId) {
            CategoryPrefs.getInstance();
            // The tips are shown only while first_write_answer is still true, and showFavorTips
            // then sets it to false.
            if (CategoryPrefs.getBoolean("first_write_answer", true)) {
                showFavorTips();
            }
        }
    }

    @Override
    public final void onVideoLoaded(String key, long time, CachedWebResponse response) {
    }

    @Override
    public void onDetailWithUrlLoaded(String errType, Article model, ArticleDetailExtra detailExtra) {
        if (this.isFinishing()) {
            return;
        }

        if (detailExtra != null) {
            this.detailInfo = detailExtra;
            if ((this.article == null) && (this.detailInfo.itemKey != null)) {
                this.article = this.detailInfo.itemKey;
                this.groupFlags = this.article.groupFlags;
            }
        }

        if ((this.article != null) && (NetworkUtils.isNetworkAvailable(this))) {
            this.bindDetailFragment();
        }else {
            errorView.showErrorView(false);
        }
        // show the first-answer tips when the current user wrote this answer
        if (this.detailInfo != null && this.detailInfo.user != null && this.detailInfo.user.mUserId == this.accountSession.userId) {
            CategoryPrefs.getInstance();
            if (CategoryPrefs.getBoolean("first_write_answer", true)) {
                this.showFavorTips();
            }
        }
    }

    @Override
    public boolean canShowItem(Article model) {
        return false;
    }

    @Override
    public boolean canShowItemAt(Article model, int displayStyle) {
        return false;
    }

    /**
     * Like the DetailContext queries below, this asks the visible fragment first and otherwise
     * falls back to a value known here, 0 in this case.
     */
    @Override
    public long getCurrentAdId() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            return this.detailFragment.getCurrentAdId();
        }
        return 0L;
    }

    @Override
    public int getCurrentDisplayType() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            return this.detailFragment.getCurrentDisplayType();
        }
        // Without a visible fragment, the article's gallery type is used, or 0 when there is no
        // article. shareArticle relies on this fallback.
        return this.article == null ? 0 : this.article.getGalleryType();
    }

    @Override
    public SpipeItem getCurrentItem() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            return this.detailFragment.getCurrentItem();
        }
        // Falls back to the activity's own article, which may be null.
        return this.article;
    }

    @Override
    public final int getViewType() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            return this.detailFragment.getViewType();
        }
        return 0;

    }

    @Override
    public final long getGroupId() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            return this.detailFragment.getGroupId();
        }
        return 0L;
    }

    @Override
    public final int getItemType() {
        return 0;
    }

    @Override
    public final String getDetailUrl() {
        return "answer_detail";
    }

    @Override
    public void onAddressEditClicked(View v) {

        if (!(Logger.debug() || (this.appData != null && this.appData.isTestChannel()))) {
            return;
        }

        final Dialog dialog = new Dialog(this, R.style.address_bar_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.addr_edit_dialog, null);
        final View addressLayout = view.findViewById(R.id.address_layout);
        final EditText addressEdit = (EditText) view.findViewById(R.id.address_edit);
        final ImageView clearText = (ImageView) view.findViewById(R.id.address_stop_btn);
        final TextView cancelText = (TextView) view.findViewById(R.id.addr_bar_cancel);
        String addressUrl;
        // Uses the first non-empty of displayUrl and url, else articleUrl. Without an article, or
        // when the chosen value is null, the field starts empty.
        if (this.article == null) {
            addressUrl = "";
        } else if (!TextUtils.isEmpty(this.article.displayUrl)) {
            addressUrl = this.article.displayUrl;
        } else if (!TextUtils.isEmpty(this.article.url)) {
            addressUrl = this.article.url;
        } else {
            addressUrl = this.article.articleUrl;
        }

        String addressText = String.valueOf(addressUrl == null ? "" : addressUrl);
        addressEdit.setText(addressText);
        // selectAll is followed by setSelection at the end, so the text ends up unselected with
        // the cursor after it.
        addressEdit.selectAll();
        addressEdit.setSelection(addressText.length());
        ArticleAppData.isSdkReady();
        view.setBackgroundResource(R.drawable.detail_bg_titlebar);
        UIUtils.setViewBackgroundWithPadding(addressLayout, R.drawable.detail_titlebar_edit_bg);
        addressEdit.setTextColor(getResources().getColor(R.color.detail_title_bar_url));
        clearText.setImageResource(R.drawable.titlebar_refresh_detail_cancel);
        cancelText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_back, 0, 0, 0);
        // The editor action listener receives both the field and the dialog, so it can act on the
        // typed address and on the dialog.
        addressEdit.setOnEditorActionListener(new UrlInputActionListener(this, addressEdit, dialog));
        clearText.setOnClickListener(new AddressClearClickListener(addressEdit));
        cancelText.setOnClickListener(new AddressCancelClickListener(this, dialog));
        // The dialog sits at the top of the screen at full width with the keyboard forced open,
        // and a touch outside cancels it.
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public final void setVideoFullscreen(IVideoFullscreen fullscreen) {
    }

    @Override
    public final void onShareActionSelected(IAction action) {
    }

    @Override
    public void onBackPressed() {
        if ((this.detailFragment == null) || (isDeleted)) {
            finishPage("page_close_key");
            return;
        } else {
            this.detailFragment.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestDisableOptimizeViewHierarchy();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        supportRequestWindowFeature(10);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.answer_detail_activity2);

        this.appData = ArticleAppData.obtainInstance();
        this.accountSession = AccountSession.getInstance();
        rootView = findViewById(R.id.root);
        ArticleAppData.isSdkReady();
        rootView.setBackgroundResource(R.color.detail_activity_bg_color);
        titleBar = ((DetailTitleBar) findViewById(R.id.title_bar));
        titleBar.setOnChildViewClickCallback(this);
        toolBar = ((DetailToolBar) findViewById(R.id.tool_bar));
        toolBar.setOnChildViewClickCallback(this);
        deleteView = ((DeleteView) findViewById(R.id.delete_layout));
        deleteView.setVisibility(View.GONE);
        errorView = ((DetailErrorView) findViewById(R.id.detail_error_view));
        errorView.setOnRetryClickListener(new AnswerSubmitClickListener(this));
        swipeLayout = ((SwipeOverlayFrameLayout) findViewById(R.id.swipe_overlay_activity));
        swipeLayout.setOnSwipeListener(new BackGestureListener(this));

        // get arguments
        if (!readArguments()) {
            // On failure the activity finishes before any helper exists. Later callbacks that
            // check shareHelper or detailActionHelper then do nothing.
            finish();
            return;
        }

        // create detail action handler
        ActivityDetailActionHandler detailActionHandler = new ActivityDetailActionHandler(this);

        this.favorManager = new ActionManager(this);
        this.shareHelper = new FavorShareController(this, this, this.appData);

        this.detailHelper = new DetailHelper(this, ItemType.ARTICLE, handler, this.favorManager, "detail");
        this.detailHelper.init();

        // The share helper gets the favor manager, the detail helper, DurationListener as share
        // callback and the action handler. Its source is the group id as text, or answer_detail
        // when no article is known yet.
        this.detailActionHelper = new ArticleShareHelper(this, this.favorManager, this.detailHelper, 200, true);
        this.detailActionHelper.shareCallback = new DurationListener(this);
        this.detailActionHelper.actionListener = detailActionHandler;
        this.detailActionHelper.extraJson = buildExtraJson();
        this.detailActionHelper.categoryName = this.category;
        this.detailActionHelper.source = (this.article != null ? "" + this.article.mGroupId : "answer_detail");

        android.arch.a.a.c.c(this, "detail", "enter");

        long adId = this.adId;
        ItemIdentity itemIdentity = new ItemIdentity(groupId, itemId, aggrType);
        // A separate fresh copy of the extra JSON carries the enter-event fields. has_zz_comment
        // is 1, with the first extra comment's media id as mid, when the article has extra
        // comments, and 0 otherwise.
        JSONObject enterExtraJson = this.buildExtraJson();
        if (enterExtraJson != null) {
            boolean hasZzComment = false;
            if (this.article != null && this.article.extraComments != null && !this.article.extraComments.isEmpty()) {
                hasZzComment = true;
            }
            try {
                enterExtraJson.put("has_zz_comment", hasZzComment ? 1 : 0);
                if (hasZzComment) {
                    enterExtraJson.put("mid", this.article.extraComments.get(0).mMediaId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Maps enterFrom to the logged pair. "click_" plus the category gives enter_from
        // click_category; click_headline keeps the category; any other value drops its first
        // "click_" to form category_name, so click_search yields search. An empty enterFrom leaves
        // the category unchanged, and these locals shadow the fields, which stay as they were.
        if (ArticleAppData.obtainInstance().getAbSettings().isAppLogNew()) {
            String enterFrom = this.enterFrom;
            if (!StringUtils.isEmpty("go_detail")) {
                String category = this.category;
                if (!StringUtils.isEmpty(enterFrom)) {
                    if (enterFrom.equals("click_" + this.category)) {
                        enterFrom = "click_category";
                        category = this.category;
                    } else {
                        category = enterFrom.equals("click_headline") ? this.category : enterFrom.replaceFirst("click_", "");
                    }
                }

                long itemId = itemIdentity.mItemId;
                int aggrType = itemIdentity.mAggrType;
                try {
                    if (enterExtraJson == null) {
                        enterExtraJson = new JSONObject();
                    }
                    // item_id and aggr_type from the resolved ids are added only when gd_ext_json
                    // did not already supply them.
                    if (!enterExtraJson.has("item_id")) {
                        enterExtraJson.put("item_id", itemId);
                    }
                    if (!enterExtraJson.has("aggr_type")) {
                        enterExtraJson.put("aggr_type", aggrType);
                    }
                } catch (Exception e) {
                }
                EventBuilder builder = new EventBuilder()
                        .put("enter_from", enterFrom)
                        .put("category_name", category)
                        .put("ad_id", adId)
                        .putAll(enterExtraJson)
                        .put("group_id", itemIdentity.mGroupId);
                if (ArticleAppData.obtainInstance().getAbSettings().isApplogStaging()) {
                    builder.put("_staging_flag", 1);
                }
                // Search details are attached only when gd_ext_json carried a non-zero
                // search_result_id.
                if (searchResultId != 0) {
                    builder.put("search_result_id", searchResultId)
                            .put("source", source)
                            .put("query", query);
                }

                android.arch.lifecycle.b.a("go_detail", builder.json);
            }
        }

        // The favor icon mirrors the article's state. With no article yet, the bottom bar stays
        // hidden until bindDetailFragment shows it.
        if (article != null) {
            setFavorIconSelected(article.mUserRepin);
        } else {
            setBottomBarVisible(false);
        }
        titleBar.applyTheme();
        errorView.showLoading();

        // The loader gets the enterFrom field, not the mapped local from the event block above.
        detailLoader = new AnswerDetailLoader(this, handler, enterFrom, apiParam, gdExtJson);
        // In the id branch, a fresh Article built from the ids, including the ad id, is passed
        // with no existing article. In the list branch readArguments guaranteed a non-null
        // article, which is passed in both roles.
        if (isSingleItem) {
            String s = Article.buildItemKey(groupId, itemId, adId);

            Article itemArticle = new Article(groupId, itemId, aggrType);
            itemArticle.adId = adId;
            detailLoader.loadArticleFromCache(s, null, itemArticle);
        } else {
            // load item detail
            detailLoader.loadArticleFromCache(article.getItemKey(), article, article);
        }

        // Registers the page with ActivityStackManager under the WENDA_ACTIVITY type.
        ActivityStackManager.addActivity(ActivityStackManager.Type.WENDA_ACTIVITY, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (titleBar != null) {
            titleBar.clearPendingCallbacks();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // titleBar is set early in onCreate, and a finish from onCreate skips onResume, so
        // titleBar is non-null here.
        titleBar.animateChildrenIn();
        RedPacketManager.getInstance().loading = true;
    }

    @Override
    public void sendModeEvent() {
        if ((this.detailFragment != null) && (this.detailFragment.isVisible())) {
            this.detailFragment.sendModeEvent();
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Besides the normal start, a DeferredIntentTask holding the same intent is posted on the
        // root view to run one second later.
        rootView.postDelayed(new DeferredIntentTask(this, intent), 1000L);

    }

    private void showToast(int imgResourceId, int strResourceId) {
        // ToastUtils takes the string before the image, the reverse of this method's parameters.
        // The toast is skipped while the activity is finishing.
        if (!isFinishing())
            ToastUtils.showToast(this, strResourceId, imgResourceId);
    }

    public final void setWriteCommentEnabled(boolean enabled) {
        toolBar.setWriteCommentEnabled(enabled);
    }

    /**
     * Switches the page to the deleted layout. The fragment is removed and detailFragment cleared,
     * so callbacks fall back to the activity, and isDeleted routes back and close to finishPage. A
     * given article is rewritten to show the deleted text with no abstract and no comments, and
     * its group id is passed to UpdateItemManager.markDeletedItems.
     */
    public final void showDeletedState(Article deletedArticle) {
        isDeleted = true;
        deleteView.setVisibility(View.VISIBLE);
        titleBar.setTitleBarStyle(3);
        titleBar.applyTheme();
        titleBar.clearAnimation();
        UIUtils.setViewVisibility(titleBar, View.VISIBLE);
        setBottomBarVisible(false);

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }

        detailFragment = null;

        if (deletedArticle != null) {
            deletedArticle.enabledFlag = true;
            deletedArticle.title = deletedText;
            deletedArticle.abstractText = "";
            deletedArticle.mCommentCount = 0;
        }

        if (deletedArticle != null)
            UpdateItemManager.getInstance(this).markDeletedItems(deletedArticle.mGroupId);
    }

    @Override
    protected ImmersedStatusBarHelper.ImmersedStatusBarConfig getImmersedStatusBarConfig() {
        return new ImmersedStatusBarHelper.ImmersedStatusBarConfig().setColor(R.color.status_bar_color_white);
    }

    @Override
    public final void onCloseAllWebpageClicked() {
        // Unlike most forwards, this checks only that the fragment exists, not that it is visible.
        // A deleted answer or an absent fragment closes the page with page_close_button.
        if ((this.detailFragment != null) && (!this.isDeleted)) {
            this.detailFragment.onCloseAllWebpageClicked();
        } else {
            finishPage("page_close_button");
        }
    }

    public final void setFavorIconSelected(boolean selected) {
        toolBar.setFavorIconSelected(selected);
    }

    public final void setBottomBarVisible(boolean visible) {
        // Any view animation still attached to the tool bar is cleared before its visibility
        // changes.
        toolBar.clearAnimation();
        UIUtils.setViewVisibility(toolBar, visible ? View.VISIBLE : View.GONE);
    }


}
