/*
 * Keeps comment tab state for each item and drives its loading. Each TabCommentInfo is cached by
 * group id. obtainInfo looks one up, or creates it, and makes it currentInfo, the state that
 * result handling, posting and deleting all work on. A first page is requested through
 * CommentQueryLoader, and later pages through a CommentQueryTask bound to this handler. handleMsg
 * and the static dispatchQueryResult both pass results to handleQueryResult, which merges rows,
 * advances the offset and reports to the CallBack. Deletes go through CommentActionListener and
 * DeleteConfirmListener, which read currentInfo and currentItem directly.
 */
package com.ss.android.article.base.feature.baseugc.coment;

import android.app.Activity;
import android.arch.util.c;
import android.content.Context;
import android.os.Message;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.feature.baseugc.CommentQueryLoader;
import com.ss.android.article.base.feature.detail.INewCommentAdapter;
import com.ss.android.article.base.feature.detail.model.CommentCell;
import com.ss.android.article.base.feature.detail.presenter.CommentQueryTask;
import com.ss.android.article.base.feature.detail.presenter.TabCommentInfo;
import com.ss.android.article.base.feature.detail.presenter.TabCommentListData;
import com.ss.android.article.base.feature.detail.presenter.TabCommentQueryObj;
import com.ss.android.article.platform.lib.service.inter.ugc.IUgcCommentDataManager;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.SpipeItem;
import com.ss.android.newmedia.util.InfoLRUCache;

public final class CommentDataManager implements WeakHandler.IHandler, IUgcCommentDataManager {
    private CallBack callback;
    private INewCommentAdapter commentAdapter;
    CommentDeleteCallback deleteCallback;
    SpipeItem currentItem;
    TabCommentInfo currentInfo;
    Context context = AbsApplication.getAppContext();
    private WeakHandler handler = new WeakHandler(this);

    /**
     * Keyed by group id; obtainInfo rebuilds an evicted entry empty unless it is still
     * currentInfo.
     */
    private InfoLRUCache<Long, TabCommentInfo> infoCache = new InfoLRUCache<>(8, 8);
    private CommentQueryLoader queryLoader;

    public CommentDataManager() {
        queryLoader = new CommentQueryLoader(context, new CommentQueryLoader.CommentDataHolder(this));
    }

    @Override
    public final void setCommentAdapter(Activity activity, INewCommentAdapter adapter, CommentDeleteCallback deleteCallback) {
        commentAdapter = adapter;
        this.deleteCallback = deleteCallback;
        if (commentAdapter != null) {
            // Each call installs a fresh listener, so delete clicks from this adapter reach this
            // manager and the given activity hosts the dialog.
            commentAdapter.setArticleCommentListener(new CommentActionListener(this, activity));
        }
    }

