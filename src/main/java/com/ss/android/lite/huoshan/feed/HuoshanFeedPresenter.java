/*
 * Renders two kinds of short-video feed cells and reports user actions on them. getCellView
 * chooses by cell type. Type 48 becomes a horizontally scrolling card, whose RecyclerView,
 * adapter, item decoration and scroll listener are wired through a HuoshanFeedController kept as
 * the list's view tag. Type 49 becomes a single-video item with a lazily inflated header and cover
 * image. setFeedListener must run first, because it supplies the context, inflater, cell list and
 * impression helper that getCellView reads. Static helpers build JSON event parameters and dislike
 * actions, loadMoreVideos starts a paged query thread held by a weak reference, and CallbackCenter
 * registrations are removed when a recycled holder is rebound.
 */
package com.ss.android.lite.huoshan.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.action.ActionResultHandler;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettings;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCardEntity;
import com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCellRef;
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.feedcontainer.FeedContainer;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.feedcontainer.FeedPresenterContext;
import com.ss.android.article.base.feature.impression.ImpressionTracker;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.base.ui.DrawableButton;
import com.ss.android.article.base.ui.WatermarkImageView;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.article.common.dislike.ArticleQueryHandler;
import com.ss.android.article.common.dislike.ArticleQueryListener;
import com.ss.android.article.common.helper.UgcVideoFeedConverter;
import com.ss.android.article.common.model.FeedCellData;
import com.ss.android.article.common.model.U11NewBottomInfoData;
import com.ss.android.article.common.view.MarginItemDecoration;
import com.ss.android.article.common.view.U11NewBottomInfoLayout;
import com.ss.android.article.common.view.U11TopTwoLineLayout;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.downloadlib.utils.ActivityUtils;
import com.ss.android.image.loader.LoadImagePolicy;
import com.ss.android.lite.huoshan.R;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardItemHolder;
import com.ss.android.lite.huoshan.feed.view.HuoshanCardItemLayout;
import com.ss.android.lite.huoshan.feed.view.HuoshanHorizontalRecyclerView;
import com.ss.android.lite.huoshan.feed.view.HuoshanVideoItemLayout;
import com.ss.android.model.ItemAction;
import com.ss.android.model.ItemIdInfo;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.theme.NightModeHelper;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as a FeedContainer for the short-video cells of a feed and as the listener behind
 * queryCallback. Many of the container's mode and lifecycle hooks are left empty. The working
 * surface is setFeedListener, getCellView, getCellViewType, setLoadingMore and refreshFeed, plus
 * the package-level static helpers that click listeners call with this presenter and a holder.
 */
public class HuoshanFeedPresenter implements FeedContainer, ArticleQueryListener{

    /**
     * Stays null until setFeedListener receives a non-null presenter context. loadMoreVideos
     * checks it and does nothing while it is null.
     */
    Context context;

    FeedListContext feedContext;

    /**
     * Created in setFeedListener. sendDislikeActions sends every dislike ItemAction through it, so
     * dislikes cannot be sent before the presenter is attached.
     */
    ActionResultHandler actionSender;

    /**
     * Holds the controller of whichever card getCellView bound most recently, not one controller
     * per card. sendDislikeActions and sendVideoEvents read its entity list, so with several cards
     * on screen they work on the last bound card's data.
     */
    HuoshanFeedController cardController;

    /**
     * Incremented before each load-more query is built, so the first request asks for page 1. It
     * is never reset, and it still advances when building the query throws.
     */
    int pageNumber = 0;

    /**
     * Set by refreshFeed to the first type-49 cell found in cellList. It is not cleared when a
     * later scan finds none.
     */
    private CellRef firstVideoCell;

    private Resources resources;

    private LayoutInflater inflater;

    /**
     * Taken from the presenter context's actionManager and handed to every HuoshanFeedItemHolder
     * created for type-49 cells.
     */
    private ActionManager impressionManager;

    /**
     * The presenter context's own cell list, not a copy. getCellView indexes into it by adapter
     * position, and refreshFeed scans it.
     */
    private List<CellRef> cellList;

    /**
     * Kept so that card binding can reach its impressionHelper, which is bound to each card's
     * ShortVideoAdapter.
     */
    private FeedPresenterContext container;

    /**
     * 当前卡片的 prefetch_type
     */
    int prefetchType;

    /**
     * 如果当前请求有效，该引用不为null。
     */
    WeakReference<ArticleQueryThread> loadMoreTask = null;

    /**
     * Matches any show_more URL that contains the substring ugc_video_tab. Both show_more and its
     * url must be non-null, or the call throws a NullPointerException.
     */
    private static boolean isUgcTabCard(HuoshanCardEntity entity){
        return entity.show_more.url.contains("ugc_video_tab");
    }

   /**
    * Stamps the cell with the current time in milliseconds and persists that read state. Type-49
    * cells copy the same timestamp onto their embedded UGC entity and save the entity instead of
    * the cell. A missing context, cell or DB helper makes the call return before anything is
    * written.
    */
   static public void markCellRead(final Context context, CellRef cell) {

        if (context == null || cell == null) {
            return;
        }

        final DBHelper dbHelper = DBHelper.getInstance(context);

        if (dbHelper == null) {
            return;
        }

        long timestamp = System.currentTimeMillis();

        // The in-memory timestamp is set before the type check, so the cell's own read time
        // changes even when a type-49 cell has no entity to persist.
        cell.setReadTimestamp(timestamp);

        // Type 49 is the single-video cell that getCellView binds. Its title turns to the read
        // color once the entity's mReadTimestamp is positive, which is why the entity must carry
        // the timestamp.
        if (cell.cellType == 49) {

            UGCVideoEntity entity = cell.ugcVideoEntity;
            if (entity != null) {
                entity.mReadTimestamp = timestamp;
                dbHelper.updateReadStatus(entity);
            }
        } else {
            dbHelper.updateDbStatus(cell);
        }
    }

    /**
     * Reads the pending card's entity list only when the view carries a tag and the holder has a
     * pending cell. The fixed message is then passed to android.arch.a.a.c.a in every case.
     */
    static void checkCardVideos(HuoshanCardItemHolder holder, View view) {
        if (view.getTag() != null && holder.pendingCell != null) {
            List<UGCVideoEntity> videos = holder.pendingCell.entities;
        }
        android.arch.a.a.c.a("holder.mCell.mVideos.size() == 0");
    }

