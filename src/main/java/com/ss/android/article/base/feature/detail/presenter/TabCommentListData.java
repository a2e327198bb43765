package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.article.base.feature.detail.model.CommentCell;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of one tab, with the paging state of that tab.
 */
public class TabCommentListData {
    public final List<CommentCell> mList = new ArrayList<>();
    public boolean mHasMore;
    public boolean mGoTopicDetail;
    public int mTotalNumber = -1;
    public boolean mBanComment;
    public boolean mDetailNoComments;
    public int mShowAddForum;
    public int offset;
    public long mFetchTime;
    public boolean mShouldRefreshUI;
    private int requestId;
    private boolean hasInited;

    public int increaseAndGetRequestId() {
        return ++requestId;
    }

    public boolean isHasInited() {
        return hasInited;
    }

    /**
     * Adds the cells of a loaded page that are not held yet, at position or at the end when it
     * is negative, and takes over the page's flags and total.
     */
    public void merge(TabCommentListData page, int position) {
        if (page == null) {
            return;
        }
        hasInited = true;
        List<CommentCell> added = new ArrayList<>();
        for (CommentCell cell : page.mList) {
            if (cell != null && !mList.contains(cell) && !added.contains(cell)) {
                added.add(cell);
            }
        }
        if (position < 0 || position > mList.size()) {
            mList.addAll(added);
        } else {
            mList.addAll(position, added);
        }
        mHasMore = page.mHasMore;
        mGoTopicDetail = page.mGoTopicDetail;
        if (page.mTotalNumber >= 0) {
            mTotalNumber = page.mTotalNumber;
        }
        mBanComment = mBanComment || page.mBanComment;
        mDetailNoComments = page.mDetailNoComments;
        mShowAddForum = page.mShowAddForum;
    }
}