    @Override
    public final void setCommentCallback(CallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void tryShowComment(ShowCommentCallback callback) {
        if (callback == null) {
            return;
        }
        // Without cached info the callback is skipped and a load starts instead, or nothing
        // happens when no item has been set yet.
        if (currentInfo == null) {
            if (currentItem != null) {
                tryLoadComment(currentItem);
            }
        } else {
            callback.onCommentShow(currentInfo);
        }
    }

    @Override
    public final void setSpipeItem(SpipeItem item) {
        currentItem = item;
    }

    @Override
    public final void tryLoadComment(@NonNull SpipeItem item) {
        currentItem = item;
        if (NetworkUtils.isNetworkAvailable(context)) {
            TabCommentInfo info = obtainInfo(item.mGroupId);
            // Requests tab 0 from offset 0 with 20 rows, using a new request id taken from that
            // tab's list data.
            TabCommentQueryObj queryObj = new TabCommentQueryObj(
                    info.mTabCommentList[0].increaseAndGetRequestId(),
                    item, 0, 0, 20, item.mGroupId);
            queryLoader.loadComments(queryObj.getKey(), queryObj);
            info.mLoadingComments[0] = true;
        }
    }

    @Override
    public final boolean loadMoreComment(@NonNull SpipeItem item) {
        boolean handle = false;
        TabCommentInfo info = obtainInfo(item.mGroupId);
        if (!info.mLoadingComments[info.mTabIndex]) {
            // firstIndex stays -1, and false is returned with no request, unless the selected tab
            // is idle, has list data and reports more rows.
            int firstIndex = -1;
            if (currentInfo != null) {
                int tab = currentInfo.mTabIndex;
                if (!currentInfo.mLoadingComments[tab] && currentInfo.mTabCommentList[tab] != null
                        && currentInfo.mTabCommentList[tab].mHasMore) {
                    firstIndex = tab;
                }
            }
            if (firstIndex >= 0) {
                TabCommentListData listData = info.mTabCommentList[firstIndex];
                handle = true;
                // An uninitialised list gets its first page from offset 0 through the loader. An
                // initialised one continues from its stored offset, e.g. offset 40 with 20 rows,
                // and is marked loading until the task replies.
                if (!listData.isHasInited()) {
                    TabCommentQueryObj queryObj = new TabCommentQueryObj(
                            info.mTabCommentList[firstIndex].increaseAndGetRequestId(),
                            item, firstIndex, 0, 20, 0L);
                    queryLoader.loadComments(queryObj.getKey(), queryObj);
                } else {
                    c.c(context, "detail", "comment_loadmore");
                    info.mLoadingComments[firstIndex] = true;
                    final int offset = listData.offset;
                    TabCommentQueryObj queryObj = new TabCommentQueryObj(
                            listData.increaseAndGetRequestId(),
                            item,
                            firstIndex, offset, 20, 0L);
                    new CommentQueryTask(context, handler, queryObj).start();
                }
            }
        }
        return handle;
    }

    @Override
    public final void onPostSuccess(CommentItem item) {
        // Only a post for the item currently shown counts: group and item ids must match, or
        // failing that the item keys. Comments with empty content are dropped.
        if (callback != null && item != null && currentItem != null) {
            boolean matchKey = currentItem.mGroupId == item.mGroupId
                    && currentItem.mItemId == item.mItemId;
            if (!matchKey) {
                matchKey = currentItem.getItemKey().equals(item.key);
            }
            if (!matchKey || StringUtils.isEmpty(item.mContent)) {
                return;
            }
            TabCommentInfo info = obtainInfo(currentItem.mGroupId);
            TabCommentListData tabList = info.mTabCommentList[info.mTabIndex];
            // The new cell goes on top of the selected tab and also of the other one: tab 1 when
            // tab 0 is selected, tab 0 otherwise. A negative total is left alone and grows only
            // when it is zero or more.
            tabList.mList.add(0, CommentCell.fromComment(item));
            if (tabList.mTotalNumber >= 0) {
                tabList.mTotalNumber++;
            }
            final int nextTab = info.mTabIndex != 0 ? 0 : 1;
            TabCommentListData otherTabList = info.mTabCommentList[nextTab];
            otherTabList.mList.add(0, CommentCell.fromComment(item));
            if (otherTabList.mTotalNumber >= 0) {
                otherTabList.mTotalNumber++;
            }
            currentItem.mCommentCount++;
            if (info == currentInfo) {
                callback.onPostSuccess(tabList);
            }
        }
    }

    /**
     * The parameter is a group id in every call here. On a cache miss, a currentInfo with the same
     * id is reused, which keeps tab state across eviction. Otherwise an empty info is created and
     * cached.
     */
    private TabCommentInfo obtainInfo(long itemId) {
        TabCommentInfo info = infoCache.get(itemId);
        if (info == null) {
            if (currentInfo != null && itemId == currentInfo.mItemId) {
                info = currentInfo;
            } else {
                info = new TabCommentInfo(itemId);
            }
            infoCache.put(itemId, info);
        }
        if (currentInfo != info) {
            currentInfo = info;
        }
        return info;
    }

    @Override
    public final void handleMsg(Message msg) {
        switch (msg.what) {
            // 1003 and 1004 both carry a TabCommentQueryObj and differ only in the flag passed on
            // as isLoadCommets; other codes and payloads are ignored.
            case 1003: {
                if (msg.obj instanceof TabCommentQueryObj) {
                    handleQueryResult((TabCommentQueryObj) msg.obj, true);
                }
                break;
            }
            case 1004: {
                if (msg.obj instanceof TabCommentQueryObj) {
                    handleQueryResult((TabCommentQueryObj) msg.obj, false);
                }
                break;
            }
            default:
        }
    }

    public static void dispatchQueryResult(CommentDataManager commentDataManager,
                                           TabCommentQueryObj queryObj, boolean loadComments) {
        commentDataManager.handleQueryResult(queryObj, loadComments);
    }

    /**
     * Does nothing until a callback is set and some info is current; the reply is applied to
     * currentInfo at the tab index it names.
     */
    private void handleQueryResult(TabCommentQueryObj qo, boolean isLoadCommets) {
        if (callback != null && currentInfo != null) {
            // With a false flag the callback first receives null, then the merged list below as
            // well.
            if (qo == null || !isLoadCommets) {
                callback.onCommentLoaded(null, isLoadCommets);
            }
            boolean currentTab = qo.tabIndex == currentInfo.mTabIndex;
            currentInfo.mLoadingComments[qo.tabIndex] = false;
            TabCommentListData listData = currentInfo.mTabCommentList[qo.tabIndex];
            listData.mShouldRefreshUI = currentTab;
            if (listData.mFetchTime <= 0) {
                listData.mFetchTime = System.currentTimeMillis();
            }
            listData.merge(qo.listData, -1);
            // The offset advances by rows fetched, not rows kept, e.g. 20 fetched at offset 20
            // makes 40 for the next page.
            listData.offset += qo.fetchedCount;
            // An empty list after merging ends paging, and on the selected tab the item's ban flag
            // is carried into the list.
            if (listData.mList.isEmpty()) {
                listData.mHasMore = false;
            }
            boolean needInvalidate = listData.mList.size() == 0;
            if (needInvalidate && currentTab) {
                listData.mBanComment = listData.mBanComment || qo.item.mBanComment;
            }
            // A known total never stays below the rows held, e.g. total 5 with 8 rows becomes 8.
            // The item's comment count is then set to that total.
            if (listData.mTotalNumber >= 0 && qo.item != null) {
                if (listData.mTotalNumber < listData.mList.size()) {
                    listData.mTotalNumber = listData.mList.size();
                }
                if (qo.item.mCommentCount != listData.mTotalNumber) {
                    qo.item.mCommentCount = listData.mTotalNumber;
                }
            }

            callback.onCommentLoaded(listData, isLoadCommets);
        }
    }

    @Keep
    public interface CallBack {
        void onCommentLoaded(TabCommentListData data, boolean refresh);

        void onPostSuccess(@NonNull TabCommentListData data);
    }

    @Keep
    public interface ShowCommentCallback {
        void onCommentShow(TabCommentInfo info);
    }

    @Keep
    public interface CommentDeleteCallback {
        void onDelete(TabCommentInfo info);
    }
}
