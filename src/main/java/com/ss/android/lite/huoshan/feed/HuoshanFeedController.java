/*
 * Drives a horizontal RecyclerView of UGCVideoEntity cards: it fetches more videos on an
 * ArticleQueryThread, merges the results into the adapter and, in tiktok mode, passes entity lists
 * and card positions on through CallbackCenter and UgcVideoUtils.postLocationEvent. Query results
 * arrive through ArticleQueryHandler in onQueryLoaded and onQueryChanged. Both compare the
 * result's categoryId with mQueryId, so only the latest request is applied. UI changes go through
 * a WeakHandler on the main looper, and handleMsg picks its branch by message codes 2 to 6.
 * mCurrentPosition, mScrollPending, mLoadMorePending, mLoadedCount and mLastLoadedIndex are
 * package state that the scroll listener and the SSCallback classes read and write directly.
 */
package com.ss.android.lite.huoshan.feed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeConstants;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.base.feature.feed.model.huoshan.UgcVideoCellRef;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj;
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread;
import com.ss.android.article.base.feature.impression.TTImpressionManager;
import com.ss.android.article.base.feature.model.CellRef;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.article.common.dislike.ArticleQueryHandler;
import com.ss.android.article.common.dislike.ArticleQueryListener;
import com.ss.android.article.common.model.ContentFilter;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardItemHolder;
import com.ss.android.lite.huoshan.feed.card.HuoshanCardViewHolder;
import com.ss.android.lite.huoshan.feed.view.HuoshanHorizontalRecyclerView;
import com.ss.android.newmedia.BaseAppData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Controller for a horizontal list of Huoshan short-video feeds.
 * In tiktok mode the loaded videos are also handed over to the short-video detail page.
 */
public class HuoshanFeedController implements WeakHandler.IHandler, ArticleQueryListener {

