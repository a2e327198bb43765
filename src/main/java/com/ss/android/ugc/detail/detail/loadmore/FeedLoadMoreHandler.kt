/*
 * Fetches further pages of short videos and turns each reply into a media list for a FeedCallback.
 * loadMore starts an ArticleQueryThread that reports back through the main-looper handler, and
 * handleMsg picks a parser by msg.what: feed query results (10 or 11), profile or search JSON
 * (profileMsgType or 1), or follow-feed JSON (2). The feed branch also writes the parsed items
 * into DetailCache under the DetailBarState type before notifying. offset changes only from
 * follow-feed replies and is read back by PageQueryTask through getOffset. Failed or unparsable
 * replies end in onStateChanged(false, false, false).
 */
package com.ss.android.ugc.detail.detail.loadmore

import android.arch.util.c
import android.content.Context
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.bytedance.article.service.impl.JsonManager
import com.bytedance.common.utility.StringUtils
import com.bytedance.common.utility.collection.WeakHandler
import com.ss.android.article.base.feature.category.channel.CategoryManager
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryObj
import com.ss.android.article.base.feature.feed.presenter.ArticleQueryThread
import com.ss.android.ugc.detail.DetailHelper
import com.ss.android.ugc.detail.cache.DetailCache
import com.ss.android.ugc.detail.cache.model.CacheItem
import com.ss.android.ugc.detail.cache.model.CacheList
import com.ss.android.ugc.detail.detail.DetailManager
import com.ss.android.ugc.detail.detail.model.AraleVideoResponse
import com.ss.android.ugc.detail.detail.model.CellData
import com.ss.android.ugc.detail.detail.model.MediaItem
import com.ss.android.ugc.detail.detail.model.SearchVideoResponse
import com.ss.android.ugc.detail.detail.model.ugc.ProfileVideoModel
import com.ss.android.ugc.detail.detail.ui.DetailBarState
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.EnumSet

