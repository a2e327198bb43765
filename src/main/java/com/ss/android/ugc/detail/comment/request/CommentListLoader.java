/*
 * Loads pages of tab comments for one item. requestData submits a CommentListTask. handleResult
 * takes the response string with message code 0 and parses it with parseResponse, which also
 * writes the server's total into the cached MediaItem's comment count. It then hands the comments
 * to the DetailStatusHandler page. Paging state is kept in offset and canLoadMore.
 */
package com.ss.android.ugc.detail.comment.request;

import android.arch.util.c;
import android.os.Message;
import android.support.annotation.NonNull;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.ss.android.article.base.feature.feed.model.aweme.AwemeExecutor;
import com.ss.android.messagebus.BusProvider;
import com.ss.android.ugc.detail.DetailLoadHandler;
import com.ss.android.ugc.detail.DetailStatusHandler;
import com.ss.android.ugc.detail.cache.DetailCache;
import com.ss.android.ugc.detail.cache.model.CacheItem;
import com.ss.android.ugc.detail.comment.model.ItemComment;
import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.event.BusEvent;
import com.ss.android.ugc.detail.detail.model.ItemStatistics;
import com.ss.android.ugc.detail.detail.model.MediaItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CommentListLoader extends DetailLoadHandler {

    /**
     * Paired with itemId to find the cached MediaItem whose comment count is updated.
     */
    private final long groupId;
    /**
     * Number of comments received so far, starting at 0; CommentListTask sends it as the offset of
     * the next request.
     */
    long offset = 0;
    /**
     * CommentListTask compares this with the AB-settings play count threshold.
     */
    int playCount;

    public CommentListLoader(DetailStatusHandler detailStatusHandler, long itemId, long groupId, int playCount) {
        super(detailStatusHandler, itemId);

        this.groupId = groupId;
        this.playCount = playCount;
    }

    /**
     * Returns null on a missing page, a null body, a non-success message, a missing data array or
     * a JSON error, and an empty list when data is empty.
     */
    private List<ItemComment> parseResponse(String str) {
        JSONArray data;
        JSONObject json;
        List<ItemComment> list = null;
        DetailStatusHandler pagef = this.pageRef.get();
        if (pagef != null) {
            if (str != null) {
                try {
                    json = new JSONObject(str);
                    // has_more drives paging, and total_number is kept in errorCount, which
                    // becomes the cached comment count.
                    this.canLoadMore = json.optBoolean("has_more");
                    this.errorCount = json.optInt("total_number");
                    DetailManager.getInstance();
                    CacheItem cacheItem = DetailCache.getInstance().getItem(this.groupId, this.itemId);
                    if (cacheItem != null && cacheItem.data != null) {
                        MediaItem mediaItem = (MediaItem) cacheItem.data;
                        if (mediaItem.stats == null) {
                            mediaItem.stats = new ItemStatistics();
                        }
                        mediaItem.stats.commentCount = this.errorCount;
                    }
                    // Posted before the message check, so the count write and bus event 16 happen
                    // even when the server reports a non-success status.
                    BusProvider.post(new BusEvent(16, Long.valueOf(itemId)));
                    // getString throws when message is absent, which lands in the catch and yields
                    // null.
                    String string = json.getString("message");
                    if (!"success".equals(string)) {
                        Logger.w("app", "get_comments status: " + string);
                        MonitorReporter.reportEvent("comment_tab_error", 0, null);
                    } else {
                        data = json.optJSONArray("data");
                        if (data != null) {
                            if (data.length() != 0) {
                                return parseComments(data, String.valueOf(this.itemId));
                            }
                            // A has_more claim with no rows is reported and turned off so paging
                            // stops.
                            if (this.canLoadMore) {
                                MonitorReporter.reportEvent("comment_tab_no_data", 0, null);
                                this.canLoadMore = false;
                            }
                            return Collections.emptyList();
                        }
                    }
                } catch (JSONException e) {
                    c.a(e);
                    e.printStackTrace();
                }
            } else {
                c.a("commentResponse is null");
            }
        }
        return list;
    }

    @NonNull
    private static List<ItemComment> parseComments(@NonNull JSONArray jsonArray, String groupId)
    {
        ArrayList arrayList = new ArrayList();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject object = jsonArray.optJSONObject(i);
            if (object != null) {
                ItemComment itemComment = c.e(object);
                if (itemComment != null) {
                    itemComment.groupId = Long.parseLong(groupId);
                    arrayList.add(itemComment);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void handleResult(Message message) {
        DetailStatusHandler pagef = this.pageRef.get();
        if (pagef != null) {
            // Set before parsing and cleared again only when parsing yields null.
            success = true;
            if (message.what == 0) {
                List<ItemComment> comments = parseResponse((String) message.obj);
                if (comments != null) {
                    int size = comments.size();
                    // Example: pages of 20 and then 7 comments leave offset at 27 for the next
                    // request.
                    this.offset += (long) size;
                    // canLoadMore stays true only if it was already true and c.a returns false for
                    // this page.
                    this.canLoadMore = (this.canLoadMore && !c.a((Collection) comments)) ? true : false;
                    if (!c.a((Collection) comments)) {
                        pagef.onDataLoaded(comments);
                    }
                    // When paging stops, the empty state is shown even if this page's comments
                    // were just delivered.
                    if (this.canLoadMore) {
                        pagef.onLoadFinished();
                        return;
                    } else {
                        pagef.showEmptyState();
                        return;
                    }
                }
                // A null parse result counts as failure.
                success = false;
                pagef.showError();
                return;
            }
            // Messages with any other code change nothing but success.
            c.a("msg.what is not MSG_COMMENT_FETCH");
        }
    }

    @Override
    protected final void requestData(boolean loadMore) {
        // loadMore is not used; the offset field alone selects the page, and code 0 matches the
        // message.what that handleResult accepts.
        AwemeExecutor.getInstance().submit(this.handler, new CommentListTask(this), 0);
    }
}