    /**
     * Builds parameters for two card events and passes them with the event name to
     * android.arch.lifecycle.b.a. Any other event name is ignored. enter_from is click_headline
     * only for the __all__ category, so a card shown under hotsoon_video reports click_category.
     * An exception inside the try, such as a null category reaching equals, is swallowed and the
     * event is dropped.
     */
    static void sendCardEvent(HuoshanCardItemHolder holder, String event) {
        switch (event) {
            case "click_more_shortvideo": {
                String category = holder.cardModel.category;
                long cardId = holder.cardModel.huoshanCard.id;
                if (!TextUtils.isEmpty(event)) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("category_name", category);
                        if (!category.equals("__all__")) {
                            params.put("enter_from", "click_category");
                        } else {
                            params.put("enter_from", "click_headline");
                        }
                        params.put("position", "list");
                        params.put("card_id", cardId);
                        android.arch.lifecycle.b.a(event, params);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            // Same parameters as the more-videos click. The extra group_source put uses a null
            // value, which in org.json removes that key rather than storing a null.
            case "shortvideo_app_download_feed_click": {
                String category = holder.cardModel.category;
                long cardId = holder.cardModel.huoshanCard.id;
                if (!TextUtils.isEmpty(event)) {
                    JSONObject params = new JSONObject();
                    try {
                        params.put("category_name", category);
                        if (!category.equals("__all__")) {
                            params.put("enter_from", "click_category");
                        } else {
                            params.put("enter_from", "click_headline");
                        }
                        params.put("position", "list");
                        params.put("card_id", cardId);
                        params.put("group_source", null);
                        android.arch.lifecycle.b.a(event, params);
                    } catch (Exception e) {
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends one dislike ItemAction per card entry, and the source of the ids depends on the
     * presenter-wide prefetchType. In mode 0 it walks holder.lastClickTimes, which getCellView
     * allocates with one slot per card entity, and uses each slot as both group and item id. In
     * other modes it walks the shared cardController's entities and uses each entity id. For
     * example, a card with three non-null entities yields three actions.
     */
    static void sendDislikeActions(HuoshanFeedPresenter presenter, HuoshanCardItemHolder holder) {
        if (presenter.prefetchType == 0) {
            if (holder != null && holder.lastClickTimes != null && holder.lastClickTimes.length >= 0) {
                for (int i = 0; i < holder.lastClickTimes.length; i++) {
                    long groupId = holder.lastClickTimes[i];
                    long itemId = holder.lastClickTimes[i];
                    long timestamp = System.currentTimeMillis();
                    // Every action carries a JSON extra with the card's actionExtra and an empty
                    // filter_words array. A JSON failure is only logged, and the action is still
                    // sent with whatever was put before it.
                    JSONObject extraJson = new JSONObject();
                    try {
                        extraJson.put("extra", holder.cardModel.actionExtra);
                        extraJson.put("filter_words", new JSONArray());
                    } catch (JSONException e) {
                        Logger.e("HuoShanFeedPresenter", "exception in sendDislikeAction : " + e.toString());
                    }
                    String extra = extraJson.toString();
                    ItemAction action = new ItemAction("dislike",
                            new ItemIdInfo(groupId, itemId, 0), 1, timestamp, extra);
                    presenter.actionSender.recordAndSend(action, null);
                }
            }
        } else if (presenter.cardController != null && presenter.cardController.getEntities() != null
                && presenter.cardController.getEntities().size() >= 0) {
            for (int i = 0; i < presenter.cardController.getEntities().size(); i++) {
                if (presenter.cardController.getEntities().get(i) != null) {
                    long groupId = presenter.cardController.getEntities().get(i).id;
                    long itemId = presenter.cardController.getEntities().get(i).id;
                    long timestamp = System.currentTimeMillis();
                    JSONObject extraJson = new JSONObject();
                    try {
                        extraJson.put("extra", "");
                        extraJson.put("filter_words", new JSONArray());
                    } catch (JSONException e) {
                        Logger.e("HuoShanFeedPresenter", "exception in sendDislikeAction : " + e.toString());
                    }
                    String extra = extraJson.toString();
                    ItemAction action = new ItemAction("dislike",
                            new ItemIdInfo(groupId, itemId, 0), 1, timestamp, extra);
                    presenter.actionSender.recordAndSend(action, null);
                }
            }
        }
    }

    /**
     * Only non-zero prefetch modes report anything. In mode 0 the pending list is read and nothing
     * is sent. Otherwise each controller entity with raw_data yields one event.
     */
    static void sendVideoEvents(HuoshanFeedPresenter presenter, HuoshanCardItemHolder holder, String event) {
        if (presenter.prefetchType == 0) {
            if (holder.pendingCell != null) {
                List<UGCVideoEntity> videos = holder.pendingCell.entities;
            }
        } else if (presenter.cardController != null && presenter.cardController.getEntities() != null
                && presenter.cardController.getEntities().size() >= 0) {
            for (int i = 0; i < presenter.cardController.getEntities().size(); i++) {
                UGCVideoEntity entity = presenter.cardController.getEntities().get(i);
                if (entity != null && entity.raw_data != null) {
                    CellRef cell = holder.cardModel;
                    if (cell != null) {
                        // The base parameters come from android.arch.a.a.c.a for the holder's card
                        // cell and the current entity. user_id is read from the card cell's own
                        // entity, so every event in one loop carries the same user id.
                        JSONObject params = android.arch.a.a.c.a(cell, entity, "");
                        try {
                            if (cell.ugcVideoEntity != null && cell.ugcVideoEntity.raw_data != null
                                    && cell.ugcVideoEntity.raw_data.user != null
                                    && cell.ugcVideoEntity.raw_data.user.info != null) {
                                params.put("user_id", cell.ugcVideoEntity.raw_data.user.info.user_id);
                            }
                            params.put("position", "list");
                        } catch (JSONException e) {
                        }
                        android.arch.lifecycle.b.a(event, params);
                    }
                }
            }
        }
    }

    /**
     * Works in two passes. The event name is first mapped to a code, and the code then picks how
     * the event is reported. click_comment keeps the starting code 0, and an unknown name becomes
     * -1, which reaches the empty default case. For example rt_like maps to 1 and goes to
     * android.arch.a.a.c.b with the item's cell and entity. Nothing happens when the holder has no
     * cellData.
     */
    static void sendItemEvent(HuoshanFeedItemHolder holder, String event) {
        int eventType = 0;
        if (holder.cellData != null) {
            switch (event) {
                case "rt_unlike":
                    eventType = 2;
                    break;
                case "rt_share_to_platform":
                    eventType = 3;
                    break;
                case "dislike_menu_no_reason":
                    eventType = 4;
                    break;
                case "click_comment":
                    break;
                case "rt_dislike":
                    eventType = 5;
                    break;
                case "rt_like":
                    eventType = 1;
                    break;
                case "click_more_shortvideo":
                    eventType = 6;
                    break;
                default:
                    eventType = -1;
                    break;
            }
            switch (eventType) {
                // Only click_comment reaches this case, because every other name either sets a
                // non-zero code or falls to -1.
                case 0: {
                    CellRef cell = holder.cellData;
                    UGCVideoEntity ugcVideoEntity = holder.cellData.ugcVideoEntity;
                    if (cell != null) {
                        JSONObject params = android.arch.a.a.c.a(cell, ugcVideoEntity, "");
                        try {
                            if (cell.ugcVideoEntity != null && cell.ugcVideoEntity.raw_data != null
                                    && cell.ugcVideoEntity.raw_data.user != null
                                    && cell.ugcVideoEntity.raw_data.user.info != null) {
                                params.put("user_id", cell.ugcVideoEntity.raw_data.user.info.user_id);
                            }
                            params.put("position", "list");
                            params.put("is_follow", 0);
                        } catch (JSONException e) {
                        }
                        android.arch.lifecycle.b.a("click_comment", params);
                    }
                    break;
                }
                case 1:
                    android.arch.a.a.c.b("rt_like", holder.cellData, holder.cellData.ugcVideoEntity, "");
                    break;
                case 2:
                    android.arch.a.a.c.b("rt_unlike", holder.cellData, holder.cellData.ugcVideoEntity, "");
                    break;
                // Share events add user_id only for entities whose group_source is 16. They always
                // report the share platform and is_follow as 0.
                case 3: {
                    CellRef cell = holder.cellData;
                    UGCVideoEntity ugcVideoEntity = holder.cellData.ugcVideoEntity;
                    if (cell != null) {
                        JSONObject params = android.arch.a.a.c.a(cell, ugcVideoEntity, "");
                        try {
                            if (cell.ugcVideoEntity != null && cell.ugcVideoEntity.raw_data != null
                                    && cell.ugcVideoEntity.raw_data.user != null
                                    && cell.ugcVideoEntity.raw_data.group_source == 16
                                    && cell.ugcVideoEntity.raw_data.user.info != null) {
                                params.put("user_id", cell.ugcVideoEntity.raw_data.user.info.user_id);
                            }
                            params.put("position", "list");
                            params.put("share_platform", "weitoutiao");
                            params.put("is_follow", 0);
                        } catch (JSONException e) {
                        }
                        android.arch.lifecycle.b.a("rt_share_to_platform", params);
                    }
                    break;
                }
                case 4:
                    android.arch.a.a.c.c("dislike_menu_no_reason", holder.cellData, holder.cellData.ugcVideoEntity, "");
                    break;
                case 5:
                    android.arch.a.a.c.c("rt_dislike", holder.cellData, holder.cellData.ugcVideoEntity, "");
                    break;
                // The category parameters match sendCardEvent's, but no card id is added because a
                // single item has no card.
                case 6: {
                    String category = holder.cellData.category;
                    if (!TextUtils.isEmpty(event)) {
                        JSONObject params = new JSONObject();
                        try {
                            params.put("category_name", category);
                            if (!category.equals("__all__")) {
                                params.put("enter_from", "click_category");
                            } else {
                                params.put("enter_from", "click_headline");
                            }
                            params.put("position", "list");
                            android.arch.lifecycle.b.a(event, params);
                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Package-visible access to the private tab-URL check, for callers outside this class.
     */
    static boolean checkUgcTabCard(HuoshanCardEntity entity) {
        return isUgcTabCard(entity);
    }

    /**
     * Returns false when the item has no entity, show_more or URL, and otherwise tests for the
     * substring ugc_video_tab. The holder must already have cellData bound.
     */
    static boolean isItemUgcTabMore(HuoshanFeedItemHolder holder) {
        UGCVideoEntity ugcVideoEntity = holder.cellData.ugcVideoEntity;
        return ugcVideoEntity != null && ugcVideoEntity.show_more != null && ugcVideoEntity.show_more.url != null
                ? ugcVideoEntity.show_more.url.contains("ugc_video_tab") : false;
    }

    /**
     * Recognises __all__, fake and a third fixed name written as a Unicode escape. The constants
     * are the receivers of equals, so a null category returns false.
     */
    static boolean isFeedCategory(String category) {
        return "__all__".equals(category) || "\u5173\u6ce8".equals(category) || "fake".equals(category);
    }

    /**
     * Same shape as isItemUgcTabMore, but tests for the ugc_video_category substring.
     */
    static boolean isItemUgcCategoryMore(HuoshanFeedItemHolder holder) {
        UGCVideoEntity ugcVideoEntity = holder.cellData.ugcVideoEntity;
        return ugcVideoEntity != null && ugcVideoEntity.show_more != null && ugcVideoEntity.show_more.url != null
                ? ugcVideoEntity.show_more.url.contains("ugc_video_category") : false;
    }

    /**
     * Requests the next page of hotsoon_video cards, 20 per page. It then reports a
     * category_refresh event with load_more and more_shortvideo as the entrance. Results arrive
     * through queryCallback.
     */
    static void loadMoreVideos(HuoshanFeedPresenter presenter) {
        if (presenter.context != null) {
            presenter.pageNumber++;
            JSONObject params;
            try {
                // The category id comes from CategoryManager's huoshanCategory: an empty id
                // becomes 0L, and otherwise it is parsed as a long. A non-numeric id throws, and
                // the catch then returns without starting a query or reporting the refresh.
                ArticleQueryObj query = new ArticleQueryObj(presenter.pageNumber, "hotsoon_video", false, 0L, 0L, 20, false, false,
                        "card", null, null, EnumSet.of(ArticleQueryObj.CtrlFlag.onMoreShortVideo), 1,
                        TextUtils.isEmpty(CategoryManager.getInstance(presenter.context).huoshanCategory.categoryId) ? 0L
                        : Long.valueOf(CategoryManager.getInstance(presenter.context).huoshanCategory.categoryId).longValue());
                query.isFirstLoad = true;
                ArticleQueryThread task = new ArticleQueryThread(presenter.context, presenter.queryCallback, query);
                task.start();
                // This runs after the new thread starts but before the field is reassigned. It
                // therefore cancels the request from the previous call; assigning first would
                // cancel the request just started.
                presenter.cancelLoadMore();
                presenter.loadMoreTask = new WeakReference<>(task);
                params = new JSONObject();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                params.put("category_name", "hotsoon_video");
                params.put("refresh_type", "load_more");
                params.put("list_entrance", "more_shortvideo");
                android.arch.lifecycle.b.a("category_refresh", params);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 加载更多结果回调
     * @see #loadMoreTask
     * @see #cancelLoadMore()
     */
    final ArticleQueryHandler queryCallback = new ArticleQueryHandler(this);

    /**
     * 取消当前执行的加载更多请求。
     */
    final void cancelLoadMore(){
        // The weak reference may already be cleared, in which case nothing is cancelled. The field
        // is cleared in every case, so a second call is a no-op.
        ArticleQueryThread task = (loadMoreTask != null) ? loadMoreTask.get() : null;
        if (task != null){
            task.cancel();
        }
        loadMoreTask = null;
    }

    /**
     * 是否显示删除按钮
     */
    private boolean visible = false;

    /**
     * One instance serves both card and single-item bindings. It is added under
     * TYPE_SHORT_VIDEO_CARD_LOADMORE for cards and under TYPE_SHORT_VIDEO_LOADMORE for items, and
     * removed from the matching type when a holder is rebound.
     */
    private SSCallback loadMoreCallback = new LoadMoreCallback(this);

    /**
     * The flag only decides, on each bind of a type-49 item, whether that item's delete view is
     * visible. Views already on screen change only when they are rebound.
     */
    @Override
    public void setLoadingMore(boolean isLoadingMore) {
        this.visible = isLoadingMore;
    }

    /**
     * Returns null when the position falls outside cellList, when android.arch.a.a.c.a returns
     * true for the list, or when the cell type is neither 48 nor 49. A convertView is reused only
     * if its tag holds the holder class that type needs, and otherwise a new layout and holder are
     * inflated.
     */
    @Override
    public View getCellView(int position, View convertView, ViewGroup viewGroup) {
        if (!android.arch.a.a.c.a((Collection) cellList) && position >= 0 && position < cellList.size()) {
            CellRef mCellRef = cellList.get(position);
            if (mCellRef.cellType == 48) {
                View view = convertView;
                if (view != null && !(view.getTag() instanceof HuoshanCardItemHolder)) {
                    view = null;
                }
                HuoshanCardItemHolder plusHolder = null;
                if (view == null) {
                    view = inflater.inflate(R.layout.feed_huoshan_card, viewGroup, false);
                    getCellViewType(mCellRef);
                    plusHolder = new HuoshanCardItemHolder(view);
                    view.setTag(plusHolder);
                } else {
                    plusHolder = (HuoshanCardItemHolder) view.getTag();
                }
                // Binding runs only when the card exists and its data list gives false from the
                // same c.a check used for cellList. Otherwise the view is returned with its
                // previous contents.
                if (plusHolder != null && mCellRef != null && mCellRef.huoshanCard != null && !android.arch.a.a.c
                        .a((Collection) mCellRef.huoshanCard.data)) {
                    HuoshanCardItemHolder holder = plusHolder;
                    // abStyle marks a holder that is still bound to an earlier cell. That binding
                    // is torn down first so CallbackCenter stops calling back into views that now
                    // show another card, and the loadMoreCallback removal pairs with the add that
                    // follows, so each rebind removes before it adds.
                    if (holder.abStyle) {
                        HuoshanCellRef boundCell = holder.cardModel;
                        holder.lastClickTimes = null;
                        holder.abStyle = false;
                        if (holder.contentContainer != null) {
                            holder.contentContainer.setVisibility(View.GONE);
                        }
                        // Mode-0 cards register callbacks on their child item layouts, so those
                        // are removed per child. Other modes registered five callbacks on the
                        // controller stored in the list's tag.
                        if (boundCell.huoshanCard.prefetch_type == 0) {
                            if (holder.contentContainer != null) {
                                for (int i = 0; i < holder.contentItemViews.size(); i++) {
                                    ImpressionLinearLayout itemLayout = holder.contentItemViews.get(i);
                                    if (itemLayout instanceof HuoshanCardItemLayout) {
                                        UIUtils.setViewVisibility((View) null, View.GONE);
                                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_DO_SCROLL, null);
                                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, null);
                                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_EXIT, null);
                                    } else if (itemLayout instanceof HuoshanVideoItemLayout) {
                                        HuoshanVideoItemLayout videoItemLayout = (HuoshanVideoItemLayout) itemLayout;
                                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_DO_SCROLL, videoItemLayout.doScrollCallback);
                                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, videoItemLayout.syncDataCallback);
                                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_EXIT, videoItemLayout.exitCallback);
                                    }
                                }
                            }
                        } else if (holder.contentList != null && holder.contentList.getTag() instanceof HuoshanFeedController) {
                            HuoshanFeedController oldController = (HuoshanFeedController) holder.contentList.getTag();
                            CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_CARD_LOADMORE, oldController.mLoadmoreCallback);
                            CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_DO_SCROLL, oldController.mScrollCallback);
                            CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_EXIT, oldController.mExitCallback);
                            CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_SYNC_DATA, oldController.mSyncCallback);
                            CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_CARD_IMPRESSION, oldController.mDeleteCallback);
                        }
                        if (holder.contentList != null) {
                            holder.contentList.setVisibility(View.GONE);
                        }
                        holder.topClickListener = null;
                        holder.bottomClickListener = null;
                        if (holder.abBottomLayout != null) {
                            UIUtils.setViewVisibility(holder.abBottomLayout, View.GONE);
                        }
                        holder.topDivider.setVisibility(View.GONE);
                        holder.bottomDivider.setVisibility(View.GONE);
                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_CARD_LOADMORE, loadMoreCallback);
                        cancelLoadMore();
                    }
                    // Per-bind state follows. lastClickTimes gets one slot per card entity, so
                    // three entities give long[3], and sendDislikeActions later walks exactly that
                    // many slots.
                    CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_CARD_LOADMORE, loadMoreCallback);
                    holder.lastClickTimes = new long[mCellRef.huoshanCard.data.size()];
                    holder.pendingCell = (HuoshanCellRef)mCellRef;
                    holder.abStyle = true;
                    holder.cardModel = (HuoshanCellRef)mCellRef;
                    final com.ss.android.article.base.feature.feed.model.huoshan.HuoshanCardEntity card = mCellRef.huoshanCard;
                    // This is presenter-wide, so the mode of the card bound last decides how the
                    // static senders behave for every card.
                    prefetchType = card.prefetch_type;
                    // The bottom more area is considered only when show_more has a non-empty title
                    // and URL and the first entity exists.
                    if (card.show_more != null && card.data != null && card.data.size() > 0 && card.data.get(0) != null && !
                                    StringUtils.isEmpty(card.show_more.title) && !StringUtils.isEmpty(card.show_more.url)) {
                        HuoshanCellRef mHuoshanCellRef = (HuoshanCellRef)mCellRef;
                        // Only modes 1 and 2 with at least two entities get the bottom more area.
                        // The remaining cases hide the upper divider instead.
                        if ((prefetchType == 1 || prefetchType == 2) && card.data.size() > 1 && card.data.get(1) != null) {

                            final ConcernCategory concernCategory = CategoryManager.getInstance(context).getCategory("hotsoon_video");
                            // Download cards carry their settings as query parameters of the
                            // show_more URL: a download title per app and download_show_more_url.
                            if (card.show_more.url.contains("ugc_video_download")) {
                                Uri uri = Uri.parse(card.show_more.url);
                                UGCVideoEntity entity0 = card.data.get(0);
                                UGCVideoEntity entity1 = card.data.get(1);

                                // When both leading entities have group_source 19, the card shows
                                // the more arrow only if the package is installed and its stored
                                // bottom title differs from awe_download_title. Otherwise it
                                // stores that title and shows the download icon. Once the title is
                                // stored the comparison fails on later binds, so the card keeps
                                // the download layout.
                                if ((entity0.raw_data != null) && (entity0.raw_data.group_source == 19) &&
                                        (entity1.raw_data != null && entity1.raw_data.group_source == 19)) { // 抖音 视频
                                    if (ActivityUtils.isPackageInstalled(context, "com.ss.android.ugc.aweme") &&
                                        !StringUtils.equal(mHuoshanCellRef.huoshanCard.mBottomTitleStr,
                                                           uri.getQueryParameter("awe_download_title"))) {
                                        // Even in the installed case the arrow appears only when
                                        // download_show_more_url is ugc_video_tab, or
                                        // ugc_video_category with a known hotsoon_video category.
                                        // Otherwise the bottom layout keeps whatever visibility it
                                        // had.
                                        String showMoreUrl = uri.getQueryParameter("download_show_more_url");
                                        if ((StringUtils.equal(showMoreUrl, "ugc_video_category") && concernCategory != null) ||
                                                StringUtils.equal(showMoreUrl, "ugc_video_tab")) {
                                            // more功能
                                            holder.bindAbBottomLayout();
                                            UIUtils.setViewVisibility(holder.abBottomLayout, View.VISIBLE);
                                            UIUtils.setViewVisibility(holder.abUpperDivider, View.VISIBLE);
                                            holder.abBottomTitle.setText(card.show_more.title);
                                            UIUtils.setViewVisibility(holder.abMoreVideoArrow, View.VISIBLE);
                                            UIUtils.setViewVisibility(holder.abDownloadIcon, View.GONE);
                                        }

                                    } else {
                                        mHuoshanCellRef.huoshanCard.mBottomTitleStr = uri.getQueryParameter("awe_download_title");
                                        holder.bindAbBottomLayout();
                                        UIUtils.setViewVisibility(holder.abBottomLayout, View.VISIBLE);
                                        UIUtils.setViewVisibility(holder.abUpperDivider, View.VISIBLE);
                                        holder.abBottomTitle.setText(uri.getQueryParameter("awe_download_title"));
                                        String url = entity0.raw_data.app_schema;
                                        Drawable downloadDrawable = context.getResources().getDrawable(com.ss.android.article.base.R.drawable
                                                                                                               .ic_download);
                                        holder.abDownloadIcon.setImageDrawable(downloadDrawable);
                                        UIUtils.setViewVisibility(holder.abDownloadIcon, View.VISIBLE);
                                        UIUtils.setViewVisibility(holder.abMoreVideoArrow, View.GONE);
                                    }
                                } else if ((entity0.raw_data != null) && (entity1.raw_data != null)){

                                    if (ActivityUtils.isPackageInstalled(context, "com.ss.android.ugc.live") &&
                                        !StringUtils.equal(mHuoshanCellRef.huoshanCard.mBottomTitleStr,
                                                           uri.getQueryParameter("huoshan_download_title"))) {

                                        String showMoreUrl = uri.getQueryParameter("download_show_more_url");
                                        if ((StringUtils.equal(showMoreUrl, "ugc_video_category") && concernCategory != null) ||
                                                StringUtils.equal(showMoreUrl, "ugc_video_tab")) {
                                            holder.bindAbBottomLayout();
                                            UIUtils.setViewVisibility(holder.abBottomLayout, View.VISIBLE);
                                            UIUtils.setViewVisibility(holder.abUpperDivider, View.VISIBLE);
                                            holder.abBottomTitle.setText(card.show_more.title);
                                            UIUtils.setViewVisibility(holder.abMoreVideoArrow, View.VISIBLE);
                                            UIUtils.setViewVisibility(holder.abDownloadIcon, View.GONE);
                                        }
                                    } else {
                                        mHuoshanCellRef.huoshanCard.mBottomTitleStr = uri.getQueryParameter("huoshan_download_title");
                                        holder.bindAbBottomLayout();
                                        UIUtils.setViewVisibility(holder.abBottomLayout, View.VISIBLE);
                                        UIUtils.setViewVisibility(holder.abUpperDivider, View.VISIBLE);
                                        holder.abBottomTitle.setText(uri.getQueryParameter("huoshan_download_title"));
                                        Drawable downloadDrawable = context.getResources().getDrawable(com.ss.android.article.base.R.drawable
                                                                                                               .ic_download);
                                        holder.abDownloadIcon.setImageDrawable(downloadDrawable);
                                        UIUtils.setViewVisibility(holder.abDownloadIcon, View.VISIBLE);
                                        UIUtils.setViewVisibility(holder.abMoreVideoArrow, View.GONE);
                                    }

                                    String url;
                                    if (entity0.raw_data.group_source == 16) {
                                        url = entity0.raw_data.app_schema;
                                    } else {
                                        url = entity1.raw_data.app_schema;
                                    }
                                } else {
                                    String showMoreUrl = uri.getQueryParameter("download_show_more_url");
                                    if ((StringUtils.equal(showMoreUrl, "ugc_video_category") && concernCategory != null) ||
                                            StringUtils.equal(showMoreUrl, "ugc_video_tab")) {
                                        // more功能
                                        holder.bindAbBottomLayout();
                                        UIUtils.setViewVisibility(holder.abBottomLayout, View.VISIBLE);
                                        UIUtils.setViewVisibility(holder.abUpperDivider, View.VISIBLE);
                                        holder.abBottomTitle.setText(card.show_more.title);
                                        UIUtils.setViewVisibility(holder.abMoreVideoArrow, View.VISIBLE);
                                        UIUtils.setViewVisibility(holder.abDownloadIcon, View.GONE);
                                    }
                                }
                            } else if ((card.show_more.url.contains("ugc_video_category") && concernCategory != null)||
                                    card.show_more.url.contains("ugc_video_tab")) {
                                // more功能
                                holder.bindAbBottomLayout();
                                UIUtils.setViewVisibility(holder.abBottomLayout, View.VISIBLE);
                                UIUtils.setViewMargins(holder.abBottomLayout,
                                        -3, (int)UIUtils.dipToPx(context, 10f),
                                        -3, -3);
                                String bottomTitle = StringUtils.isEmpty(card.show_more.title) ? context.getResources()
                                                                                                         .getString(R.string.tiktok_card_title) :
                                                     card.show_more.title;
                                holder.abBottomTitle.setText(bottomTitle);
                                UIUtils.setViewVisibility(holder.abMoreVideoArrow, View.VISIBLE);
                                UIUtils.setViewVisibility(holder.abDislikeIcon, View.VISIBLE);
                                UIUtils.setViewVisibility(holder.abDownloadIcon, View.GONE);
                            }
                        } else {
                            UIUtils.setViewVisibility(holder.abUpperDivider, View.GONE);
                        }
                    }


                    new RetryClickListener(this, position, holder);
                    // One dislike listener serves both dislike icons. The bottom layout gets the
                    // card-more listener, which later branches may override.
                    plusHolder.topClickListener = new DislikeClickListener(this, holder, mCellRef, position);
                    plusHolder.dislikeIcon.setOnClickListener(plusHolder.topClickListener);
                    if (holder.abDislikeIcon != null) {
                        holder.abDislikeIcon.setOnClickListener(plusHolder.topClickListener);
                    }
                    plusHolder.bottomClickListener = new CardMoreClickListener(holder);
                    if (holder.abBottomLayout != null) {
                        holder.abBottomLayout.setOnClickListener(plusHolder.bottomClickListener);
                    }

                    // The easy-style choice applies only to mode-0 cards whose first entity has
                    // cell_ctrls with a layout style other than 1. Style 15 makes the title row
                    // open more videos, style 18 clears the bottom click unless it is a tab card,
                    // and any other style clears the title click.
                    HuoshanCardEntity model = mCellRef.huoshanCard;
                    boolean huoshanEasyCellStyle = false;
                    if (prefetchType == 0 && model.data.get(0).cell_ctrls != null &&
                            model.data.get(0).cell_ctrls.cell_layout_style != 1) {
                        ArticleAppData.obtainInstance().getAppSettings();
                        huoshanEasyCellStyle = true;
                    }
                    if (huoshanEasyCellStyle) {
                        switch (mCellRef.huoshanCard.data.get(0).cell_ctrls.cell_layout_style) {
                            case 15:
                                plusHolder.titleLayout.setOnClickListener(plusHolder.bottomClickListener);
                                break;
                            case 18:
                                if (holder.abBottomLayout != null && !isUgcTabCard(mCellRef.huoshanCard)) {
                                    holder.abBottomLayout.setOnClickListener(null);
                                }
                                break;
                            default:
                                plusHolder.titleLayout.setOnClickListener(null);
                                break;
                        }
                    }
                    // The top divider is hidden for the first position or when the cell asks for
                    // it, while the bottom divider follows its own flag alone.
                    boolean showBottom = !mCellRef.hideBottomDivider;
                    boolean hideTop = mCellRef.hideTopDivider || position == 0;
                    UIUtils.setViewVisibility(plusHolder.bottomDivider, (showBottom ?
                                                                         View.VISIBLE :
                                                                         View.GONE));
                    UIUtils.setViewVisibility(plusHolder.topDivider, (hideTop ?
                                                                      View.GONE :
                                                                      View.VISIBLE));
                    UIUtils.setViewVisibility(plusHolder.moreVideoArrow, View.VISIBLE);

                    // The horizontal list replaces the item container and title row. Its
                    // controller is reused from the list's tag when present, so a recycled view
                    // keeps its adapter, layout manager and decoration across binds.
                    HuoshanCellRef item = (HuoshanCellRef)mCellRef;
                    if (item != null && plusHolder != null && item.huoshanCard != null && plusHolder.contentList != null && item.huoshanCard.data != null && item
                                                                                                                                                                     .huoshanCard.data.size() > 0) {
                        UIUtils.setViewVisibility(plusHolder.contentContainer, View.GONE);
                        UIUtils.setViewVisibility(plusHolder.contentList, View.VISIBLE);
                        UIUtils.setViewVisibility(plusHolder.titleLayout, View.GONE);
                        UIUtils.setViewVisibility(holder.abDislikeIcon, View.VISIBLE);
                        if (plusHolder.contentList.getTag() instanceof HuoshanFeedController) {
                            cardController = (HuoshanFeedController)(plusHolder.contentList.getTag());
                        } else {
                            cardController = new HuoshanFeedController();
                            plusHolder.contentList.setTag(cardController);
                        }
                        HuoshanFeedController controller = cardController;
                        HuoshanHorizontalRecyclerView recyclerView = plusHolder.contentList;

                        HuoshanCardEntity entity = item.huoshanCard;
                        ImpressionTracker impressionManager = container.impressionHelper;
                        // The labelled block lets binding stop early when no adapter exists and
                        // none can be built. That happens when the first entity has no cell_ctrls.
                        bindList:
                        if (recyclerView != null) {
                            controller.mContext = recyclerView.getContext();
                            controller.mRecyclerView = recyclerView;
                            controller.mFeedState = plusHolder;
                            controller.mFeedMode = entity.prefetch_type;
                            controller.mImpressionManager = impressionManager;

                            recyclerView.setHasFixedSize(true);
                            // An existing LinearLayoutManager is reused. Otherwise a horizontal
                            // one is created and attached, so the card always scrolls sideways.
                            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                controller.mLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                            } else {
                                Context cxt = recyclerView.getContext();
                                controller.mLayoutManager = new LinearLayoutManager(cxt);
                                controller.mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                recyclerView.setLayoutManager(controller.mLayoutManager);
                            }

                            // A reused adapter only has its layout style refreshed from the first
                            // entity. A new adapter is created with that style.
                            if (recyclerView.getAdapter() instanceof ShortVideoAdapter) {
                                controller.mAdapter = (ShortVideoAdapter)recyclerView.getAdapter();
                                if (entity.data.size() > 0 && entity.data.get(0) != null && entity.data.get(0).cell_ctrls != null) {
                                    controller.mAdapter.layoutStyle = entity.data.get(0).cell_ctrls.cell_layout_style;
                                }
                            } else {
                                if (entity.data.size() > 0 && entity.data.get(0) != null && entity.data.get(0).cell_ctrls != null) {
                                    controller.mAdapter = new ShortVideoAdapter(recyclerView.getContext(),
                                                                                entity.data.get(0).cell_ctrls.cell_layout_style);
                                    recyclerView.setAdapter(controller.mAdapter);
                                }
                                if (controller.mAdapter == null) {
                                    break bindList;
                                }
                            }
                            // The feed's impression helper is bound to this card's adapter and
                            // resumed, so items shown inside the card are tracked too.
                            if (controller.mImpressionManager != null) {
                                controller.mImpressionManager.bindAdapter(controller.mAdapter);
                                controller.mAdapter.impressionManager = controller.mImpressionManager;
                                controller.mImpressionManager.resumeImpressions();
                            }
                            ShortVideoAdapter adapter = controller.mAdapter;
                            List<UGCVideoEntity> cardData = entity.data;
                            boolean hasMore = controller.mAdapter.hasMore;
                            if (cardData != null && cardData.size() > 0 && plusHolder != null && plusHolder.cardModel != null
                                    && plusHolder.cardModel.huoshanCard != null) {
                                adapter.cardData = item;
                                adapter.cardHolder = plusHolder;
                                adapter.cardPosition = position;
                                adapter.hasMore = hasMore;
                                // 移除空数据，剩两条时补一个占位
                                Iterator<UGCVideoEntity> iterator = cardData.iterator();
                                while (iterator.hasNext()) {
                                    if (iterator.next() == null) {
                                        iterator.remove();
                                    }
                                }
                                if (cardData.size() == 2) {
                                    cardData.add(null);
                                }
                                adapter.entities = cardData;
                                adapter.notifyDataSetChanged();
                            }
                            // A fresh controller showing exactly two real entities, such as the
                            // padded [a, b, null], is scrolled back to the start. In every other
                            // case mInitialized is cleared.
                            if (!controller.mInitialized && controller.countNonNullEntities() == 2) {
                                recyclerView.scrollToPosition(0);
                            } else {
                                controller.mInitialized = false;
                            }
                            controller.mTiktokMode = false;
                            // Layout style 1 spaces items 8dp apart, and other styles use 1.5dp.
                            // The decoration is built once per controller, so the spacing chosen
                            // at the first bind stays for that controller.
                            float marginDp;
                            if (entity.data != null && entity.data.size() > 0 && entity.data.get(0).cell_ctrls != null && entity.data.get(0).cell_ctrls.cell_layout_style ==
                                    1) {
                                marginDp = 8f;
                            } else {
                                marginDp = 1.5f;
                            }
                            if (controller.mItemDecoration == null) {
                                controller.mItemDecoration = new MarginItemDecoration.Builder()
                                                                     .setMarginLeft((int) UIUtils.dipToPx(controller.mContext, marginDp))
                                                                     .setFirstItemMarginLeft((int) UIUtils.dipToPx(controller.mContext, 15f))
                                                                     .setLastItemMarginRight((int) UIUtils.dipToPx(controller.mContext, 15f))
                                                                     .setMarginRight(0).build();
                            }
                            // Removing before adding keeps exactly one copy of the decoration on
                            // the list across repeated binds.
                            recyclerView.removeItemDecoration(controller.mItemDecoration);
                            recyclerView.addItemDecoration(controller.mItemDecoration);

                            // Listeners from the previous bind are cleared so that only one scroll
                            // listener drives this controller.
                            recyclerView.clearOnScrollListeners();
                            recyclerView.addOnScrollListener(new HuoshanScrollListener(controller));
                            controller.mAdapter.loader = new ShortVideoAdapter.DataLoader(controller, item);
                        }
                    }
                }
                // The flag is stored under the layout id key, so the holder kept by the plain
                // setTag stays untouched.
                view.setTag(R.layout.feed_huoshan_card, false);
                return view;
            } else if (mCellRef.cellType == 49) {//抖音短视频单独样式
                View view = convertView;
                if (view != null && !(view.getTag() instanceof HuoshanFeedItemHolder)) {
                    view = null;
                }
                HuoshanFeedItemHolder holder = null;
                if (view == null) {
                    view = inflater.inflate(R.layout.aweme_item, viewGroup, false);
                    getCellViewType(mCellRef);
                    holder = new HuoshanFeedItemHolder(view, impressionManager, feedContext);
                    view.setTag(holder);
                } else {
                    holder = (HuoshanFeedItemHolder) view.getTag();
                }
                // Binding needs the cell's entity and its raw_data, and otherwise the view is
                // returned as it was.
                if (holder != null && mCellRef != null && mCellRef.ugcVideoEntity != null && mCellRef.ugcVideoEntity.raw_data != null) {
                    // showing marks a holder still bound to an earlier cell. Its load-more
                    // callback and root click are removed. Cover, counters, title, header and
                    // margins are reset only if an image position was assigned before, meaning
                    // position is not -1.
                    if (holder.showing) {
                        CallbackCenter.removeCallback(BaseAppData.TYPE_SHORT_VIDEO_LOADMORE, loadMoreCallback);
                        holder.showing = false;
                        holder.rootLayout.setOnClickListener(null);
                        if (holder.position != -1) {
                            if (holder.coverImage != null) {
                                holder.coverImage.setVisibility(View.GONE);
                            }
                            UIUtils.setViewVisibility(holder.playCount, View.GONE);
                            if (holder.playIcon != null) {
                                holder.playIcon.setVisibility(View.GONE);
                            }
                            if (holder.titleText != null) {
                                holder.titleText.setText("");
                                holder.titleText.scrollTo(0, 0);
                            }
                            if (holder.bottomDivider != null) {
                                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)holder.bottomDivider.getLayoutParams();
                                layoutParams.rightMargin = 0;
                                layoutParams.leftMargin = 0;
                                holder.bottomDivider.setLayoutParams(layoutParams);
                            }
                            if (holder.topInfoLayout != null) {
                                holder.topInfoLayout.onMovedToRecycle();
                                holder.topInfoLayout.setVisibility(View.GONE);
                            }
                            holder.topPadding.setVisibility(View.GONE);
                            holder.bottomPadding.setVisibility(View.GONE);
                            if (holder.itemView != null) {
                                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView
                                                                                                             .getLayoutParams();
                                layoutParams.leftMargin = (int) UIUtils.dipToPx(NewMediaApplication.getAppContext(), 15f);
                                layoutParams.rightMargin = (int) UIUtils.dipToPx(NewMediaApplication.getAppContext(), 15f);
                                holder.itemView.setLayoutParams(layoutParams);
                            }
                            if (holder.coverImage != null) {
                                android.arch.a.a.c.a(holder.coverImage);
                                holder.coverImage.setImageDrawable(null);
                            }
                            if (holder.itemView != null) {
                                holder.itemView.setVisibility(View.GONE);
                            }
                        }
                    }
                    holder.showing = true;
                    holder.cellData = (UgcVideoCellRef) mCellRef;

                    holder.deleteView.setOnClickListener(holder.deleteClickListener);
                    // Registered under the single-item load-more type, which is distinct from the
                    // card type used above.
                    CallbackCenter.addCallback(BaseAppData.TYPE_SHORT_VIDEO_LOADMORE, loadMoreCallback);
                    if (holder.cellData.ugcVideoEntity != null && holder.cellData.ugcVideoEntity.raw_data != null) {
                        // This listener is shared by the root, title, cover, play icon and bottom
                        // info, so taps anywhere on the item behave the same way.
                        holder.clickListener = new ItemClickListener(this, mCellRef, position, holder);
                        new MoreClickListener(holder);
                        ArticleAppData.obtainInstance();
                        holder.nightMode = ArticleAppData.isSdkReady();
                        NightModeHelper.applyNightMode(holder.rootLayout, holder.nightMode);
                        holder.updateTheme(context);
                        android.arch.a.a.c.c(holder.topPadding);
                        android.arch.a.a.c.c(holder.bottomPadding);
                        holder.bottomDivider.setBackgroundColor(context.getResources().getColor(R.color.ssxinxian1));
                        holder.bottomInfoLayout.checkAndRefreshTheme();
                        // Keeps the index within 0 to 3 before it indexes LINE_HEIGHTS_F, so a
                        // stored size of 5 falls back to 0.
                        int fontSize = ArticleAppData.obtainInstance().getFontSizePref();
                        if (fontSize < 0 || fontSize > 3) {
                            fontSize = 0;
                        }
                        if (holder.titleText != null) {
                            holder.titleText.setTextSize(ArticleApiUrls.LINE_HEIGHTS_F[fontSize]);
                        }
                        ArticleAppData.obtainInstance();
                        holder.nightMode = ArticleAppData.isSdkReady();

                        // 根据网络和流量设置决定图片展示位置
                        UgcVideoCellRef videoCell = holder.cellData;
                        // Picks the image position. Items without thumbnails get 6. On Wi-Fi, or
                        // on 4G with 4G image loading enabled, they get 1. On other networks the
                        // load-image preference 2 gives 6, and any other value gives 1. So a 3G
                        // connection with preference 2 yields 6. The value is stored on the
                        // holder, where it later tells the next rebind whether to reset the views.
                        int picPosition;
                        if (videoCell.ugcVideoEntity == null) {
                            picPosition = -1;
                        } else {
                            UGCVideoEntity videoEntity = videoCell.ugcVideoEntity;
                            if (videoEntity.raw_data != null && videoEntity.raw_data.thumb_image_list != null) {
                                int imgShowFlow = ArticleAppData.obtainInstance().loadImagePref;
                                NetworkUtils.NetworkType networkType = ArticleAppData.obtainInstance().networkReceiverHelper.networkType;
                                boolean wifiShowImg = networkType == NetworkUtils.NetworkType.WIFI;
                                boolean mobile4gLoad = ArticleAppData.obtainInstance().getImageSettings().isLoadImage4G()
                                        && networkType == NetworkUtils.NetworkType.MOBILE_4G;
                                if (!wifiShowImg && !mobile4gLoad) {
                                    switch (imgShowFlow) {
                                        case 2:
                                            picPosition = 6;
                                            break;
                                        default:
                                            picPosition = 1;
                                            break;
                                    }
                                } else {
                                    picPosition = 1;
                                }
                            } else {
                                picPosition = 6;
                            }
                        }
                        holder.position = picPosition;
                        holder.rootLayout.setOnClickListener(holder.clickListener);

                        //动态inflate u11顶部
                        if (holder.topInfoLayout == null) {
                            ViewStub u11TopTwoLineViewStub = (ViewStub)holder.rootLayout.findViewById(R.id
                                                                                                             .u11_top_two_line_lay_stub);
                            View mTopU11Root = u11TopTwoLineViewStub.inflate();
                            holder.topInfoLayout = (U11TopTwoLineLayout) mTopU11Root.findViewById(R.id.u11_two_line_top_lay);
                        }
                        holder.topInfoLayout.checkAndRefreshTheme();
                        // The converter is created lazily as a shared instance. The header is
                        // bound only when it returns feed data, but it is made visible either way.
                        if (UgcVideoFeedConverter.instance == null) {
                            UgcVideoFeedConverter.instance = new UgcVideoFeedConverter();
                        }
                        FeedCellData feedData = UgcVideoFeedConverter.instance.buildFeedItem(holder.cellData, context);
                        if (feedData != null) {
                            if (holder.cellData.ugcVideoEntity != null && holder.cellData.ugcVideoEntity.raw_data != null && holder
                                    .cellData.ugcVideoEntity.raw_data.user != null) {
                                if (holder.cellData.ugcVideoEntity.raw_data.user.info != null) {
                                    if (AccountSession.getInstance().isLogin) {
                                        long mediaId = holder.cellData.ugcVideoEntity.raw_data.user.info.user_id;
                                        long userId = AccountSession.getInstance().userId;
                                    }
                                }
                            }
                            holder.topInfoLayout.bindView(feedData, holder.cellData);
                        }
                        holder.topInfoLayout.setVisibility(View.VISIBLE);

                        // An empty title hides the title view. Otherwise up to six lines are
                        // shown, in the disabled color once markCellRead has given the entity a
                        // positive read timestamp.
                        if (StringUtils.isEmpty(holder.cellData.ugcVideoEntity.raw_data.title)) {
                            holder.titleText.setVisibility(View.GONE);
                        } else {
                            holder.titleText.setVisibility(View.VISIBLE);
                            holder.titleText.setOnClickListener(holder.clickListener);
                            if (holder.cellData.ugcVideoEntity != null && holder.cellData.ugcVideoEntity.raw_data != null) {
                                holder.titleText.setMaxLines(6);
                                holder.titleText.setText(holder.cellData.ugcVideoEntity.raw_data.title);
                                if (holder.cellData.ugcVideoEntity.mReadTimestamp > 0) {
                                    holder.titleText.setTextColor(context.getResources().getColor(R.color.item_title_disabled));
                                } else {
                                    holder.titleText.setTextColor(context.getResources().getColor(R.color.ssxinzi1));
                                }
                                holder.titleText.setVisibility(TextUtils.isEmpty(holder.cellData.ugcVideoEntity.raw_data.title) ?
                                                               View.GONE : View.VISIBLE);
                            }
                        }

                        // Padding visibility follows the cell's divider flags, hiding each padding
                        // when its divider is hidden.
                        UIUtils.setViewVisibility(holder.bottomPadding, holder.cellData.hideBottomDivider ? View.GONE : View.VISIBLE);
                        UIUtils.setViewVisibility(holder.topPadding, holder.cellData.hideTopDivider ? View.GONE : View.VISIBLE);


                        //单图
                        if (holder.itemView == null) {
                            ViewStub singleImageViewStub = (ViewStub)holder.rootLayout.findViewById(R.id.single_image_layout_stub);
                            holder.itemView = (singleImageViewStub.inflate());
                            holder.coverImage = (NightModeAsyncImageView)holder.itemView.findViewById(R.id.ugc_video_single_image);
                            holder.playIcon = (ImageView)holder.itemView.findViewById(R.id.image_video_play);
                            holder.playCount = ((DrawableButton) holder.itemView.findViewById(R.id.large_video_time));
                        }
                        holder.updateTheme(context);
                        holder.coverImage.setOnClickListener(holder.clickListener);
                        UIUtils.setViewVisibility(holder.itemView, View.VISIBLE);
                        UIUtils.setViewVisibility(holder.coverImage, View.VISIBLE);
                        //设置样式为单图
                        UGCVideoEntity entity = holder.cellData.ugcVideoEntity;
                        // Only the first thumbnail is shown, as a 187.5dp square, and the play
                        // count is always hidden. Image type 2 hides the play icon and clears the
                        // watermark flag on watermark-capable covers.
                        if (entity != null && entity.raw_data != null && entity.raw_data.thumb_image_list != null && entity
                                .raw_data.thumb_image_list.size() > 0 && entity.raw_data.thumb_image_list.get(0) != null) {
                            if (entity.raw_data.thumb_image_list.get(0).image_type == 2) {
                                holder.playIcon.setVisibility(View.GONE);
                                if (holder.coverImage instanceof WatermarkImageView) {
                                    ((WatermarkImageView)holder.coverImage).setWatermarkFlag(0);
                                }
                            }
                            holder.playCount.setVisibility(View.GONE);
                            int singleImageRootLayoutWidth = (int) UIUtils.dipToPx(context, 187.5f);
                            UIUtils.setViewSize(holder.coverImage, singleImageRootLayoutWidth, singleImageRootLayoutWidth);
                            holder.coverImage.setImageURI(Uri.parse(entity.raw_data.thumb_image_list.get(0).url));
                            holder.playIcon.setVisibility(entity.raw_data.thumb_image_list.get(0).image_type == 2 ? View.GONE : View.VISIBLE);
                            holder.playIcon.setOnClickListener(holder.clickListener);
                        }
                        //底部展现


                        U11NewBottomInfoLayout u11BottomLayout = holder.bottomInfoLayout;

                        // The read-count text is android.arch.a.a.c.f of the play count followed
                        // by the play_num string. It is set only when the action data exists, and
                        // otherwise empty bottom data is bound.
                        U11NewBottomInfoData mU11NewBottomInfoData = new U11NewBottomInfoData();
                        CellRef mCellRef11 = holder.cellData;
                        if (mCellRef11 != null && mCellRef11.ugcVideoEntity != null && mCellRef11.ugcVideoEntity.raw_data !=
                                null && mCellRef11.ugcVideoEntity.raw_data.action != null) {
                            mU11NewBottomInfoData.mReadNum = android.arch.a.a.c.f(mCellRef11.ugcVideoEntity.raw_data.action.play_count) +
                                    context.getString(R.string.play_num);
                        }
                        u11BottomLayout.bindData(mU11NewBottomInfoData);
                        holder.bottomInfoLayout.setOnClickListener(holder.clickListener);

                        holder.bottomDivider.setVisibility(View.VISIBLE);
                        // Shows the delete view according to the last setLoadingMore call.
                        holder.deleteView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                }
                // Like the card branch, this stores a flag under the layout id key and leaves the
                // holder tag unchanged.
                view.setTag(R.layout.aweme_item, false);

                return view;
            }
        }
        return null;
    }

    @Override
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
    }