class FeedLoadMoreHandler(private val listener: FeedCallback?, private val context: Context,
                          private val mDetailParams: DetailBarState) : WeakHandler.IHandler {
    /**
     * Built on the main looper and handed to each ArticleQueryThread, so handleMsg runs on the
     * main thread and can call the listener directly.
     */
    val handler: WeakHandler = WeakHandler(Looper.getMainLooper(), this)
    /**
     * The msg.what value that marks a profile reply. It starts at 0, so until it is set, a message
     * with what 0 is parsed as profile JSON.
     */
    var profileMsgType = 0
    /**
     * Last positive offset from a follow-feed reply. It stays 0 until one arrives, so
     * PageQueryTask falls back to its own default.
     */
    private var offset = 0
    /**
     * Bumped on every loadMore and passed as the query's first argument. handleMsg drops feed
     * replies whose categoryId differs, so only the newest query reaches the listener.
     */
    private var requestId = 0
    /**
     * Weak reference to the newest query thread, kept so the next loadMore can cancel it.
     */
    private var currentTask: WeakReference<ArticleQueryThread>? = null

    fun getOffset(): Int {
        return offset
    }

    fun loadMore(categoryName: String) {
        // Incremented before anything can throw, so even a failed loadMore makes replies from
        // earlier queries stale.
        ++requestId
        try {
            val ctrlFlag = EnumSet.of(ArticleQueryObj.CtrlFlag.onMoreShortVideo)
            // Asks for 20 items. The huoshan category keeps its concern id in categoryName; an empty
            // one sends 0. A non-numeric one throws below, so no query starts and the listener is
            // not told.
            val queryObj = ArticleQueryObj(requestId, categoryName, false, 0, 0, 20, false, false, "load_more_draw", null, null, ctrlFlag, 1, if (TextUtils.isEmpty(CategoryManager.getInstance(context).huoshanCategory.categoryName)) 0L else CategoryManager.getInstance(context).huoshanCategory.categoryName.toLong())
            // The new thread starts before the old one is cancelled; at that point currentTask
            // still points to the previous thread, so only that one is cancelled.
            val thread = ArticleQueryThread(context, handler, queryObj)
            thread.start()
            val task = currentTask?.get()
            task?.cancel()
            currentTask = null
            currentTask = WeakReference(thread)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun handleMsg(msg: Message) {
        val type = msg.what
        // Holds the reply's has_more flag; it is passed negated as the third onListLoaded
        // argument.
        var bUseLoadMore = false
        // 10 delivers a successful feed query, 11 a failed one
        if (type == 10 || type == 11) {
            val queryObj = msg.obj as ArticleQueryObj
            val isSuccess = type == 10
            // Example: two quick loadMore calls give ids 1 and 2. When the reply to query 1
            // arrives, requestId is 2, so that reply is ignored.
            if (requestId == queryObj.categoryId) {
                if (!isSuccess) {
                    if (listener != null) {
                        Exception("load more error")
                        listener.onStateChanged(false, false, false)
                    }
                } else {
                    try {
                        val result = queryObj.itemListA
                        // An empty or null result is not treated as an error. The listener gets
                        // onListLoaded(null, ...) instead.
                        if (result != null && result.size > 0) {
                            val list = CacheList()
                            val cache = ArrayList<CacheItem>()
                            for (cellRef in result) {
                                // Cells with no JSON, or whose entity or raw_data fails to parse,
                                // are skipped. A page of only such cells still reaches
                                // onListLoaded as an empty list.
                                if (cellRef == null || StringUtils.isEmpty(cellRef.jsonData)) {
                                    continue
                                }
                                val entity = JsonManager.getInstance().fromJson(cellRef.jsonData, UGCVideoEntity::class.java)
                                if (entity == null || entity.raw_data == null) {
                                    continue
                                }
                                val mediaItem = MediaItem()
                                mediaItem.setEntity(DetailHelper.isLoadingEnabled(), entity)
                                val item = CacheItem()
                                item.markAsVideo()
                                item.setData(mediaItem)
                                cache.add(item)
                            }
                            list.items = cache
                            // Both cache writes happen before the listener is called, so the cache
                            // for mDetailParams.type already holds the new page when onListLoaded
                            // runs.
                            DetailCache.getInstance().applyResult(mDetailParams.type, list, false)
                            DetailCache.getInstance().applyList(mDetailParams.type, list.items, false)
                            if (listener != null) {
                                DetailManager.getInstance()
                                listener.onListLoaded(DetailManager.getMediaList(list.items), queryObj.isPreload, false, false)
                            }
                        } else {
                            listener?.onListLoaded(null, queryObj.isPreload, false, false)
                        }
                    } catch (e: Throwable) {
                        if (listener != null) {
                            Exception("load more error")
                            listener.onStateChanged(false, false, false)
                        }
                    }

                }
            }
            return
        }

        // profileMsgType delivers profile videos, 1 search results
        if (type == profileMsgType || type == 1) {
            var mList: List<CellData?>? = null
            try {
                // A non-String obj throws a ClassCastException, which the catch below turns into a
                // failed load.
                val response = msg.obj as String
                if (type == profileMsgType) {
                    val profileVideoModel = JsonManager.getInstance().fromJson(response,
                            ProfileVideoModel::class.java)
                    // A null model or any message other than exactly "success" ends as a failure
                    // and returns, so onListLoaded is not called.
                    if (profileVideoModel == null || "success" != profileVideoModel.message) {
                        if (listener != null) {
                            Exception("load more error")
                            listener.onStateChanged(false, false, false)
                        }
                        return
                    } else {
                        bUseLoadMore = profileVideoModel.has_more
                        mList = profileVideoModel.data
                    }
                } else if (type == 1) {
                    val searchVideoModel = JsonManager.getInstance().fromJson(response,
                            SearchVideoResponse::class.java)
                    if (searchVideoModel == null || "success" != searchVideoModel.message) {
                        if (listener != null) {
                            Exception("load more error")
                            listener.onStateChanged(false, false, false)
                        }
                        return
                    } else {
                        bUseLoadMore = searchVideoModel.has_more
                        mList = searchVideoModel.data
                    }
                }
                // Example: has_more true with empty data gives onListLoaded(null, false, false,
                // false), which tells the caller more pages remain although none arrived.
                if (mList != null && mList.isNotEmpty()) {
                    val list = c.e(mList)
                    if (listener != null) {
                        DetailManager.getInstance()
                        // Here has_more sets the last-page flag, while the feed branch passes
                        // queryObj.isPreload as the second argument.
                        listener.onListLoaded(DetailManager.getMediaList(list), false, !bUseLoadMore, false)
                    }
                } else {
                    listener?.onListLoaded(null, false, !bUseLoadMore, false)
                }
            } catch (e: Throwable) {
                if (listener != null) {
                    Exception("load more error")
                    listener.onStateChanged(false, false, false)
                }
            }

        } else if (type == 2) {
            // 2 delivers the follow feed
            try {
                val response = msg.obj as String
                val arle = JsonManager.getInstance().fromJson(response,
                        AraleVideoResponse::class.java)
                if (arle != null && "success" == arle.message) {
                    // has_more is numeric here and only 1 means more. For instance, 0 gives
                    // bUseLoadMore false, so the last-page flag passed on is true.
                    bUseLoadMore = arle.has_more == 1
                    val mList = arle.data
                    val followFeedList = c.a(mList, 13L, null, true)
                    if (mList != null && mList.isNotEmpty()) {
                        // Only a positive offset replaces the stored one. Example: a stored 40 and
                        // a reply offset of 0 leave 40 for the next PageQueryTask.
                        if (arle.offset > 0) {
                            offset = arle.offset
                        }
                        if (listener != null) {
                            DetailManager.getInstance()
                            listener.onListLoaded(DetailManager.getMediaList(followFeedList), false, !bUseLoadMore, false)
                        }
                    } else {
                        listener?.onListLoaded(null, false, !bUseLoadMore, false)
                    }
                } else {
                    if (listener != null) {
                        Exception("load more error")
                        listener.onStateChanged(false, false, false)
                    }
                }
            } catch (e: Throwable) {
                if (listener != null) {
                    Exception("load more error")
                    listener.onStateChanged(false, false, false)
                }
            }
        }
    }

}