    final static String TAG = HuoshanFeedController.class.getName();
    RecyclerView.ItemDecoration mItemDecoration;
    HuoshanHorizontalRecyclerView mRecyclerView;
    /**
     * Card views and model: handleMsg reads the divider, title and root views to build transition
     * data, and queryMoreVideos reads cardModel.category.
     */
    HuoshanCardItemHolder mFeedState;
    LinearLayoutManager mLayoutManager;
    ShortVideoAdapter mAdapter;
    Context mContext;
    TTImpressionManager mImpressionManager;
    boolean mTiktokMode;
    /**
     * Compared with 1 and 2 only: mode 2 appends every query result plus a trailing null entry,
     * while other modes merge results only while hasEnoughItems is false.
     */
    int mFeedMode;
    /**
     * Set to true by ShortVideoExitCallback on every call.
     */
    boolean mInitialized = false;
    /**
     * Bound to the main looper, so handleMsg runs on the UI thread whichever thread sends the
     * message.
     */
    protected WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);

    //listen feed request
    final ArticleQueryHandler mQueryCallback = new ArticleQueryHandler(this);
    /**
     * Held weakly, so get() may return null once the thread object is collected.
     */
    WeakReference<ArticleQueryThread> mQueryTaskRef = null;
    /**
     * Incremented before each request and passed as the first ArticleQueryObj argument; a result
     * whose categoryId differs counts as stale.
     */
    int mQueryId = 0;
    /**
     * Allows one query at a time; set in queryMoreVideos, cleared there when building the query
     * throws, and cleared by onQueryChanged and by stale or null onQueryLoaded results.
     */
    boolean mQueryInFlight = false;
    /**
     * Set true when a query fails, returns nothing or is stale, and false after a non-empty
     * result; the mode 1 path of the scroll listener queries only while it is true.
     */
    boolean mHasMore = false;

    /**
     * Adapter index tracked in tiktok mode: reset to -1 by the exit callback, moved by one per
     * scroll report, and read by handler messages 2, 3 and 5.
     */
    int mCurrentPosition = -1;
    /**
     * Set by the scroll listener after it posts message 5 on idle and cleared by
     * ShortVideoScrollCallback, so at most one message 5 goes out per idle state until the next
     * scroll report.
     */
    boolean mScrollPending = false;

    //load more only used in tik tok model
    boolean mLoadMorePending = false;
    /**
     * Exclusive end of the next backward block in ShortVideoLoadmoreCallback; a value above 19
     * sends the 20 entries before it and then drops by 20.
     */
    int mLoadedCount = -1;

    // last loaded entity index to the cell data list
    int mLastLoadedIndex = -1;

    /**
     * Each callback keeps this controller and reads or updates its fields directly when invoked.
     */
    SSCallback mSyncCallback = new ShortVideoSyncCallback(this);
    SSCallback mExitCallback = new ShortVideoExitCallback(this);
    SSCallback mScrollCallback = new ShortVideoScrollCallback(this);
    SSCallback mLoadmoreCallback = new ShortVideoLoadmoreCallback(this);
    SSCallback mDeleteCallback = new ShortVideoDeleteCallback(this);

    // index of the first non-null entity with the given id, or -1
    int findPositionById(long id) {
        if (mAdapter != null && mAdapter.entities != null) {
            for (UGCVideoEntity entity : mAdapter.entities) {
                if (entity != null && entity.id == id) {
                    return mAdapter.entities.indexOf(entity);
                }
            }
        }
        return -1;
    }

    /**
     * Scrolls the list so that the item at the given position is aligned near the left edge.
     */
    private void scrollToPosition(int position) {
        // Out-of-range positions, including the -1 set on exit, are ignored.
        if (mLayoutManager == null || mRecyclerView == null || position < 0) {
            return;
        }
        if (mRecyclerView.getAdapter() == null || position >= mRecyclerView.getAdapter().getItemCount()) {
            return;
        }
        // Both are adapter positions, so position - top turns a visible adapter position into a
        // child index of the RecyclerView.
        int top = mLayoutManager.findFirstVisibleItemPosition();
        int bottom = mLayoutManager.findLastVisibleItemPosition();
        if (position <= top) {
            // When position equals top its child is at index 0 and is aligned by offset; for an
            // earlier position the index is negative, getChildAt returns null and nothing scrolls.
            if (mTiktokMode) {
                if (mRecyclerView.getChildAt(position - top) != null) {
                    // Example: left 120 px and 18 dp at density 2 (36 px) give smoothScrollBy(84,
                    // 0), which leaves the card 36 px from the edge.
                    int l = mRecyclerView.getChildAt(position - top).getLeft() - (int) UIUtils.dip2Px(mContext, 18f);
                    mRecyclerView.smoothScrollBy(l, 0);
                }
            } else {
                mRecyclerView.smoothScrollToPosition(position);
            }
        } else if (position <= bottom) {
            if (mRecyclerView.getChildAt(position - top) != null) {
                int l = mRecyclerView.getChildAt(position - top).getLeft() - (int) UIUtils.dip2Px(mContext, 18f);
                mRecyclerView.smoothScrollBy(l, 0);
            }
        } else {
            // Positions past the last visible item have no child view to measure, so the list
            // scrolls by adapter position instead.
            mRecyclerView.smoothScrollToPosition(position);
        }

    }

    private void showFeedItems(List<UGCVideoEntity> entities) {
        if (mRecyclerView == null || mAdapter == null) {
            return;
        }
        // Tiktok mode defers setEntities to message 4, so the list is swapped on the main looper
        // after any messages already queued; other modes set it at once.
        if (mTiktokMode) {
            Message msg = Message.obtain();
            msg.what = 4;
            msg.obj = entities;
            if (mHandler != null) {
                mHandler.sendMessage(msg);
            }
        } else {
            mAdapter.setEntities(entities);
        }
    }

    static void notifyLoadMoreEntities(List<UGCVideoEntity> dataList, boolean isRecommended, boolean isNew) {
        // Nothing is sent unless the decouple strategy is 0.
        if (ArticleAppData.obtainInstance().getAbSettings().getTiktokDecoupleStrategy() != 0) {
            return;
        }

        // ContentFilter carries the payload: tags holds one JSON string per non-null entity, the
        // flags carry the pinned, hidden, new and recommended values, and name labels the event
        // sent to TYPE_SHORT_VIDEO_TRANSINFO_IN; dataList must not be null.
        ContentFilter filter = new ContentFilter();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            UGCVideoEntity item = dataList.get(i);
            if (item != null) {
                list.add(JsonManager.getInstance().toJson(item));
            }
        }
        filter.tags = list;
        filter.isPinned = true;
        filter.isHidden = false;
        filter.isNew = isNew;
        filter.isRecommended = isRecommended;
        filter.name = "notifyLoadMoreData";
        CallbackCenter.notifyCallback(BaseAppData.TYPE_SHORT_VIDEO_TRANSINFO_IN, filter);
    }

    private static void reportLoadMoreData(List<CellRef> dataList, boolean isPinned, boolean isHidden) {
        if (ArticleAppData.obtainInstance().getAbSettings().getTiktokDecoupleStrategy() != 0) {
            return;
        }

        ContentFilter filter = new ContentFilter();
        List<String> list = new ArrayList<>();
        // A null list sends an empty tags list, which is how failed or empty queries are reported.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                CellRef ref = dataList.get(i);
                if (ref != null && !StringUtils.isEmpty(ref.jsonData)) {
                    // Only UgcVideoCellRef entries with non-empty jsonData are forwarded, and
                    // their stored JSON is sent unchanged.
                    if (ref instanceof UgcVideoCellRef) {
                        list.add(ref.jsonData);
                    }
                }
            }
        }
        filter.tags = list;
        filter.isPinned = isPinned;
        filter.isHidden = isHidden;
        filter.isNew = false;
        filter.isRecommended = false;
        filter.name = "notifyLoadMoreData";
        CallbackCenter.notifyCallback(BaseAppData.TYPE_SHORT_VIDEO_TRANSINFO_IN, filter);
    }

    final boolean hasEnoughItems() {
        // Example: [a, b, null] counts 2 and returns false, so the controller keeps asking for
        // more.
        return countNonNullEntities() > 2;
    }

    // whether a non-null entity exists at or after the given index
    boolean hasNonNullEntityFrom(int start) {
        if (mAdapter == null || mAdapter.entities == null) {
            return false;
        }
        for (int i = start; i < mAdapter.entities.size(); i++) {
            if (mAdapter.entities.get(i) != null) {
                return true;
            }
        }
        return false;
    }

    void queryMoreVideos() {
        // Returns at once while a request is running, so callers can invoke it repeatedly.
        if (mContext == null || mQueryInFlight) {
            return;
        }
        // Bumping the id first makes any older result stale in onQueryLoaded and onQueryChanged.
        mQueryId++;
        mQueryInFlight = true;

        // Message 6 makes handleMsg call setHasMore(true) on the adapter while the request runs.
        Message msg = Message.obtain();
        msg.what = 6;
        if (mHandler != null) {
            mHandler.sendMessage(msg);
        }
        String category;
        JSONObject jsonObject;
        try {
            // "video".contains tests whether the category is a substring of "video": "video" or
            // "vid" select the video card category, "hotsoon" the feed card; an empty category is
            // excluded first.
            if (!TextUtils.isEmpty(mFeedState.cardModel.category) && "video".contains(mFeedState.cardModel.category)) {
                category = "hotsoon_video_video_card";
            } else {
                category = "hotsoon_video_feed_card";
            }
            // Asks for 10 items; the last argument parses the Huoshan category id with
            // Long.valueOf, so an empty id sends 0 and a non-numeric one throws
            // NumberFormatException into the catch below.
            ArticleQueryObj obj = new ArticleQueryObj(mQueryId, category, false, 0L, 0L,
                    10, false, false, "card_draw", null, null, EnumSet.of(ArticleQueryObj.CtrlFlag.onMoreShortVideo), 1,
                    (TextUtils.isEmpty(CategoryManager.getInstance(mContext).huoshanCategory.categoryId)) ? 0L : Long.valueOf(CategoryManager.getInstance(mContext).huoshanCategory.categoryId).longValue());
            obj.isFirstLoad = true;
            ArticleQueryThread thread = new ArticleQueryThread(mContext, mQueryCallback, obj);
            thread.start();
            // The new thread is started before the previous one is cancelled; the previous one may
            // already be gone, since only a weak reference is kept.
            ArticleQueryThread old = mQueryTaskRef != null ? mQueryTaskRef.get() : null;
            if (old != null) {
                old.cancel();
            }

            mQueryTaskRef = null;
            mQueryTaskRef = new WeakReference<>(thread);

            jsonObject = new JSONObject();
        } catch (Exception e) {
            // Any failure undoes the request: the in-flight flag is cleared so a retry can start,
            // message 6 is removed if still queued, and the adapter's more state is set false.
            e.printStackTrace();
            mQueryInFlight = false;
            mHasMore = true;
            if (mHandler != null) {
                mHandler.removeMessages(6);
            }
            if (mAdapter != null) {
                mAdapter.setHasMore(false);
            }
            return;
        }
        // Event reporting runs apart from the request; a failure here does not affect the thread
        // that has already started.
        try {
            jsonObject.put("category_name", category);
            jsonObject.put("refresh_type", "card_draw");
            jsonObject.put("list_entrance", "more_shortvideo");
            // Passes the category_refresh event name and the JSON to android.arch.lifecycle.b.a.
            android.arch.lifecycle.b.a("category_refresh", jsonObject);
        } catch (Exception e) {
        }
    }

    public final List<UGCVideoEntity> getEntities() {
        if (mAdapter != null) {
            return mAdapter.entities;
        }
        return null;
    }

    @Override
    public final void onQueryLoaded(ArticleQueryObj queryObj) {
        // Handles only a null or stale result, by releasing the in-flight flag; a current result
        // is left to onQueryChanged.
        if (queryObj == null || mQueryId != queryObj.categoryId) {
            mHasMore = true;
            mQueryInFlight = false;
        }
    }

    @Override
    public final void onQueryChanged(boolean isSuccess, ArticleQueryObj queryObj) {
        // Cleared before any checks, so every outcome, stale ones included, allows the next
        // request.
        mQueryInFlight = false;

        // Example: a result with categoryId 4 that arrives after mQueryId has reached 5 is dropped
        // here.
        if (queryObj == null || mQueryId != queryObj.categoryId || mAdapter == null) {
            mHasMore = true;
            return;
        }

        // In tiktok mode failures and empty results still send a notification, with an empty tags
        // list.
        if (!isSuccess) {
            mHasMore = true;
            if (mTiktokMode) {
                reportLoadMoreData(null, false, true);
            }
            mAdapter.setHasMore(false);
        } else if (queryObj.itemListA == null || queryObj.itemListA.size() <= 0) {
            mHasMore = true;
            mAdapter.setHasMore(false);
            if (mTiktokMode) {
                reportLoadMoreData(null, queryObj.isPreload, queryObj.isPreload);
            }
        } else {
            mHasMore = false;
            // Example: existing [a, b, null] plus new c, d becomes [a, b, c, d, null]: old nulls
            // are removed, then the new entities and one trailing null are added.
            if (mFeedMode == 2) {
                List<UGCVideoEntity> videoDTOList = new ArrayList<>();
                // Cells without a ugcVideoEntity are skipped.
                for (CellRef ref : queryObj.itemListA) {
                    if (ref.ugcVideoEntity != null) {
                        videoDTOList.add(ref.ugcVideoEntity);
                    }
                }
                List<UGCVideoEntity> tempData = new ArrayList<>();
                // Works on a copy, so the adapter's own list is untouched until setEntities.
                tempData.addAll(mAdapter.entities);
                //remove null entity
                Iterator<UGCVideoEntity> it = tempData.iterator();
                while (it.hasNext()) {
                    UGCVideoEntity x = it.next();
                    if (x == null) {
                        it.remove();
                    }
                }
                tempData.addAll(videoDTOList);
                tempData.add(tempData.size(), null);
                showFeedItems(tempData);
            } else if (!hasEnoughItems()) {
                List<UGCVideoEntity> videoDTOList = new ArrayList<>();
                for (CellRef ref : queryObj.itemListA) {
                    if (ref.ugcVideoEntity != null) {
                        videoDTOList.add(ref.ugcVideoEntity);
                    }
                }
                List<UGCVideoEntity> tempData = new ArrayList<>();
                tempData.addAll(mAdapter.entities);
                //remove null entity
                Iterator<UGCVideoEntity> it = tempData.iterator();
                while (it.hasNext()) {
                    UGCVideoEntity x = it.next();
                    if (x == null) {
                        it.remove();
                    }
                }
                tempData.addAll(videoDTOList);
                showFeedItems(tempData);
            }
            if (mTiktokMode) {
                reportLoadMoreData(queryObj.itemListA, queryObj.isPreload, false);
            }
        }
    }

    final int countNonNullEntities() {
        int count = 0;
        if (mAdapter == null || mAdapter.entities == null) {
            return count;
        }
        // getEntities returns mAdapter.entities here, which was checked for null above.
        for (UGCVideoEntity ea : getEntities()) {
            if (ea != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            // Message 2 scrolls to mCurrentPosition and then, if that card's holder is laid out,
            // posts transition JSON for the card and its cover; otherwise it posts "error".
            case 2:
                if (mRecyclerView == null || mAdapter == null) {
                    return;
                }
                int pos = mCurrentPosition;
                scrollToPosition(pos);
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(pos);
                if (holder instanceof HuoshanCardViewHolder) {
                    // offset adds up the heights of the visible top divider, middle dividers and
                    // title; e.g. a 1 px top divider and a 40 px title with both middle dividers
                    // GONE give 41.
                    int offset = 0;

                    if (mFeedState.topDivider != null && mFeedState.topDivider.getVisibility() != View.GONE) {
                        offset += mFeedState.topDivider.getHeight();
                    }

                    if (mFeedState.middleBottomDivider != null && mFeedState.middleBottomDivider.getVisibility() != View.GONE) {
                        offset += mFeedState.middleBottomDivider.getHeight();
                    }

                    if (mFeedState.titleLayout != null && mFeedState.titleLayout.getVisibility() != View.GONE) {
                        offset += mFeedState.titleLayout.getHeight();
                    }

                    if (mFeedState.middleTopDivider != null && mFeedState.middleTopDivider.getVisibility() != View.GONE) {
                        offset += mFeedState.middleTopDivider.getHeight();
                    }

                    if (mRecyclerView.getAdapter() instanceof ShortVideoAdapter) {
                        // A null entry, such as the trailing one added in mode 2, posts nothing.
                        if (((ShortVideoAdapter) mRecyclerView.getAdapter()).entities.get(mCurrentPosition) != null) {
                            View container = mFeedState.cardRootView;
                            // Uses the card model's category and the entity's first thumbnail;
                            // container.getBottom() is the card's bottom edge within its parent.
                            String transitionData = UgcVideoUtils.buildTransitionJsonWithAvatar(mFeedState.cardModel.category,
                                    mFeedState.cardRootView,
                                    ((HuoshanCardViewHolder) holder).getCoverView(),
                                    mAdapter.entities.get(mCurrentPosition).raw_data.thumb_image_list.get(0),
                                    container.getBottom(),
                                    AwemeConstants.TRANSITION_TYPE,
                                    offset);
                            UgcVideoUtils.postLocationEvent(transitionData);
                        }
                    }
                } else {
                    UgcVideoUtils.postLocationEvent("error");
                }
                break;

            // Message 3 comes from ShortVideoScrollCallback; arg1 0 marks a position past the
            // adapter end and posts "error", otherwise the list scrolls.
            case 3:
                if (mRecyclerView == null || mContext == null) {
                    return;
                }
                if (msg.arg1 != 0) {
                    scrollToPosition(mCurrentPosition);
                } else {
                    UgcVideoUtils.postLocationEvent("error");
                }
                break;

            case 4:
                if (mAdapter == null) {
                    return;
                }
                // The unchecked cast relies on showFeedItems being the only sender of message 4,
                // with a List<UGCVideoEntity> as obj.
                mAdapter.setEntities((List<UGCVideoEntity>) msg.obj);
                break;

            case 5:
                // Message 5 builds the same transition as message 2, but without scrolling first
                // and with the fixed category "horizontal_hot_soon".
                if (mRecyclerView == null || mAdapter == null) {
                    return;
                }
                RecyclerView.ViewHolder holder1 = mRecyclerView.findViewHolderForLayoutPosition(mCurrentPosition);
                if (holder1 instanceof HuoshanCardViewHolder) {
                    int offset = 0;

                    if (mFeedState.topDivider != null && mFeedState.topDivider.getVisibility() != View.GONE) {
                        offset += mFeedState.topDivider.getHeight();
                    }

                    if (mFeedState.middleBottomDivider != null && mFeedState.middleBottomDivider.getVisibility() != View.GONE) {
                        offset += mFeedState.middleBottomDivider.getHeight();
                    }

                    if (mFeedState.titleLayout != null && mFeedState.titleLayout.getVisibility() != View.GONE) {
                        offset += mFeedState.titleLayout.getHeight();
                    }

                    if (mFeedState.middleTopDivider != null && mFeedState.middleTopDivider.getVisibility() != View.GONE) {
                        offset += mFeedState.middleTopDivider.getHeight();
                    }
                    View container = mFeedState.cardRootView;
                    if (mAdapter.entities.get(mCurrentPosition) != null) {
                        String transitionData = UgcVideoUtils.buildTransitionJsonWithAvatar(
                                "horizontal_hot_soon", mFeedState.cardRootView,
                                ((HuoshanCardViewHolder) holder1).getCoverView(),
                                mAdapter.entities.get(mCurrentPosition).raw_data.thumb_image_list.get(0),
                                container.getBottom(),
                                AwemeConstants.TRANSITION_TYPE,
                                offset);
                        UgcVideoUtils.postLocationEvent(transitionData);
                    }
                } else {
                    UgcVideoUtils.postLocationEvent("error");
                }
                break;

            case 6:
                if (mAdapter == null) {
                    break;
                }
                // Sent by queryMoreVideos when a request starts.
                mAdapter.setHasMore(true);
                break;
        }
    }
}
