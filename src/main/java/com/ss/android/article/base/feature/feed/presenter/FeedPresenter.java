/*
 * Builds and binds the list rows of a feed, picking a row holder and layout from each cell's type,
 * ad kind, stick style and video style, and records impression and ad show events while each row
 * is bound. setFeedListener must run first, because it takes the context, cell list, category and
 * network state from the presenter context, computes the image and content widths, and creates the
 * detail loader, image loaders and avatar loaders. getCellView reads the cell at a position and
 * passes it to one of the private row builders. Each builder reuses a convert view whose tag holds
 * a compatible holder, binds the cell, and then either calls reportImpression or logs the ad
 * events itself. Article details load in the background through an AsyncLoader whose
 * DetailCallback fills detailCache. A key mapped to null in that map records a request that has
 * already been made. onResumed, onStopped and onDestroyed resume, pause and stop the same loaders
 * that setFeedListener created.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.frameworks.baselib.network.http.util.CancelSignal;
import com.ss.android.account.AccountSession;
import com.ss.android.action.ActionManager;
import com.ss.android.action.impression.ImpressionItemHolder;
import com.ss.android.ad.model.BaseAd;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.BaseApplication;
import com.ss.android.article.base.feature.app.db.DBHelper;
import com.ss.android.image.ImageCacheManager;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;
import com.ss.android.article.base.feature.feed.FeedCellStyleConfig;
import com.ss.android.article.base.feature.feed.FeedItemCallback;
import com.ss.android.article.base.feature.feed.Refreshable;
import com.ss.android.article.base.feature.feed.model.ugc.PostCell;
import com.ss.android.article.base.feature.feed.ad2.AdFeedViewHolder;
import com.ss.android.article.base.feature.feed.ad2.ArticleCellHolder;
import com.ss.android.article.base.feature.feed.ad2.FeedAdCell;
import com.ss.android.article.base.feature.feed.ad2.FeedDownloadAdCell;
import com.ss.android.article.base.feature.feed.ad2.FeedFormAdView;
import com.ss.android.article.base.feature.feed.ad2.FeedItemViewHolder;
import com.ss.android.article.base.feature.feed.ad2.FeedVideoCell;
import com.ss.android.article.base.feature.feed.ad2.LbsAdView;
import com.ss.android.article.base.feature.feed.ad2.PanelViewHolder;
import com.ss.android.article.base.feature.feed.ad2.PlaceHolderViewHolder;
import com.ss.android.article.base.feature.feed.ad2.PopIconViewHolder;
import com.ss.android.article.base.feature.feedcontainer.FeedContainer;
import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.feedcontainer.FeedPresenterContext;
import com.ss.android.article.base.feature.main.MainTabController;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.feature.model.ad.feed.FeedAd;
import com.ss.android.article.base.feature.search.hot.HotSearchCell;
import com.ss.android.article.base.feature.search.hot.HotSearchView;
import com.ss.android.article.base.feature.share.ArticleShareHelper;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.article.base.feature.video.IVideoControllerContext;
import com.ss.android.article.base.ui.DiggAnimationView;
import com.ss.android.article.base.ui.DuplicatePressedRelativeLayout;
import com.ss.android.article.common.FeedFlashMaskView;
import com.ss.android.article.common.module.INewUgcFeedDepend;
import com.ss.android.article.common.module.manager.ModuleManager;
import com.ss.android.common.ad.AdEventLogger;
import com.ss.android.common.loader.AsyncLoader;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.common.util.NetworkMonitor;
import com.ss.android.feed.R;
import com.ss.android.image.AvatarLoader;
import com.ss.android.image.loader.ImageViewLoader;
import com.ss.android.image.loader.LoadImagePolicy;
import com.ss.android.newmedia.app.DiggEffectController;
import com.ss.android.newmedia.app.RelativeTimeFormatter;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.theme.CallbackKeys;
import com.ss.android.theme.NightModeHelper;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields stay null or zero until setFeedListener fills them, and the row builders read
 * inflater, appSettings and pageState without null checks. setFeedListener therefore has to run
 * before the first getCellView call.
 */
public class FeedPresenter implements FeedContainer {
    /**
     * getFeedCount returns this value unchanged. Nothing else in the class reads it.
     */
    private static final int PAGE_SIZE = 5;
    /**
     * Log tag for the skip-show messages, the empty-view message, the impression messages and the
     * detail-fetch warning.
     */
    private static final String PICTURE_FEED_TAG = "ArticleFeedPresenter";
    /**
     * Log tag for messages about detailCache, such as removed keys and stored details.
     */
    private static final String TAG = "ArticleDetailCache";

    /**
     * This is the list object that setFeedListener takes from the presenter context. getCellView
     * only reads it by position and never adds or removes cells.
     */
    private List<CellRef> cellList;
    Context context;
    String category;
    FeedListContext listContext;
    View.OnClickListener clickListener;
    private ImageCacheManager loaderCache;
    private AvatarLoader userAvatarLoader;
    AvatarLoader pgcAvatarLoader;
    private AvatarLoader smallAvatarLoader;
    AvatarLoader pgcAvatarSmallLoader;
    /**
     * Loads article details off the main thread, keyed by item key. setFeedListener creates it
     * with the arguments 32 and 1, and onDestroyed stops it and sets it to null. Every caller
     * therefore tests it for null before starting a load.
     */
    AsyncLoader<String, Article, Boolean, Void, ArticleDetailExtra> detailLoader;
    /**
     * One cancel signal passed to every image loader and avatar loader. onDestroyed sets its
     * canceled flag.
     */
    private CancelSignal networkHelper;
    private ImageViewLoader thumbLoader;
    private ImageViewLoader clipLoader;
    /**
     * Maps an item key to its loaded detail. unbindHeaderView removes the key of a row's article,
     * so a later bind, preload or isCellVisible call can request that detail again.
     */
    Map<String, ArticleDetailExtra> detailCache;

    /**
     * Screen width minus the feed item's horizontal margin on both sides. It is passed to every
     * holder and to getImageDisplayMode.
     */
    private int contentWidth;
    private int itemImageWidth;
    private int itemImageHeight;
    /**
     * Set to contentWidth for the "__all__" category and to twice the screen height for any other
     * category. It is passed with contentWidth to getImageDisplayMode, to the holders and to
     * clipLoader.
     */
    private int preloadWidth;
    private int listType;
    /**
     * Screen width minus the left and right margins of the ad pager. Only the form, action,
     * download and location ad holders receive it.
     */
    private int feedAppadWidth;

    private LayoutInflater inflater;
    private Resources resources;
    private ArticleAppData appSettings;
    /**
     * Registered under the night-mode key at the end of setFeedListener and removed again in
     * onDestroyed.
     */
    private SSCallback callback = new NightModeCallback(this);
    private NetworkMonitor pageState;
    private WebArticlePreloadHelper preloadHelper;
    /**
     * The same AtomicBoolean instance is passed to every holder created here, so setFling and
     * setRefreshing change the value those holders read. While it is true, reportImpression holds
     * back detail loads for articles that are not native-detail.
     */
    private AtomicBoolean isFlinging;
    private ActionManager actionHandler;
    private IVideoControllerContext videoContext;
    private FeedPresenterContext containerContext;
    private RelativeTimeFormatter playHelper;
    private DiggEffectController appHelper;
    private DiggAnimationView diggView;
    private ArticleShareHelper adCallback;

    /**
     * Set through setLoadingMore and read on each bind to show or hide the divider or delete view
     * of video rows, feed rows and plain card-ad rows.
     */
    private boolean showDivider = false;

    /**
     * True only for a non-null ad whose display type is 8. getCellView sends such ads to
     * getAdItemView instead of the action, form or download builders.
     */
    private static boolean isCardAd(FeedAd mFeedAd) {
        return (mFeedAd != null) && mFeedAd.mDisplayType == 8;
    }

    public FeedPresenter() {
        new LastReadClickListener(this);
        new FavoriteEntryClickListener();
    }

    /**
     * Called on the loader's background thread through DetailCallback.doInBackground. It reads the
     * stored detail from the local database first and fetches it only when nothing is stored or
     * the stored title is empty. For example, a stored detail whose title is "" is fetched again.
     * isLogin selects fetchItemDetailNoStore; otherwise fetchItemDetail runs with the database
     * helper. Any Throwable is logged, and the method returns whatever it obtained before the
     * failure, so a null result means no detail.
     */
    static ArticleDetailExtra loadArticleDetail(Article article, boolean isLogin) {
        // A null article returns null without touching the database.
        if (article == null) {
            return null;
        }

        ArticleDetailExtra articleDetailExtra = null;

        try {
            DBHelper dbHelper = DBHelper.getInstance(BaseApplication.getInst());
            if (dbHelper != null) {
                articleDetailExtra = dbHelper.getArticleDetail(article, false);
            }

            // A detail without a title counts the same as no detail. onLoaded later stores only
            // details that have a non-empty title.
            if (articleDetailExtra == null || StringUtils.isEmpty(articleDetailExtra.title)) {
                if (isLogin) {
                    articleDetailExtra = ArticleQueryThread.fetchItemDetailNoStore(article);
                } else {
                    articleDetailExtra = ArticleQueryThread.fetchItemDetail(dbHelper, article, false, null);
                }
            }
        } catch (Throwable e) {
            // Catching Throwable also swallows errors thrown by the database or the network fetch.
            // The caller then gets either null or the database result that was read before the
            // failure.
            Logger.w(PICTURE_FEED_TAG, "get article detail exception: " + e);
        }
        return articleDetailExtra;
    }