    @Override
    public void bindHeaderView(View headerView) {
    }

    @Override
    public void unbindHeaderView(View headerView) {
    }

    @Override
    public void onQueryChanged(boolean success, ArticleQueryObj query) {
    }

    /**
     * Scans cellList for the first type-49 cell and stores it in firstVideoCell. When the stored
     * cell exists and the scan index ended above 1, the index steps back one and the cell before
     * it is read. For example, types [48, 0, 49] stop at index 2, store the third cell and read
     * index 1. When no type-49 cell is found, the index ends at the list size and any earlier
     * firstVideoCell stays set.
     */
    @Override
    public void refreshFeed() {
        int i;
        for (i = 0; i < cellList.size() ; i ++ ) {
            CellRef cellRef = cellList.get(i);
            if (cellRef.cellType == 49) {
                firstVideoCell = cellRef;
                break;
            }
        }
        if (firstVideoCell != null && i > 1) {
            List<CellRef> cellRefList = cellList;
            i--;
            cellRefList.get(i);
        }
    }

    @Override
    public int getFeedCount() {
        return 0;
    }

    @Override
    public void onQueryLoaded(ArticleQueryObj query) {
    }

    /**
     * Attaches the presenter to its container and must run before getCellView. A null argument is
     * ignored and leaves every field as it was. Each call replaces the action sender and reloads
     * the context, inflater and cell list.
     */
    @Override
    public void setFeedListener(FeedPresenterContext presenterContext) {
        if(null != presenterContext){
            container = presenterContext;
            context = presenterContext.context;
            feedContext = presenterContext.feedListContext;
            resources = context.getResources();
            inflater = LayoutInflater.from(context);
            ArticleAppData.obtainInstance();
            cellList = presenterContext.cellRefs;
            new AtomicBoolean(false);
            resources.getDimensionPixelSize(R.dimen.item_image_height);
            resources.getDimensionPixelSize(R.dimen.item_image_width);
            NightModeColorFilter.getInstance();
            resources.getDimensionPixelOffset(R.dimen.item_image_total_padding);
            this.actionSender = new ActionResultHandler(context);
            this.impressionManager = presenterContext.actionManager;
        }
    }

    @Override
    public void setImageLoadPolicy(LoadImagePolicy imageLoadPolicy) {
    }

    @Override
    public void setNightMode(boolean isNightMode) {
    }

    @Override
    public void setEditMode(boolean isEditMode) {
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
    }

    /**
     * Always reports cells as not visible.
     */
    @Override
    public boolean isCellVisible(CellRef cellRef) {
        return false;
    }

    /**
     * Type-49 cells map to view type 19 and every other cell to 0. getCellView calls this on
     * inflation but does not use the result.
     */
    @Override
    public int getCellViewType(CellRef cellRef) {
        return cellRef.cellType == 49 ? 19 : 0;
    }

    /**
     * Always returns 5, whatever the current category.
     */
    @Override
    public int getCategoryPosition() {
        return 5;
    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onDestroyed() {
    }
}
