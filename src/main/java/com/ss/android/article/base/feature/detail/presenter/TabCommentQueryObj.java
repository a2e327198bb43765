/*
 * The fields that identify a request are fixed at construction. error, listData, fetchedCount and
 * tabNames stay open, to be filled with the outcome later.
 */
package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.model.SpipeItem;

import java.util.List;

/**
 * One request for a page of a comment tab, and its result once CommentQueryTask has run.
 */
public class TabCommentQueryObj {
    public final int requestId;
    public final SpipeItem item;
    public final long groupId;
    public final int tabIndex;
    public final int offset;
    public final int count;
    public final long topCommentId;
    public int requestFrom;
    public List<CommentItem> zzComments;

    public int error;
    public TabCommentListData listData;
    public int fetchedCount;
    public String[] tabNames;

    public TabCommentQueryObj(int requestId, SpipeItem item, int tabIndex, int offset, int count, long topCommentId) {
        this.requestId = requestId;
        this.item = item;
        // A null item gives group id 0.
        this.groupId = item != null ? item.mGroupId : 0;
        this.tabIndex = tabIndex;
        this.offset = offset;
        this.count = count;
        this.topCommentId = topCommentId;
    }

    public String getKey() {
        // Example: group 123, tab 1, offset 20 and request 3 give "123_1_20_3".
        return groupId + "_" + tabIndex + "_" + offset + "_" + requestId;
    }
}