    /**
     * Logs a "feed_call" event with tag as its label and logExtra in the JSON extra. It returns
     * without logging for a null context, a negative ad id or an empty tag. An id of 0 passes the
     * check. A JSON failure drops the event without any message.
     */
    private static void sendFeedCall(Context context, long adId, String tag, String logExtra) {
        if (context == null || adId < 0 || StringUtils.isEmpty(tag)) {
            return;
        }

        try {
            JSONObject label = new JSONObject();

            label.put("log_extra", logExtra);

            AdEventLogger.logEventWithObject(context, "feed_call", tag, adId, 1, label, 2);
        } catch (Exception e) {

        }
    }

    /**
     * Shortcut for reportImpressionWithFlag with isSmallVideoCell false, so the small-video image
     * stat branch is never taken on this path.
     */
    private void reportImpression(boolean holderViewReused, boolean trackItemEveryShow,
                                  CellRef ref, final Article article, ImpressionItemHolder holder) {
        reportImpressionWithFlag(holderViewReused, trackItemEveryShow, ref, article, holder, false);
    }

    /**
     * Runs, in this order: stat URL pings, the ad show event, the comment show event, the holder's
     * image stat classification, the holder's impression setup, the first-impression timestamp, a
     * detail load, and web preloading. The pings and show events are sent only when the row is not
     * a reused view of the same cell, or when settings ask for every show to be sent. For example,
     * with reused true and sending every show off, the ad show event is skipped.
     */
    private void reportImpressionWithFlag(boolean holderViewReused, boolean trackItemEveryShow,
                                          CellRef ref, final Article article, ImpressionItemHolder holder,
                                          boolean isSmallVideoCell) {
        // The stat URLs of the cell are pinged with the same reuse gate as the ad show event
        // below. An empty or null URL list sends nothing.
        if ((!holderViewReused || trackItemEveryShow) && ref.statUrlList != null
                && ref.statUrlList.size() > 0) {
            AppUtil.sendAdsStats(ref.statUrlList, this.context, false, 1);
        }

        // log_extra is added only when it is non-empty, but is_ad_event is always set to 1. If a
        // put throws, the extra becomes null and the ad event below is logged with a null extra.
        JSONObject extraJson = new JSONObject();
        try {

            String logExtra = ref != null ? ref.getLogExtra() : null;

            if (!StringUtils.isEmpty(logExtra)) {
                extraJson.put("log_extra", ref.getLogExtra());

                // The holder keeps its own copy of the log extra for the impression record it
                // builds.
                holder.setAdLogExtraForImpressionUse(ref.getLogExtra());
            }
            extraJson.put("is_ad_event", 1);
        } catch (Exception e) {
            extraJson = null;
        }

        if (null != ref && ref.mFeedAd != null) {
            // A feed ad alone is not enough. The ad id must also be positive before the embeded_ad
            // show event and the track URLs are sent.
            if (ref.getAdId() > 0L && (!holderViewReused || trackItemEveryShow)) {
                AdEventLogger.logEventWithObject(this.context, "embeded_ad" , "show", ref.getAdId(),
                        0, extraJson, 2);
                AppUtil.sendAdsStats(ref.mFeedAd.mTrackUrl, this.context);
            }
        }

        // report comment show umeng event
        boolean hasZZComment = article.extraComments != null && !article.extraComments.isEmpty();
        // The comment id comes from the first extra comment when the list is non-empty, and from
        // the article's comment otherwise. For example, with one extra comment, has_zz_comment is
        // 1 and that comment's media id is added as mid.
        if ((article.comment != null || hasZZComment) && (!holderViewReused || trackItemEveryShow)) {
            long commentId = hasZZComment ? article.extraComments.get(0).mId : article.comment.mId;
            JSONObject extra = new JSONObject();
            try {
                extra.put("has_zz_comment", hasZZComment ? 1 : 0);
                extra.put("gid", article.mGroupId);
                extra.put("item_id", article.mItemId);
                if (hasZZComment) {
                    extra.put("mid", article.extraComments.get(0).mMediaId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The category chooses the label: "__all__" gives headline_comment_show, "__favor__",
            // "__pgc__" and "__search__" send nothing, and any other category gives the category
            // name plus "_comment_show". For example, a category "tech" gives "tech_comment_show".
            if (category.equals("__all__")) {
                android.arch.a.a.c.a(this.context, "click_list_comment", "headline_comment_show", ref.getAdId(), commentId, extra);
            } else if (!category.equals("__favor__") && !category.equals("__pgc__") && !category.equals("__search__")) {
                android.arch.a.a.c.a(this.context, "click_list_comment", category + "_comment_show", ref.getAdId(), commentId, extra);
            }
        }

        // Non-ad articles, whose ad id is 0 or below, report an empty ad id string to the holder.
        String adid = "";
        if (0 < ref.getAdId()) {
            adid = String.valueOf(ref.getAdId());
        }

        String itemKey = article.getItemKey();

        // The display mode is computed from the content width, the preload width and the network
        // state, and only the image-type branches below use it.
        int displayMode = FeedItemViewHolder.getImageDisplayMode(ref, this.contentWidth, this.preloadWidth, this.pageState);

        // Each branch passes a pair of ints to setHolderImgStatData. Stick style 2 gives (1, 1). A
        // small video cell gives (3, 1). Native or video ads, promoted articles and plain articles
        // are classified further below.
        if (ref != null && holder != null) {
            if (ref.stickStyle == 2) {
                holder.setHolderImgStatData(1, 1);
            } else {
                if (isSmallVideoCell) {
                    holder.setHolderImgStatData(3, 1);
                } else {
                    // For native or video ads, gallaryFlag 1, 2 and 3 give (2, 3), (2, 1) and (2,
                    // 2). Flag 0 falls back to the value of c.a, so a result of 2, 3 or 4 maps to
                    // (2, 5), (2, 4) or (2, 3). Any other flag or result leaves the holder's stat
                    // data unchanged.
                    if ((ref.article != null && (ref.article.isNativeAd() || ref.article.isVideoAd()))) {
                        if (ref.article.gallaryFlag == 1) {
                            holder.setHolderImgStatData(2, 3);
                        } else if (ref.article.gallaryFlag == 2) {
                            holder.setHolderImgStatData(2, 1);
                        } else if (ref.article.gallaryFlag == 3) {
                            holder.setHolderImgStatData(2, 2);
                        } else if (ref.article.gallaryFlag == 0) {
                            final int imageTypeResId = android.arch.a.a.c.a(ref.article, displayMode);
                            switch (imageTypeResId) {
                                case 2:
                                    holder.setHolderImgStatData(2, 5);
                                    break;
                                case 3:
                                    holder.setHolderImgStatData(2, 4);
                                    break;
                                case 4:
                                    holder.setHolderImgStatData(2, 3);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (ref.article != null && ref.article.isPromoted()) {
                        // For promoted articles, a c.a result of 4 gives (3, 2) when the cell
                        // plays its video in the detail page and (3, 1) otherwise. A result of 2
                        // gives (3, 3). Any other result sets nothing.
                        final int imageTypeResId = android.arch.a.a.c.a(ref.article, displayMode);
                        if (imageTypeResId == 4) {
                            if (ref.shouldPlayVideoInDetail()) {
                                holder.setHolderImgStatData(3, 2);
                            } else {
                                holder.setHolderImgStatData(3, 1);
                            }
                        } else if (imageTypeResId == 2) {
                            holder.setHolderImgStatData(3, 3);
                        }
                    } else {
                        // Plain articles pass the c.a result on as the second value, but only when
                        // it is positive. For example, 3 gives (1, 3).
                        final int imageTypeResId = android.arch.a.a.c.a(ref.article, displayMode);
                        if (imageTypeResId > 0) {
                            holder.setHolderImgStatData(1, imageTypeResId);
                        }
                    }
                }
                // This log line runs in every case except stick style 2.
                Logger.d("feed_cell", "category: " + holder.getHolderCategory() + "  style: " + holder.getHolderImgStyle());
            }
        }


        // Article rows use impression type 1, while the ad-only builders use type 2. The group id
        // and the extra pairs item_id and aggr_type go into the holder's impression record.
        holder.initImpression(1, itemKey, String.valueOf(article.mGroupId),
                adid, "item_id", article.mItemId, "aggr_type", article.mAggrType, ref.getLogExtra());
        holder.setAdidForImpressionUse(adid);
        // The timestamp is written only once per article, and the database update stores it so
        // that later binds take the else branch and only log. If the clock reads zero or less, the
        // timestamp stays unset but the database update still runs.
        if (article.mImpressionTimestamp <= 0) {
            long now = System.currentTimeMillis();
            if (now > 0) {
                if (Logger.debug()) {
                    Logger.d("Article", "set impression : gid = " + article.mGroupId + ", iid = "
                            + article.mItemId + ", aggr_type = " + article.mAggrType + ", title = "
                            + article.title + ", ts = " + now);
                }

                article.mImpressionTimestamp = now;
            }

            DBHelper dbHelper = DBHelper.getInstance(this.context);
            if (dbHelper != null) {
                dbHelper.updateArticleImpression(article);
            }
        } else {
            if (Logger.debug()) {
                Logger.v(PICTURE_FEED_TAG, "has impression : gid = " + article.mGroupId + ", title = "
                        + article.title + ", ts = " + article.mImpressionTimestamp);
            }
        }

        // A native-detail article loads its detail whenever the network is connected, even during
        // a fling. Any other case, including a native-detail article while offline, loads only
        // when no fling is running. Both paths use the same cache-and-loader check, so a key is
        // never requested while a detail is stored or while the loader still holds it.
        if (article.isNativeDetail() && this.pageState.isConnected()) {
            if (this.detailLoader != null) {
                String key = article.getItemKey();
                // A null entry marks the key as requested before the load finishes. onLoaded
                // then fills the slot only while it is still null, except for the logged-in paid
                // novel case.
                if (detailCache.get(key) == null && !detailLoader.containsKey(key)) {
                    detailCache.put(key, null);
                    detailLoader.load(key, article, null, null);
                }
            }
        } else if (!this.isFlinging.get() && this.detailLoader != null) {
            String key = article.getItemKey();
            if (detailCache.get(key) == null && !detailLoader.containsKey(key)) {
                detailCache.put(key, null);
                detailLoader.load(key, article, null, null);
            }
        }

        // Web preloading runs only for cells without a positive ad id. startPreloadIfIdle is
        // called on each such bind, even when this article was not queued.
        if (preloadHelper != null && ref.getAdId() <= 0) {
            WebArticlePreloadHelper helper = preloadHelper;
            // queue the web article for preloading unless it is the one being loaded
            if (article != null && article.isWebArticle() && article != helper.preloadingArticle) {
                helper.queue.remove(Long.valueOf(article.mGroupId));
                helper.queue.put(article.mGroupId, article);
            }
            helper.startPreloadIfIdle();
        }

    }

    /**
     * Builds rows for card ads, whose display type is 8. The row is inflated from
     * new_ad_item_in_video_feed unless the convert view already carries an AdFeedViewHolder.
     * Binding then depends on the cell: an article ad goes through reportImpression; a download,
     * action or form ad logs its own events; any other cell only has its divider set.
     */
    private View getAdItemView(int position, CellRef cellRef, View convertView,
                               ViewGroup parent) {
        AdFeedViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof AdFeedViewHolder)) {
            convertView = inflater.inflate(R.layout.new_ad_item_in_video_feed, parent, false);
            holder = new AdFeedViewHolder(this.context, listContext, contentWidth, preloadWidth, isFlinging);
            holder.actionDialog = this.adCallback;
            holder.avatarLoader = this.smallAvatarLoader;
            holder.contentLayout = (DuplicatePressedRelativeLayout)
                    convertView.findViewById(R.id.root);
            holder.itemView = (ViewGroup) convertView
                    .findViewById(R.id.contents_wrapper);
            holder.topDivider = (ImageView) convertView
                    .findViewById(R.id.divider);
            holder.bottomDivider = convertView.findViewById(R.id.delete);

            holder.popIcon = (ImageView) convertView
                    .findViewById(R.id.author_video_action_ad);
            // Clears any long-click listener on the root of the card.
            holder.contentLayout.setOnLongClickListener(null);
            convertView.setTag(holder);

        } else {
            if (convertView.getTag() instanceof AdFeedViewHolder) {
                holder = (AdFeedViewHolder) convertView.getTag();
            } else {
                AdFeedViewHolder item = (AdFeedViewHolder) convertView.getTag();
                holder = new AdFeedViewHolder(context, listContext, contentWidth, preloadWidth, isFlinging);
                holder.nightMode = item.nightMode;
                holder.contentLayout = item.contentLayout;
                holder.itemView = item.itemView;
                holder.bottomDivider = item.bottomDivider;
                holder.topDivider = item.topDivider;
                holder.largeImageLayout = item.largeImageLayout;
                holder.largeImage = item.largeImage;
                holder.adTitle = item.adTitle;
                holder.coverShadow = item.coverShadow;
                holder.bottomLayout = item.bottomLayout;
                holder.avatarImage = item.avatarImage;
                holder.avatarText = item.avatarText;
                holder.sourceName = item.sourceName;
                holder.labelView = item.labelView;
                holder.actionLayout = item.actionLayout;
                holder.progressBar = item.progressBar;
                holder.actionText = item.actionText;
                holder.infoLayout = item.infoLayout;
                convertView.setTag(holder);
            }
        }

        // reused stays false when cellRef is null. Otherwise it requires the holder's cell to be
        // the same instance and c.b(convertView) to hold.
        boolean reused = false;
        if (cellRef != null) {
            reused = holder.cellRef == cellRef && android.arch.a.a.c.b(convertView);

            // Article ads take the shared reportImpression path, so comment events, the impression
            // timestamp and detail loads apply to them as they do to plain articles.
            if (cellRef.cellType == 0 && cellRef.isTypeArticleAd()) {
                try {
                    cellRef.isReusedItemView = reused;
                    holder.bindData(cellRef, position);
                } catch (Exception e) {
                    Logger.throwException(e);
                }

                final Article article = cellRef.article;
                boolean alwaysTrackItemShowEvent = this.appSettings.isSendEveryItemShow();
                // This check only writes a debug log. reportImpression applies the same reuse test
                // itself when it decides whether to send show events.
                if (reused && !alwaysTrackItemShowEvent) {
                    if (Logger.debug()) {
                        Logger.d(PICTURE_FEED_TAG, "skip show event for item view: " + position);
                    }
                }

                reportImpression(reused, alwaysTrackItemShowEvent, cellRef, article, holder);
            } else if (cellRef.cellType == 10){
                try {
                    holder.bindData(cellRef, position);
                } catch (Exception e) {
                    Logger.throwException(e);
                }
                JSONObject extraJson = null;

                try {
                    String logExtra = cellRef.mFeedAd != null ? cellRef.mFeedAd.mLogExtra : null;

                    if (!StringUtils.isEmpty(logExtra)) {
                        extraJson = new JSONObject();
                        extraJson.put("log_extra", cellRef.mFeedAd.mLogExtra);

                        holder.setAdLogExtraForImpressionUse(cellRef.mFeedAd.mLogExtra);
                    }
                } catch (Exception e) {
                    extraJson = null;
                }

                // Read as (!sendEvery && reused) || mFeedAd == null. A reused view skips the
                // events unless every show is sent, and a missing feed ad always skips them. For
                // example, reused true with sendEvery false skips the events, and reused false
                // with a feed ad sends them.
                if (!appSettings.isSendEveryItemShow() && reused || cellRef.mFeedAd == null) {
                    if (Logger.debug()) {
                        Logger.d(PICTURE_FEED_TAG, "skip show event for ad view: " + position);
                    }
                } else {
                    AdEventLogger.logEventWithObject(context, "feed_download_ad", "card_show",
                            cellRef.mFeedAd.mId, 0, extraJson, 2);

                    if (cellRef != null && cellRef.mFeedAd != null) {
                        AppUtil.sendAdsStats(cellRef.mFeedAd.mTrackUrl, this.context);
                    }

                    AdEventLogger.logEventWithObject(context, "embeded_ad", "show", cellRef.mFeedAd.mId,
                            0, extraJson, 2);
                }


                String adid = "";
                if (cellRef.mFeedAd != null && cellRef.mFeedAd.mId > 0) {
                    adid = String.valueOf(cellRef.mFeedAd.mId);
                }
                // Ad impressions use type 2 keyed by the cell's ad id. The separate adid string
                // stays empty unless the feed ad's id is positive.
                holder.initImpression(2, String.valueOf(cellRef.getAdId()),
                        adid, cellRef.getLogExtra());

                holder.setAdidForImpressionUse(adid);
            } else if (cellRef.cellType == 0 && cellRef.mFeedAd != null &&
                    "action".equals(cellRef.mFeedAd.mType)) {
                try {
                    holder.bindData(cellRef, position);
                } catch (Exception e) {
                    Logger.throwException(e);
                }
                JSONObject extraJson = new JSONObject();
                try {

                    // Here is_ad_event is added only together with log_extra, whereas
                    // reportImpression always adds it.
                    if (!StringUtils.isEmpty(cellRef.getLogExtra())) {
                        extraJson.put("log_extra", cellRef.getLogExtra());
                        extraJson.put("is_ad_event", 1);

                        holder.setAdLogExtraForImpressionUse(cellRef.getLogExtra());
                    }
                } catch (Exception e) {
                }
                if (!appSettings.isSendEveryItemShow() && reused || cellRef.mFeedAd == null) {
                    if (Logger.debug()) {
                        Logger.d(PICTURE_FEED_TAG, "skip show event for ad view: " + position);
                    }
                } else {
                    android.arch.a.a.c.a(context, "embeded_ad",
                            "show", cellRef.mFeedAd.mId, 0L, extraJson);
                    sendFeedCall(this.context, cellRef.mFeedAd.mId, "card_show", cellRef.mFeedAd.mLogExtra);
                    AppUtil.sendAdsStats(cellRef.mFeedAd.mTrackUrl,
                            this.context);
                }

                String adid = "";
                if (cellRef.mFeedAd != null) {
                    adid = String.valueOf(cellRef.mFeedAd.mId);
                }

                holder.initImpression(2, String.valueOf(cellRef.getAdId()), adid,
                        cellRef.getLogExtra());

                holder.setAdidForImpressionUse(adid);
            } else if (cellRef.cellType == 0 && cellRef.mFeedAd != null &&
                    "form".equals(cellRef.mFeedAd.mType)) {
                try {
                    holder.bindData(cellRef, position);
                } catch (Exception e) {
                    Logger.throwException(e);
                }
                JSONObject extraJson = new JSONObject();
                try {
                    if (!StringUtils.isEmpty(cellRef.mFeedAd.mLogExtra)) {
                        extraJson.put("log_extra", cellRef.mFeedAd.mLogExtra);

                        holder.setAdLogExtraForImpressionUse(cellRef.mFeedAd.mLogExtra);
                    }
                } catch (Exception e) {
                }
                if (!appSettings.isSendEveryItemShow() && reused || cellRef.mFeedAd == null) {
                    if (Logger.debug()) {
                        Logger.d(PICTURE_FEED_TAG, "skip show event for ad view: " + position);
                    }
                } else {
                    AdEventLogger.logEventWithObject(this.context, "embeded_ad", "show", cellRef.mFeedAd.mId,
                            0, extraJson, 2);
                    AdEventLogger.logEventWithObject(this.context, "feed_form", "card_show", cellRef.mFeedAd.mId,
                            0, extraJson, 2);
                    AppUtil.sendAdsStats(cellRef.mFeedAd.mTrackUrl,
                            this.context);
                }

                String adid = "";
                if (cellRef.mFeedAd != null) {
                    adid = String.valueOf(cellRef.mFeedAd.mId);
                }

                holder.initImpression(2, String.valueOf(cellRef.getAdId()), adid,
                        cellRef.getLogExtra());
                holder.setAdidForImpressionUse(adid);
            } else {
                // Any other cell type only updates the divider. It is not bound and no impression
                // is recorded for it.
                holder.bottomDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Builds video rows for cells whose display mode is 2 and whose video style is above 2. The
     * holder gets the PGC avatar loaders, and a new holder looks up its views through bindViews
     * before the tag is set.
     */
    private View getVideoItemView(int position, CellRef cellRef, View convertView,
                                  ViewGroup parent) {
        FeedVideoCell holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_video_layout, parent, false);
            holder = new FeedVideoCell(context, pageState, listContext, actionHandler,
                    listType, playHelper, contentWidth, preloadWidth, isFlinging,
                    appHelper, diggView);
            holder.adCallback = adCallback;
            holder.avatarLoader = pgcAvatarLoader;
            holder.sourceAvatarLoader = pgcAvatarSmallLoader;
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FeedVideoCell) convertView.getTag();
        }

        boolean reused = holder.cellRef == cellRef && android.arch.a.a.c.b(convertView);

        // When the video-list share setting is on and a reused holder's shareAnimState is 2,
        // showShareIcons(0) is called and shareAnimPending is set before the cell is bound again.
        if (appSettings.getAbSettings().isVideoListShare()) {
            if (reused && holder.shareAnimState == 2) {
                holder.showShareIcons(0);
                holder.shareAnimPending = true;
            }
        }

        try {
            // isReusedItemView is set on the cell before bindCell, so the holder can read it while
            // binding.
            cellRef.isReusedItemView = reused;
            holder.bindCell(cellRef, position);
        } catch (Exception e) {
            Logger.throwException(e);
        }
        holder.deleteView.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        final Article article = cellRef.article;
        boolean alwaysTrackItemShowEvent = this.appSettings.isSendEveryItemShow();
        if (reused && !alwaysTrackItemShowEvent) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for item view: " + position);
            }
        }

        // Passing true marks the cell as a small video, which gives the image stat (3, 1) unless
        // the stick style is 2.
        reportImpressionWithFlag(reused, alwaysTrackItemShowEvent, cellRef, article, holder, true);

        return convertView;
    }

    /**
     * Builds the default article row from feed_item. The form, action, download and location ad
     * builders inflate the same layout, so a convert view from any of them can be adopted here
     * through copyFrom instead of being inflated again. A convert view without an
     * ArticleCellHolder tag is dropped and a new one is inflated.
     */
    private View getFeedItemView(int position, CellRef cellRef, View convertView,
                                 ViewGroup parent) {
        ArticleCellHolder cellHolder = null;
        if (convertView != null) {
            if (convertView.getTag() instanceof ArticleCellHolder) {
                cellHolder = (ArticleCellHolder) convertView.getTag();
            }
            if (cellHolder == null) {
                convertView = null;
            }
        }

        FeedItemViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_item, parent, false);
            viewHolder = new FeedItemViewHolder(this.context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    isFlinging, appHelper, diggView);
            viewHolder.feedAdCallbackTarget = this.adCallback;
            viewHolder.avatarLoader = pgcAvatarLoader;
            viewHolder.infoAvatarLoader = pgcAvatarSmallLoader;
            viewHolder.bindViews(convertView);
            convertView.setTag(viewHolder);
        } else if (!(convertView.getTag() instanceof FeedItemViewHolder)) {
            viewHolder = new FeedItemViewHolder(context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    isFlinging, appHelper, diggView);
            viewHolder.copyFrom(cellHolder);
            convertView.setTag(viewHolder);
            viewHolder.feedAdCallbackTarget = adCallback;
            viewHolder.avatarLoader = pgcAvatarLoader;
            viewHolder.infoAvatarLoader = pgcAvatarSmallLoader;
        }

        // Reading the tag again gives one holder for all three branches above.
        viewHolder = (FeedItemViewHolder) convertView.getTag();

        boolean reused = viewHolder.cellRef == cellRef && android.arch.a.a.c.b(convertView);
        try {
            cellRef.isReusedItemView = reused;
            viewHolder.bindCell(cellRef, position);
        } catch (Exception e) {
            Logger.throwException(e);
        }

        viewHolder.deleteView.setVisibility(showDivider ? View.VISIBLE : View.GONE);

        final Article article = cellRef.article;
        boolean alwaysTrackItemShowEvent = this.appSettings.isSendEveryItemShow();
        if (reused && !alwaysTrackItemShowEvent) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for item view: " + position);
            }
        }

        reportImpression(reused, alwaysTrackItemShowEvent, cellRef, article, viewHolder);

        return convertView;
    }

    /**
     * Builds rows for non-card form ads on the shared feed_item layout, with holder reuse like
     * getFeedItemView. Its events use getAdId rather than the feed ad's id: feed_form card_show,
     * then the track URLs, then embeded_ad show.
     */
    private View getFormAdView(int position, CellRef cellRef, View convertView,
                               ViewGroup parent) {

        ArticleCellHolder viewHolder = null;

        if (convertView != null) {
            if (convertView.getTag() instanceof ArticleCellHolder) {
                viewHolder = (ArticleCellHolder) convertView.getTag();
            }
            if (viewHolder == null) {
                convertView = null;
            }
        }

        FeedFormAdView item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_item, parent, false);

            item = new FeedFormAdView(this.context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.bindViews(convertView);
            convertView.setTag(item);
        } else if (!(convertView.getTag() instanceof FeedFormAdView)) {
            ArticleCellHolder oldHolder = (ArticleCellHolder) convertView.getTag();
            item = new FeedFormAdView(this.context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.copyFrom(oldHolder);
            convertView.setTag(item);
        } else {
            item = (FeedFormAdView) convertView.getTag();
        }

        boolean reused = item.cellRef == cellRef && android.arch.a.a.c.b(convertView);
        try {
            item.bindCell(cellRef, position);
        } catch (Exception e) {
            Logger.throwException(e);
        }

        JSONObject extraJson = new JSONObject();
        try {
            if (!StringUtils.isEmpty(cellRef.getLogExtra())) {
                extraJson.put("log_extra", cellRef.getLogExtra());

                item.setAdLogExtraForImpressionUse(cellRef.getLogExtra());
            }
        } catch (Exception e) {
        }

        // Read as (!sendEvery && reused) || mFeedAd == null. The events are skipped for a reused
        // view unless every show is sent, and always skipped when there is no feed ad.
        if (!this.appSettings.isSendEveryItemShow() && reused || cellRef.mFeedAd == null) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for ad view: " + position);
            }
        } else {
            AdEventLogger.logEventWithObject(this.context, "feed_form", "card_show", cellRef.getAdId(),
                    0, extraJson, 2);
            if (cellRef != null && cellRef.mFeedAd != null) {
                AppUtil.sendAdsStats(cellRef.mFeedAd.mTrackUrl, this.context);
            }
            AdEventLogger.logEventWithObject(this.context, "embeded_ad", "show", cellRef.getAdId(),
                    0, extraJson, 2);
        }

        String adid = "";
        if (cellRef.mFeedAd != null) {
            // adid comes from getAdId when a feed ad is present and stays empty otherwise.
            adid = String.valueOf(cellRef.getAdId());
        }

        item.initImpression(2, String.valueOf(cellRef.getAdId()), adid,
                cellRef.getLogExtra());

        item.setAdidForImpressionUse(adid);

        return convertView;
    }

    /**
     * Builds rows for non-card action ads on feed_item. It logs embeded_ad show, sends card_show
     * through sendFeedCall and then sends the track URLs, with the same reuse gate as the other ad
     * builders.
     */
    private View getActionAdView(int position, CellRef cellRef, View convertView,
                                 ViewGroup parent) {

        ArticleCellHolder viewHolder = null;

        if (convertView != null) {
            if (convertView.getTag() instanceof ArticleCellHolder) {
                viewHolder = (ArticleCellHolder) convertView.getTag();
            }
            if (viewHolder == null) {
                convertView = null;
            }
        }

        FeedAdCell item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_item, parent, false);

            item = new FeedAdCell(this.context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.bindViews(convertView);
            convertView.setTag(item);
        } else if (!(convertView.getTag() instanceof FeedAdCell)) {
            ArticleCellHolder oldHolder = (ArticleCellHolder) convertView.getTag();
            item = new FeedAdCell(this.context, pageState, listContext, actionHandler, listType,
                    playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.copyFrom(oldHolder);
            convertView.setTag(item);
        } else {
            item = (FeedAdCell) convertView.getTag();
        }

        boolean reused = item.cellRef == cellRef && android.arch.a.a.c.b(convertView);
        try {
            item.bindCell(cellRef, position);
        } catch (Exception e) {
            Logger.throwException(e);
        }

        JSONObject extraJson = new JSONObject();
        try {
            if (!StringUtils.isEmpty(cellRef.getLogExtra())) {
                extraJson.put("log_extra", cellRef.getLogExtra());
                item.setAdLogExtraForImpressionUse(cellRef.getLogExtra());
            }
        } catch (Exception e) {
        }

        if (!this.appSettings.isSendEveryItemShow() && reused || cellRef.mFeedAd == null) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for ad view: " + position);
            }
        } else {
            AdEventLogger.logEventWithObject(this.context, "embeded_ad", "show", cellRef.getAdId(), 0,
                    extraJson, 2);

            sendFeedCall(this.context, cellRef.getAdId(), "card_show", cellRef.getLogExtra());

            AppUtil.sendAdsStats(cellRef.mFeedAd.mTrackUrl, this.context);
        }

        String adid = "";
        if (cellRef.mFeedAd != null) {
            // The adid here is the feed ad's own id, while the impression key above is getAdId.
            adid = String.valueOf(cellRef.mFeedAd.mId);
        }

        item.initImpression(2, String.valueOf(cellRef.getAdId()), adid,
                cellRef.getLogExtra());

        item.setAdidForImpressionUse(adid);

        return convertView;
    }

    /**
     * Builds rows for non-card download ads (cell type 10) on feed_item. A null cell leaves the
     * view unbound and records no impression.
     */
    private View getDownloadAdView(int position, CellRef cellRef, View convertView,
                                   ViewGroup parent) {
        ArticleCellHolder viewHolder = null;
        if (convertView != null) {
            if (convertView.getTag() instanceof ArticleCellHolder) {
                viewHolder = (ArticleCellHolder) convertView.getTag();
            }
            if (viewHolder == null) {
                convertView = null;
            }
        }

        FeedDownloadAdCell item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_item, parent, false);
            item = new FeedDownloadAdCell(context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.bindViews(convertView);
            convertView.setTag(item);
        } else if (!(convertView.getTag() instanceof FeedDownloadAdCell)) {
            ArticleCellHolder oldHolder = (ArticleCellHolder) convertView.getTag();
            item = new FeedDownloadAdCell(this.context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.copyFrom(oldHolder);
            convertView.setTag(item);
        } else {
            // This branch is reached only when the tag is already a FeedDownloadAdCell. The holder read
            // above is then the same object.
            item = (FeedDownloadAdCell) viewHolder;
        }
        if (cellRef != null) {
            boolean reused = item.cellRef == cellRef && android.arch.a.a.c.b(convertView);
            try {
                item.bindCell(cellRef, position);
            } catch (Exception e) {
                Logger.throwException(e);
            }

            JSONObject extraJson = null;

            try {
                // The extra is created only when the feed ad has a non-empty log extra, so both
                // events may be logged with a null extra.
                String logExtra = cellRef.mFeedAd != null ? cellRef.mFeedAd.mLogExtra : null;
                if (!StringUtils.isEmpty(logExtra)) {
                    extraJson = new JSONObject();

                    extraJson.put("log_extra", cellRef.mFeedAd.mLogExtra);

                    item.setAdLogExtraForImpressionUse(cellRef.mFeedAd.mLogExtra);
                }
            } catch (Exception e) {
                extraJson = null;
            }

            if (!this.appSettings.isSendEveryItemShow() && reused || cellRef.mFeedAd == null) {
                if (Logger.debug()) {
                    Logger.d(PICTURE_FEED_TAG, "skip show event for ad view: " + position);
                }
            } else {
                AdEventLogger.logEventWithObject(context, "feed_download_ad", "card_show",
                        cellRef.mFeedAd.mId, 0, extraJson, 2);

                if (cellRef != null && cellRef.mFeedAd != null) {
                    AppUtil.sendAdsStats(cellRef.mFeedAd.mTrackUrl, this.context);
                }
                AdEventLogger.logEventWithObject(this.context, "embeded_ad", "show", cellRef.mFeedAd.mId, 0,
                        extraJson, 2);
            }

            String adid = "";
            // An ad id of 0 or below leaves adid empty.
            if (cellRef.mFeedAd != null && cellRef.mFeedAd.mId > 0) {
                adid = String.valueOf(cellRef.mFeedAd.mId);
            }

            item.initImpression(2, String.valueOf(cellRef.getAdId()), adid,
                    cellRef.getLogExtra());

            item.setAdidForImpressionUse(adid);
        }
        return convertView;
    }

    /**
     * Builds rows for location ads (cell type 30) on feed_item. They read cellRef.lbsAd instead of
     * mFeedAd: the log extra, the show event and the adid all come from it, and a missing lbsAd
     * skips the show event.
     */
    private View getLbsAdView(int position, CellRef cellRef, View convertView,
                              ViewGroup parent) {
        ArticleCellHolder viewHolder = null;
        if (convertView != null) {
            if (convertView.getTag() instanceof ArticleCellHolder) {
                viewHolder = (ArticleCellHolder) convertView.getTag();
            }
            if (viewHolder == null) {
                convertView = null;
            }
        }

        LbsAdView item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_item, parent, false);
            item = new LbsAdView(this.context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.bindViews(convertView);
            convertView.setTag(item);
        } else if (!(convertView.getTag() instanceof LbsAdView)) {
            ArticleCellHolder oldHolder = (ArticleCellHolder) convertView.getTag();
            item = new LbsAdView(context, pageState, listContext, actionHandler,
                    listType, playHelper, itemImageWidth, itemImageHeight, contentWidth, preloadWidth,
                    feedAppadWidth, isFlinging);
            item.copyFrom(oldHolder);
            convertView.setTag(item);
        } else {
            item = (LbsAdView) viewHolder;
        }

        boolean reused = item.cellRef == cellRef && android.arch.a.a.c.b(convertView);
        try {
            item.bindCell(cellRef, position);
        } catch (Exception e) {
            Logger.throwException(e);
        }

        if (cellRef.lbsAd != null) {
            item.setAdLogExtraForImpressionUse(cellRef.lbsAd.mLogExtra);
        }
        if (!appSettings.isSendEveryItemShow() && reused || cellRef.lbsAd == null) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for lbsAd view: " + position);
            }
        } else {
            // One call sends the embeded_ad show event for the location ad.
            BaseAd.sendShowAdEvent(this.context, "embeded_ad", cellRef.lbsAd);
        }

        String adid = "";
        if (cellRef.lbsAd != null) {
            adid = String.valueOf(cellRef.lbsAd.mId);
        }

        item.initImpression(2, String.valueOf(cellRef.getAdId()), adid,
                cellRef.getLogExtra());
        item.setAdidForImpressionUse(adid);

        return convertView;
    }

    /**
     * Returns a GONE view, so the row takes no space in the list. It is used when the UGC module
     * is not available.
     */
    private View createEmptyView(int position, CellRef cellRef) {
        View v = new View(context);
        v.setVisibility(View.GONE);
        Logger.d(PICTURE_FEED_TAG,
                "empty view is loaded." + "position:" + position + ";ref:" + cellRef.cellType + ";key:" + cellRef.key);
        return v;
    }

    /**
     * Returns null when the cell has no panel or the panel is not valid. getCellView then returns
     * null for that position. A convert view whose tag is not a PanelViewHolder is dropped, and a
     * new one is inflated from layout_car_ad_in_feed.
     */
    private View getPanelView(int position, CellRef cellRef, View convertView,
                              ViewGroup parent) {
        PanelViewHolder holder = null;
        if (null == cellRef.panel || !cellRef.panel.isValid()) {
            return null;
        }
        if (convertView != null) {
            if (convertView.getTag() instanceof PanelViewHolder) {
                holder = (PanelViewHolder) convertView.getTag();
            }
            if (holder == null) {
                convertView = null;
            }
        }

        if (convertView == null) {
            View panelView = inflater.inflate(R.layout.layout_car_ad_in_feed, parent, false);
            holder = new PanelViewHolder(context);
            panelView.setTag(holder);
            if (Logger.debug()) {
                Logger.d("PanelViewHolder", "inti panel view");
            }
            holder.panelLayout = (LinearLayout) panelView;
            holder.container = (FrameLayout) holder.panelLayout.findViewById(R.id.car_ad_webview_container);
            holder.dividerView = (ImageView) panelView.findViewById(R.id.car_ad_divider);
            convertView = panelView;
        }

        // reused only feeds isReusedItemView. This builder records no impression and sends no show
        // event.
        boolean reused = holder.cellRef == cellRef && android.arch.a.a.c.b(convertView);

        try {
            cellRef.isReusedItemView = reused;
            holder.bindCell(cellRef, position);
        } catch (Exception e) {
            Logger.throwException(e);
        }

        boolean alwaysTrackItemShowEvent = this.appSettings.isSendEveryItemShow();
        if (reused && !alwaysTrackItemShowEvent) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for item view: " + position);
            }
        }
        return convertView;
    }

    /**
     * Maps a cell to a view-type number. For cell type 0, the ad check comes first: an ad with a
     * positive id that is not an article ad gets 1 when its type is action or form and keeps 0
     * otherwise. Stick style 2 then gives 7, a video cell (display mode 2 and video style above 2)
     * gives 8, and anything else gives 1. Cell types 3, 10, 30, 32 and 78 map to 2, 1, 1, 9 and
     * 20, and every other type maps to 0.
     */
    @Override
    public final int getCellViewType(final CellRef ref) {
        int type = 0;

        switch (ref.cellType) {
            case 0:
                if (ref.getAdId() > 0 && !ref.isTypeArticleAd()) {
                    if (ref.mFeedAd != null && ("action".equals(ref.mFeedAd.mType) ||"form".equals(ref.mFeedAd.mType))) {
                        type = 1;
                    }
                } else if (ref.stickStyle == 2) {
                    type = 7;
                } else if (FeedItemViewHolder.getImageDisplayMode(ref, contentWidth, preloadWidth, pageState)
                        == 2 && ref.videoStyle > 2) {
                    type = 8;
                } else {
                    type = 1;
                }
                break;
            case 3:
                type = 2;
                break;
            case 10:
            case 30:
                type = 1;
                break;
            case 32:
                type = 9;
                break;
            case 78:
                type = 20;
                break;
            default:
                break;
        }

        return type;
    }

    @Override
    public final View getCellView(int position, View convertView, ViewGroup parent) {
        View v = null;

        // When c.a holds for cellList, null is returned before any position is read. Otherwise
        // position must be a valid index into cellList.
        if (android.arch.a.a.c.a((Collection) this.cellList))
            return v;

        CellRef ref = this.cellList.get(position);

        // cells that are not handled below hand the convert view back unchanged
        switch (ref.cellType) {
            // Placeholder rows start the shimmer on both lines each time they are bound. The
            // height is set back to WRAP_CONTENT on every bind, so a recycled placeholder never
            // keeps an earlier fixed height.
            case -10: {
                PlaceHolderViewHolder holder;
                if (null != convertView && convertView.getTag() instanceof PlaceHolderViewHolder) {
                    holder = (PlaceHolderViewHolder) convertView.getTag();
                } else {
                    convertView = LayoutInflater.from(this.context).inflate(R.layout.feed_place_holder, parent, false);
                    holder = new PlaceHolderViewHolder();
                    holder.firstLine = (FeedFlashMaskView) convertView.findViewById(R.id.feed_place_holder_first_line);
                    holder.secondLine = (FeedFlashMaskView) convertView.findViewById(R.id.feed_place_holder_second_line);
                    convertView.setTag(holder);
                }
                AbsListView.LayoutParams lp = (AbsListView.LayoutParams) convertView.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                convertView.setLayoutParams(lp);
                if (null != holder.firstLine) {
                    holder.firstLine.startShining();
                }
                if (null != holder.secondLine) {
                    holder.secondLine.startShining();
                }
                v = convertView;
                break;
            }
            case 0:
            case 10:
            case 30: {
                // ref1 is the same element as ref. The branches below use both names for the same
                // cell.
                CellRef ref1 = this.cellList.get(position);
                switch (ref1.cellType) {
                    case 0:
                        // Non-ad cells choose between the stick row, the video row and the default
                        // row. Ads with an article that are neither promoted nor "web" choose a
                        // card row, an action row or a form row; an ad of any other type leaves
                        // convertView as it was. Promoted or "web" ads choose the video row, the
                        // card row or the default row. An ad with a null article leaves
                        // convertView unchanged.
                        if (ref.getAdId() <= 0) {
                            if (ref.stickStyle == 2) {
                                convertView = getStickView(position, ref1, convertView, parent);
                            } else if (FeedItemViewHolder.getImageDisplayMode(ref, contentWidth, preloadWidth, pageState)
                                    == 2 && ref.videoStyle > 2) {
                                convertView = getVideoItemView(position, ref, convertView, parent);
                            } else {
                                convertView = getFeedItemView(position, ref, convertView, parent);
                            }
                        } else if (ref != null && ref.article != null) {
                            if (!ref.article.isPromoted()
                                    && (ref.mFeedAd == null || !"web".equals(ref.mFeedAd.mType))) {
                                if (ref.mFeedAd != null && ("action".equals(ref.mFeedAd.mType)
                                        || "location_action".equals(ref.mFeedAd.mType))) {
                                    if (isCardAd(ref.mFeedAd)) {
                                        convertView = getAdItemView(position, ref, convertView, parent);
                                    } else {
                                        convertView = getActionAdView(position, ref, convertView, parent);
                                    }
                                } else if (ref.mFeedAd != null && ("form".equals(ref.mFeedAd.mType)
                                        || "location_form".equals(ref.mFeedAd.mType))) {
                                    if (isCardAd(ref.mFeedAd)) {
                                        convertView = getAdItemView(position, ref, convertView, parent);
                                    } else {
                                        convertView = getFormAdView(position, ref, convertView, parent);
                                    }
                                }
                            } else if (FeedItemViewHolder.getImageDisplayMode(ref, contentWidth, preloadWidth, pageState)
                                    == 2 && ref.videoStyle > 2) {
                                convertView = getVideoItemView(position, ref, convertView, parent);
                            } else if (isCardAd(ref.mFeedAd)) {
                                convertView = getAdItemView(position, ref, convertView, parent);
                            } else {
                                convertView = getFeedItemView(position, ref, convertView, parent);
                            }
                        }
                        break;
                    case 10:
                        // Download cells with display type 8 use the card holder. Every other
                        // download cell uses getDownloadAdView.
                        if (isCardAd(ref1.mFeedAd)) {
                            convertView = getAdItemView(position, ref1, convertView, parent);
                        } else {
                            convertView = getDownloadAdView(position, ref1, convertView, parent);
                        }
                        break;
                    case 30:
                        convertView = getLbsAdView(position, ref1, convertView, parent);
                        break;
                    default:
                        break;
                }
                v = convertView;
                break;
            }
            case 78: {
                // A recycled HotSearchView is bound with a PopIconTapListener, while a new one is
                // bound with a PopIconClickListener. A type-78 cell that is not a HotSearchCell
                // returns the convert view unchanged.
                if (ref instanceof HotSearchCell) {
                    HotSearchCell hotSearchCell = (HotSearchCell) ref;
                    HotSearchView holder = null;
                    if (convertView != null && convertView.getTag() instanceof HotSearchView)
                        holder = (HotSearchView) convertView.getTag();
                    if (holder != null) {
                        holder.bind(hotSearchCell.getHotSearch(), hotSearchCell.getReqId(),
                                new PopIconTapListener(this, position));
                    } else {
                        convertView = View.inflate(this.context,
                                R.layout.feed_hot_search_top_recom, null);
                        holder = new HotSearchView(this.context, convertView, true);
                        holder.bind(hotSearchCell.getHotSearch(), hotSearchCell.getReqId(),
                                new PopIconClickListener(this, position));
                        convertView.setTag(holder);
                    }
                }
                v = convertView;
                break;
            }
            case 25:
                convertView = getPanelView(position, ref, convertView, parent);
                v = convertView;
                break;
            case 50:
                // Without a recommend-user entity, the convert view is returned as it came.
                // Without the UGC module, an empty GONE view takes its place.
                if (ref.mRecommendUserCardEntity != null) {
                    INewUgcFeedDepend ugcFeedDepend = ModuleManager.getModuleOrNull(INewUgcFeedDepend.class);
                    if (ugcFeedDepend != null) {
                        convertView = ugcFeedDepend.getRecommendCardView(context, listContext, ref, convertView,
                                parent, position, itemImageHeight, containerContext.impressionHelper);
                    } else {
                        convertView = createEmptyView(position, ref);
                    }
                }
                v = convertView;
                break;
            case 32:
                // A type-32 cell that is not a PostCell throws only in debug builds. In other
                // builds the convert view is returned unchanged.
                if (!(ref instanceof PostCell)) {
                    if (Logger.debug()) {
                        throw new RuntimeException("CellRef 必须是 PostCell");
                    }
                } else {
                    INewUgcFeedDepend ugcFeedDepend = ModuleManager.getModuleOrNull(INewUgcFeedDepend.class);
                    if (ugcFeedDepend != null) {
                        convertView = ugcFeedDepend.getWeitoutiaoView(context, listContext, (PostCell) ref,
                                convertView, parent, position, itemImageHeight,
                                containerContext.impressionHelper);
                        android.arch.lifecycle.b.a("tt_lite_newugc_load_success", (JSONObject) null);
                    } else {
                        android.arch.lifecycle.b.a("tt_lite_newugc_load_faild", (JSONObject) null);
                        convertView = createEmptyView(position, ref);
                    }
                }
                v = convertView;
                break;
            default:
                break;
        }

        // Every non-null row, including convert views passed through unchanged, gets the shared
        // background and an item_reuse_tag of FALSE.
        if (v != null) {
            this.cellList.get(position);
            FeedCellStyleConfig.applyBackgroundDrawable(v);
            v.setTag(R.id.item_reuse_tag, Boolean.FALSE);
        }

        return v;
    }

    @Override
    public final void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * A shown FeedItemCallback tag gets onHide and then onRecycle. A FeedItemViewHolder tag starts
     * the detail load for its article unless that detail is stored or loading.
     */
    @Override
    public final void bindHeaderView(View convertView) {
        if (convertView != null) {
            Object tag = convertView.getTag();
            if ((tag instanceof FeedItemCallback)) {
                FeedItemCallback itemCallback = (FeedItemCallback) tag;
                if (itemCallback.isShown()) {
                    itemCallback.onHide();
                    itemCallback.onRecycle();
                }
            }

            if ((tag instanceof FeedItemViewHolder) && this.detailLoader != null) {
                FeedItemViewHolder holder = (FeedItemViewHolder) tag;
                CellRef ref = holder.cellRef;
                if ((ref != null) && (ref.article != null)) {
                    String key = ref.article.getItemKey();
                    if ((this.detailCache.get(key) == null) && (!this.detailLoader.containsKey(key))) {
                        detailCache.put(key, null);
                        detailLoader.load(key, ref.article, null, null);
                    }
                }
            }
        }
    }

    @Override
    public final void setFeedListener(FeedPresenterContext presenterContext) {
        // A null context returns before any field is set, so the presenter stays unconfigured.
        if (presenterContext == null) {
            return;
        }

        containerContext = presenterContext;

        context = presenterContext.context;
        resources = context.getResources();
        inflater = LayoutInflater.from(this.context);
        appSettings = ArticleAppData.obtainInstance();
        // Sets pendingTag to -1 on the object returned by obtainInstance, each time a presenter
        // context is attached.
        appSettings.pendingTag = -1;
        cellList = presenterContext.cellRefs;
        category = presenterContext.categoryId;
        listType = presenterContext.feedType;
        pageState = presenterContext.networkHelper;
        // A new loader and an empty cache are created on each call, and DetailCallback keeps only
        // a weak reference to this presenter.
        detailLoader = new AsyncLoader<String, Article, Boolean, Void, ArticleDetailExtra>
                (32, 1, new DetailCallback(this));
        detailCache = new HashMap<>();
        // Web preloading is enabled only when the context is a MainTabController. Otherwise
        // preloadHelper stays null and reportImpression skips that step.
        if ((this.context instanceof MainTabController)) {
            preloadHelper = ((MainTabController) this.context).getPreloadHelper();
        }
        isFlinging = new AtomicBoolean(false);
        actionHandler = presenterContext.actionManager;

        listContext = presenterContext.feedListContext;

        // setEditMode and releaseVideo do nothing unless the context implements
        // IVideoControllerContext.
        if ((this.context instanceof IVideoControllerContext)) {
            videoContext = (IVideoControllerContext) this.context;
        }
        playHelper = new RelativeTimeFormatter(this.context);
        appHelper = presenterContext.appManager;
        diggView = presenterContext.diggView;

        final int dimensionPixelSize = resources
                .getDimensionPixelSize(R.dimen.video_digg_author_size);
        final int size_dp_16 = (int) UIUtils.dipToPx(context, 16.0F);

        adCallback = presenterContext.dataHelper;

        int mImageHeight = resources.getDimensionPixelSize(R.dimen.item_image_height);
        int mImageWidth = resources.getDimensionPixelSize(R.dimen.item_image_width);
        int screenWidth = NightModeColorFilter.getScreenWidth(context);

        int screenHeight = NightModeColorFilter.getScreenHeight(context);
        int mTotalPadding = resources.getDimensionPixelOffset(R.dimen.item_image_total_padding);
        int contentMargin = 2 * resources.getDimensionPixelOffset(R.dimen.feed_item_horizontal_margin);

        // The screen width minus the image padding is split into three equal images. The height
        // keeps the ratio of the item image height to width, multiplied before dividing so that
        // integer division rounds only once. For example, 1080 and 30 give a width of 350, and
        // dimensions of 148 and 226 give a height of 148 * 350 / 226 = 229.
        itemImageWidth = (screenWidth - mTotalPadding) / 3;
        itemImageHeight = mImageHeight * itemImageWidth / mImageWidth;

        this.contentWidth = (screenWidth - contentMargin);

        // For example, a 1080 screen with margins of 15 on each side gives 1050.
        feedAppadWidth = (screenWidth
                - resources.getDimensionPixelOffset(R.dimen.feed_appad_pager_margin_left)
                - resources.getDimensionPixelOffset(R.dimen.feed_appad_pager_margin_right));

        // The "__all__" category preloads one content width. Any other category preloads twice the
        // screen height, for example 3840 for a height of 1920, and falls back to the screen width
        // when the height reads zero or less.
        if ("__all__".equals(category)) {
            preloadWidth = contentWidth;
        } else {
            if (screenHeight <= 0) {
                screenHeight = screenWidth;
            }
            preloadWidth = 2 * screenHeight;
        }

        networkHelper = new CancelSignal();
        loaderCache = new ImageCacheManager(this.context);
        // Both image loaders share the cancel signal and the cache. The thumbnail loader is sized
        // to the item image, and the clip loader uses the content width and the preload width.
        thumbLoader = new ImageViewLoader(context, networkHelper, 16,
                20, 2, loaderCache,
                itemImageWidth, itemImageHeight);
        clipLoader = new ImageViewLoader(context, networkHelper, 8,
                2, loaderCache, contentWidth, preloadWidth, R.drawable.clip_progress_listpage);

        // The shift doubles the size passed first. For example, a 40-pixel author size becomes 80
        // while 40 is also passed on. setNight takes the result of isSdkReady.
        this.pgcAvatarLoader = new AvatarLoader(R.drawable.video_pgc_placeholder, this.networkHelper,
                this.loaderCache, dimensionPixelSize << 1, false, dimensionPixelSize, true,
                32, 4);
        pgcAvatarLoader.setNight(ArticleAppData.isSdkReady());

        this.pgcAvatarSmallLoader = new AvatarLoader(R.drawable.video_pgc_placeholder,
                this.networkHelper, this.loaderCache, size_dp_16 << 1, false, size_dp_16, true,
                16, 2);
        pgcAvatarSmallLoader.setNight(ArticleAppData.isSdkReady());

        // The user avatar loader uses the shorter constructor, with the same size for both size
        // arguments.
        int userSize = resources.getDimensionPixelSize(R.dimen.feed_user_avatar_size);
        userAvatarLoader = new AvatarLoader(R.drawable.feed_user, this.networkHelper,
                this.loaderCache, userSize, false, userSize, true);

        // Built with the same arguments as pgcAvatarSmallLoader but without setNight. Only
        // AdFeedViewHolder receives it, and among the lifecycle methods only onDestroyed stops it.
        this.smallAvatarLoader = new AvatarLoader(R.drawable.video_pgc_placeholder,
                this.networkHelper,
                this.loaderCache, size_dp_16 << 1, false, size_dp_16, true,
                16, 2);

        // Registered last; onDestroyed removes it.
        CallbackCenter.addCallback(CallbackKeys.NIGHT_MODE, callback);
    }

    /**
     * Any policy other than NEVER marks the user and PGC avatar loaders as network-up. Null
     * loaders, before setup or after onDestroyed, are skipped.
     */
    @Override
    public final void setImageLoadPolicy(LoadImagePolicy loadPolicy) {
        if (thumbLoader != null) {
            thumbLoader.setLoadPolicy(loadPolicy);
        }
        if (clipLoader != null) {
            clipLoader.setLoadPolicy(loadPolicy);
        }
        if (this.userAvatarLoader != null) {
            this.userAvatarLoader.setNetworkUp(loadPolicy != LoadImagePolicy.NEVER);
        }
        if (this.pgcAvatarLoader != null) {
            this.pgcAvatarLoader.setNetworkUp(loadPolicy != LoadImagePolicy.NEVER);
        }
        if (this.pgcAvatarSmallLoader != null) {
            this.pgcAvatarSmallLoader.setNetworkUp(loadPolicy != LoadImagePolicy.NEVER);
        }
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // The flag changes only when the value differs. Setting it to true is blocked when the
        // setting shouldLoadImageWhenFling is on, while setting it to false always goes through.
        // For example, with the flag false and that setting on, a call with true leaves the flag
        // false.
        if (isFlinging.get() != refreshing) {
            if (!ArticleAppData.obtainInstance().getAbSettings().shouldLoadImageWhenFling() || !refreshing) {
                isFlinging.set(refreshing);
            }
        }
    }

    @Override
    public final void refreshFeed() {

    }

    @Override
    public final int getFeedCount() {
        return PAGE_SIZE;
    }

    @Override
    public final int getCategoryPosition() {
        return 16;
    }

    /**
     * A Refreshable tag is refreshed, and any exception it throws is reported rather than passed
     * on. A FeedItemViewHolder tag drops its article's key from detailCache. If that key's load is
     * still running, onLoaded will find no entry and store the result again.
     */
    @Override
    public final void unbindHeaderView(View convertView) {
        if (convertView != null) {
            Object tag = convertView.getTag();
            if ((tag instanceof Refreshable)) {
                try {
                    ((Refreshable) tag).refresh();
                } catch (Exception e) {
                    Logger.throwException(e);
                }
            }
            if ((tag instanceof FeedItemViewHolder)) {
                FeedItemViewHolder holder = (FeedItemViewHolder) tag;
                CellRef ref = holder.cellRef;
                if ((ref != null) && (ref.article != null)) {
                    String key = ref.article.getItemKey();
                    detailCache.remove(key);
                    if (Logger.debug()) {
                        Logger.d(TAG, "remove key = " + key);
                    }
                }
            }
        }
    }

    @Override
    public final void setLoadingMore(boolean showDivider) {
        // The new value applies only to rows bound after this call.
        this.showDivider = showDivider;
    }

    /**
     * Returns true only when the call starts a detail load for a native-detail article in a type-0
     * cell. A stored detail, a running load or any other cell gives false. Unlike
     * reportImpression, it ignores both the fling flag and the network state.
     */
    @Override
    public final boolean isCellVisible(CellRef ref) {
        if (ref != null && ref.cellType == 0 && ref.article != null) {
            final Article article = ref.article;
            if (article.isNativeDetail() && detailLoader != null
                    && detailCache.get(article.getItemKey()) == null
                    && !detailLoader.containsKey(article.getItemKey())) {
                detailCache.put(article.getItemKey(), null);
                detailLoader.load(article.getItemKey(), article, null, null);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setEditMode(boolean mobEditMode) {
        // The controller syncs its position only when the current article's video id matches the
        // controller's video id.
        if (videoContext != null) {
            IVideoController controller = videoContext.getVideoController();
            if (controller != null) {
                Article article = appSettings.currentArticle;
                if (article != null && StringUtils.equal(article.videoId, controller.getVideoId())) {
                    controller.syncPosition(mobEditMode);
                }
            }
        }
    }

    /**
     * Sets the flag directly, without the setting check that setRefreshing applies.
     */
    @Override
    public final void setFling(boolean fling) {
        isFlinging.set(fling);
    }

    /**
     * A row still on screen when a fling stops gets the detail load held back while flinging.
     */
    @Override
    public final void onViewIdle(View view) {
        // A null view or a tag that is not a FeedItemViewHolder does nothing.
        Object tag = view != null ? view.getTag() : null;
        if (tag instanceof FeedItemViewHolder) {
            preload(((FeedItemViewHolder) tag).cellRef);
        }
    }

    /**
     * Starts loading the cell's article detail unless it is loaded or loading already.
     */
    @Override
    public final boolean preload(CellRef ref) {
        if (ref == null || ref.article == null || this.detailLoader == null) {
            return false;
        }
        String key = ref.article.getItemKey();
        // A null entry alone does not block a new load. Only a stored detail or a key still held
        // by the loader does.
        if (this.detailCache.get(key) != null || this.detailLoader.containsKey(key)) {
            return false;
        }
        detailCache.put(key, null);
        detailLoader.load(key, ref.article, null, null);
        return true;
    }

    @Override
    public final void setNightMode(boolean nightMode) {
        // With true, detailCache is handed to c.b. With false, the video is released through
        // releaseVideo.
        if (nightMode) {
            android.arch.a.a.c.b(detailCache);
        } else {
            releaseVideo();
        }
    }

    /**
     * The loaders are stopped first and then set to null, so later calls to onResumed, onStopped,
     * preload, bindHeaderView or reportImpression pass through their null checks and start
     * nothing. smallAvatarLoader is stopped but keeps its reference, and detailCache keeps its
     * entries.
     */
    @Override
    public final void onDestroyed() {
        if (appHelper != null) {
            appHelper.release();
        }

        if (detailLoader != null) {
            detailLoader.stop();
        }
        if (networkHelper != null)
            networkHelper.canceled = true;
        if (thumbLoader != null) {
            thumbLoader.stop();
        }
        if (clipLoader != null) {
            clipLoader.stop();
        }

        if (this.pgcAvatarLoader != null) {
            this.pgcAvatarLoader.stop();
        }

        if (this.userAvatarLoader != null) {
            this.userAvatarLoader.stop();
        }
        if (this.pgcAvatarSmallLoader != null) {
            this.pgcAvatarSmallLoader.stop();
        }
        if (this.smallAvatarLoader != null) {
            this.smallAvatarLoader.stop();
        }

        detailLoader = null;
        thumbLoader = null;
        clipLoader = null;
        pgcAvatarLoader = null;
        userAvatarLoader = null;
        pgcAvatarSmallLoader = null;

        // The video is released before the night-mode callback is removed.
        releaseVideo();

        if (callback != null) {
            CallbackCenter.removeCallback(CallbackKeys.NIGHT_MODE, callback);
        }
    }

    /**
     * Resumes the detail loader and every image or avatar loader that is still set, except
     * smallAvatarLoader.
     */
    @Override
    public final void onResumed() {
        if (detailLoader != null)
            detailLoader.resume();
        if (thumbLoader != null) {
            thumbLoader.resume();
        }
        if (clipLoader != null) {
            clipLoader.resume();
        }

        if (this.pgcAvatarLoader != null) {
            this.pgcAvatarLoader.resume();
        }

        if (this.userAvatarLoader != null) {
            this.userAvatarLoader.resume();
        }
        if (this.pgcAvatarSmallLoader != null) {
            this.pgcAvatarSmallLoader.resume();
        }
    }

    @Override
    public final void onPaused() {

    }

    /**
     * Pauses the image loaders and the user and PGC avatar loaders. The detail loader keeps
     * running.
     */
    @Override
    public final void onStopped() {
        if (thumbLoader != null) {
            thumbLoader.pause();
        }
        if (clipLoader != null) {
            clipLoader.pause();
        }

        if (this.pgcAvatarLoader != null) {
            this.pgcAvatarLoader.pause();
        }

        if (this.userAvatarLoader != null) {
            this.userAvatarLoader.pause();
        }
        if (this.pgcAvatarSmallLoader != null) {
            this.pgcAvatarSmallLoader.pause();
        }
    }

    /**
     * Holds the presenter only weakly, so once the presenter is collected, finished loads are
     * dropped in onLoaded.
     */
    static final class DetailCallback implements AsyncLoader.Callback {
        private WeakReference<FeedPresenter> presenterRef;

        public DetailCallback(FeedPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public final Object doInBackground(Object key, Object article, Object isLogin) {
            // Normal loads pass null as the third argument, and Boolean.TRUE.equals(null) is
            // false, so they take the fetchItemDetail path. Only the reload that onLoaded starts
            // with TRUE reaches fetchItemDetailNoStore.
            return FeedPresenter.loadArticleDetail((Article) article, Boolean.TRUE.equals(isLogin));
        }

        @Override
        public final void onLoaded(Object key, Object article, Object tag, Object articleDetailExtra) {
            final Article mArticle = (Article) article;
            final ArticleDetailExtra detail = (ArticleDetailExtra) articleDetailExtra;
            if ((presenterRef != null) && (presenterRef.get() != null)) {
                FeedPresenter presenter = presenterRef.get();
                // Only a non-null detail with a non-empty title and a non-null article is used.
                // Such a result marks the article with skipDetail before any storing happens.
                if ((detail != null) && (!StringUtils.isEmpty(detail.title)) && (mArticle != null)) {
                    mArticle.skipDetail = true;
                    String key1 = mArticle.getItemKey();
                    // Free novel details with a pay status, for a logged-in user, overwrite the
                    // entry without checking it. Otherwise the detail fills an empty slot, and a
                    // logged-in user with no load running for the key gets a second load with
                    // TRUE. For example, a logged-in first result with a null pay status is stored
                    // and reloaded, and a second result with a pay status then replaces it.
                    if ((detail.novelData != null) && detail.novelData.isFree()) {
                        if (detail.payStatus != null
                                && AccountSession.getInstance().isLogin) {
                            presenter.detailCache.put(key1, detail);
                        } else {
                            if (presenter.detailCache.get(key1) == null) {
                                presenter.detailCache.put(key1, detail);
                            }
                            if (AccountSession.getInstance().isLogin && !presenter.detailLoader.containsKey(key1)) {
                                presenter.detailLoader.load(key1, mArticle, Boolean.valueOf(true), null);
                            }
                        }
                    } else if (presenter.detailCache.get(key1) == null) {
                        presenter.detailCache.put(key1, detail);
                        if (Logger.debug()) {
                            Logger.d(TAG, "onDetailLoaded: key = " + key1 + ", detail = " + detail + " ArticleDetailCache Size = " + presenter.detailCache.size());
                        }
                    }
                }
            }
        }
    }

    private void releaseVideo() {
        IVideoControllerContext videoContext = this.videoContext;
        if (videoContext != null) {
            IVideoController controller = videoContext.getVideoController();
            // Media is released only when the player is not full screen and its category equals
            // this presenter's category. A video started from another category, or one playing
            // full screen, keeps playing.
            if (controller != null && !controller.isFullScreen() && (!StringUtils.isEmpty(controller.getCategory())) && controller.getCategory().equals(this.category)) {
                controller.releaseMedia();
            }
        }
    }

    /**
     * Builds the pinned row for stick style 2 from feed_stick_layout, with a PopIconViewHolder
     * whose row and icon click listeners are attached once when it is created. A convert view with
     * any other tag is dropped.
     */
    private View getStickView(int position, CellRef cellRef, View convertView,
                              ViewGroup parent) {
        PopIconViewHolder viewHolder = null;
        if (convertView != null) {
            if (convertView.getTag() instanceof PopIconViewHolder) {
                viewHolder = (PopIconViewHolder) convertView.getTag();
            }
            if (viewHolder == null) {
                convertView = null;
            }
        }

        PopIconViewHolder item;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feed_stick_layout, parent, false);
            item = new PopIconViewHolder(context, listContext);
            if (convertView != null) {
                item.itemView = convertView;
                item.titleView = (TextView) convertView
                        .findViewById(R.id.feed_stick_content_title);
                item.iconView = (ImageView) convertView
                        .findViewById(R.id.feed_stick_pop_icon);
                item.arrowView = (ImageView) convertView.findViewById(R.id.feed_stick_divider);
                item.itemView.setOnClickListener(item.itemClickListener);
                item.iconView.setOnClickListener(item.iconClickListener);
            }

            convertView.setTag(item);
        } else {
            item = (PopIconViewHolder) convertView.getTag();
        }

        boolean reused = item.cellRef == cellRef && android.arch.a.a.c.b(convertView);

        if (cellRef != null) {
            try {
                item.position = position;
                item.cellRef = cellRef;

                // The value of isSdkReady is compared with the holder's dayMode. Colors, the icon
                // and the night-mode styling are reapplied only when the two differ, so repeated
                // binds with the same value skip those resource lookups.
                boolean isNightMode = ArticleAppData.isSdkReady();
                if (isNightMode != item.dayMode) {
                    item.dayMode = isNightMode;
                    item.titleView.setTextColor(item.resources.getColorStateList(R.color.item_text));
                    item.arrowView.setBackgroundColor(ContextCompat.getColor(item.context, R.color.divider));
                    item.iconView.setImageDrawable(ContextCompat
                            .getDrawable(item.context, R.drawable.add_textpage_normal));

                    NightModeHelper.setNightMode(item.itemView, item.dayMode);
                }

                // A null or empty title leaves the text from the earlier binding. Otherwise the
                // title is shown with the zhiding_top icon span.
                if ((cellRef.article != null)
                        && (!StringUtils.isEmpty(cellRef.article.title))) {
                    item.titleView.setText(item.createIconSpan(cellRef.article.title,
                            R.drawable.zhiding_top));
                }
            } catch (Exception e) {
                Logger.throwException(e);
            }
        }

        final Article article = cellRef.article;
        boolean alwaysTrackItemShowEvent = this.appSettings.isSendEveryItemShow();
        if (reused && !alwaysTrackItemShowEvent) {
            if (Logger.debug()) {
                Logger.d(PICTURE_FEED_TAG, "skip show event for item view: " + position);
            }
        }

        // With stick style 2, reportImpression records the image stat (1, 1) for this row.
        reportImpression(reused, alwaysTrackItemShowEvent, cellRef, article, item);

        return convertView;
    }
}
