package com.ss.android.article.base.feature.detail.presenter;

import com.ss.android.article.base.feature.detail.model.CommentCell;

import java.util.Iterator;

/**
 * The two comment tabs of one item: their lists, which one is shown, and which is loading.
 */
public class TabCommentInfo {
    public final long mItemId;
    public int mTabIndex;
    public final TabCommentListData[] mTabCommentList = new TabCommentListData[2];
    public final boolean[] mLoadingComments = new boolean[2];

    public TabCommentInfo(long itemId) {
        this.mItemId = itemId;
        for (int i = 0; i < mTabCommentList.length; i++) {
            mTabCommentList[i] = new TabCommentListData();
        }
    }

    /**
     * Removes the cell of this type and id from every tab. Returns whether any tab held it.
     */
    public boolean removeComment(int type, long id) {
        boolean removed = false;
        for (TabCommentListData listData : mTabCommentList) {
            Iterator<CommentCell> it = listData.mList.iterator();
            while (it.hasNext()) {
                CommentCell cell = it.next();
                if (cell != null && cell.type == type && cell.id == id) {
                    it.remove();
                    removed = true;
                    if (listData.mTotalNumber > 0) {
                        listData.mTotalNumber--;
                    }
                }
            }
        }
        return removed;
    }
}
