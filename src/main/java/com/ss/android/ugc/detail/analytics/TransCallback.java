/*
 * Turns load-more messages into cached media lists for the detail feed. The message name picks a
 * handler. Plain and story load-more messages carry one JSON video per tag, while the profile
 * message carries one JSON page in its first tag. Parsed videos are wrapped as video cache items
 * and stored in the shared cache under the host's type. A media list built from them is then sent
 * to each render listener, and the error paths report a state change to those listeners instead.
 */
package com.ss.android.ugc.detail.analytics;

import com.bytedance.article.service.impl.JsonManager;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.common.model.ContentFilter;
import com.ss.android.common.callback.SSCallback;
import com.ss.android.ugc.detail.DetailHelper;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.cache.model.CacheList;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.loadmore.FeedCallback;
import com.ss.android.ugc.detail.detail.model.CellData;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.model.ugc.ProfileVideoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TransCallback implements SSCallback {
    private DetailDataHandler owner;

    TransCallback(DetailDataHandler detailDataHandler) {
        this.owner = detailDataHandler;
    }

    /**
     * Reads one JSON page from the first tag and reports to render listeners in one of four ways.
     * An empty tag gives a state change with the filter's three flags. A null model, a message
     * other than "success", or any throw inside the try gives a state change with only the pinned
     * flag. Empty data gives a null list with the page's has_more. Otherwise the videos are cached
     * and sent as a media list.
     */
    private static void loadProfileMoreData(DetailDataHandler detailDataHandler, ContentFilter contentFilter) {
        String json = contentFilter.tags.get(0);
        if (StringUtils.isEmpty(json)) {
            Iterator it = detailDataHandler.renderListeners.iterator();
            while (it.hasNext()) {
                FeedCallback feedCallback = (FeedCallback) it.next();
                new Exception("load more error");
                feedCallback.onStateChanged(contentFilter.isPinned, contentFilter.isNew, contentFilter.isRecommended);
            }
            return;
        }
        try {
            ProfileVideoModel profileVideoModel = JsonManager.getInstance().fromJson(json, ProfileVideoModel.class);
            if (profileVideoModel == null || !"success".equals(profileVideoModel.message)) {
                Iterator it = detailDataHandler.renderListeners.iterator();
                while (it.hasNext()) {
                    FeedCallback feedCallback = (FeedCallback) it.next();
                    new Exception("load more error");
                    feedCallback.onStateChanged(contentFilter.isPinned, false, false);
                }
                return;
            } else if (profileVideoModel.data == null || profileVideoModel.data.size() == 0) {
                Iterator it = detailDataHandler.renderListeners.iterator();
                while (it.hasNext()) {
                    ((FeedCallback) it.next()).onListLoaded(null, profileVideoModel.has_more, false, false);
                }
                return;
            } else {
                CacheList cacheList = new CacheList();
                List<CacheItem> items = new ArrayList<>();
                // Cells that are null or lack raw_data are skipped, so the cached batch can be
                // shorter than data; for example, three cells with one missing raw_data yield two
                // items.
                for (int i = 0; i < profileVideoModel.data.size(); i++) {
                    CellData cellData = profileVideoModel.data.get(i);
                    if (!(cellData == null || cellData.raw_data == null)) {
                        UGCVideoEntity.UGCVideo video = cellData.raw_data;
                        // Each raw video is wrapped in a new entity keyed by its group_id, then in
                        // a media item carrying this handler's URL info. The item is tagged as a
                        // video so the cache indexes it by media id.
                        UGCVideoEntity uGCVideoEntity = new UGCVideoEntity(video.group_id);
                        uGCVideoEntity.raw_data = video;
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.setEntity(DetailHelper.isLoadingEnabled(), uGCVideoEntity);
                        mediaItem.urlInfo = detailDataHandler.urlInfo;
                        CacheItem item = new CacheItem();
                        item.markAsVideo();
                        item.setData(mediaItem);
                        items.add(item);
                    }
                }
                cacheList.items = items;
                // applyResult appends the batch to the ordered list, posting an observer
                // notification only if the batch is non-empty. applyList then indexes the same
                // items by media id, and clear is false, so earlier pages are kept.
                DetailCache.getInstance().applyResult(detailDataHandler.mHost.type, cacheList, false);
                DetailCache.getInstance().applyList(detailDataHandler.mHost.type, cacheList.items, false);
                Iterator it = detailDataHandler.renderListeners.iterator();
                while (it.hasNext()) {
                    FeedCallback feedCallback = (FeedCallback) it.next();
                    DetailManager.getInstance();
                    feedCallback.onListLoaded(DetailManager.getMediaList(cacheList.items), profileVideoModel.has_more, false, false);
                }
                return;
            }
        } catch (Throwable t) {
            Iterator it = detailDataHandler.renderListeners.iterator();
            while (it.hasNext()) {
                FeedCallback feedCallback = (FeedCallback) it.next();
                new Exception("load more error");
                feedCallback.onStateChanged(contentFilter.isPinned, false, false);
            }
        }
    }

    /**
     * Parses each tag as one video entity JSON. Tags that are not an ArrayList, or a hidden
     * filter, give a state change with the filter's flags, and an empty tag list gives a null
     * media list. Otherwise the first parse exception aborts the whole batch with a state change,
     * before anything is cached.
     */
    private static void loadMoreData(DetailDataHandler detailDataHandler, ContentFilter contentFilter) {
        if (!(contentFilter.tags instanceof ArrayList) || contentFilter.isHidden) {
            Iterator it = detailDataHandler.renderListeners.iterator();
            while (it.hasNext()) {
                ((FeedCallback) it.next()).onStateChanged(contentFilter.isPinned, contentFilter.isNew, contentFilter.isRecommended);
            }
            return;
        }
        List<String> list = contentFilter.tags;
        if (list.isEmpty()) {
            Iterator it = detailDataHandler.renderListeners.iterator();
            while (it.hasNext()) {
                ((FeedCallback) it.next()).onListLoaded(null, contentFilter.isPinned, contentFilter.isNew, contentFilter.isRecommended);
            }
            return;
        }
        CacheList cacheList = new CacheList();
        List items = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String json = list.get(i);
            try {
                UGCVideoEntity uGCVideoEntity = JsonManager.getInstance().fromJson(json, UGCVideoEntity.class);
                // Entities that parse to null or lack raw_data are skipped without being treated
                // as errors.
                if (!(uGCVideoEntity == null || uGCVideoEntity.raw_data == null)) {
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setEntity(DetailHelper.isLoadingEnabled(), uGCVideoEntity);
                    mediaItem.urlInfo = detailDataHandler.urlInfo;
                    CacheItem item = new CacheItem();
                    item.markAsVideo();
                    item.setData(mediaItem);
                    items.add(item);
                }
            } catch (Exception e) {
                Logger.d(DetailDataHandler.TAG, "transStr2MediaList error");
                Iterator it = detailDataHandler.renderListeners.iterator();
                while (it.hasNext()) {
                    FeedCallback feedCallback = (FeedCallback) it.next();
                    new Exception("parse model error");
                    feedCallback.onStateChanged(contentFilter.isPinned, contentFilter.isNew, contentFilter.isRecommended);
                }
                return;
            }
        }
        // Listeners get a media list built from this separate ArrayList, not from the list handed
        // to the cache.
        List itemsCopy = new ArrayList(items);
        cacheList.items = items;
        DetailCache.getInstance().applyResult(detailDataHandler.mHost.type, cacheList, false);
        DetailCache.getInstance().applyList(detailDataHandler.mHost.type, cacheList.items, false);
        Iterator it = detailDataHandler.renderListeners.iterator();
        while (it.hasNext()) {
            FeedCallback feedCallback = (FeedCallback) it.next();
            DetailManager.getInstance();
            // Unlike the profile path, the filter's own three flags are passed through to each
            // listener.
            feedCallback.onListLoaded(DetailManager.getMediaList(itemsCopy), contentFilter.isPinned, contentFilter.isNew, contentFilter.isRecommended);
        }
    }

    /**
     * Dispatches on the filter's name. The plain and story load-more names both go to
     * loadMoreData, and the profile name goes to loadProfileMoreData. A bad argument or empty name
     * is only logged, and any other name leads to no action. Always returns null.
     */
    @Override
    public final Object onCallback(Object... args) {
        if (args == null || args.length == 0 || !ContentFilter.class.isInstance(args[0])) {
            Logger.e(DetailDataHandler.TAG, "transinfo in is error");
        } else {
            ContentFilter contentFilter = (ContentFilter) args[0];
            String method = contentFilter.name;
            if (StringUtils.isEmpty(method)) {
                Logger.e(DetailDataHandler.TAG, "transinfo method is null");
            } else if ("notifyLoadMoreData".equals(method)) {
                loadMoreData(this.owner, contentFilter);
            } else if ("notifyProfileLoadMoreData".equals(method)) {
                loadProfileMoreData(this.owner, contentFilter);
            } else if ("notifyViewLocation".equals(method)) {
            } else {
                if ("notifyTikTokStoryLoadMoreData".equals(method)) {
                    loadMoreData(this.owner, contentFilter);
                }
            }
        }
        return null;
    }
}
