package com.ss.android.article.base.feature.feed;

import com.ss.android.article.base.feature.model.CellRef;

/**
 * A cell bound to a CellRef and its list index, with show, hide and recycle callbacks.
 */
public interface FeedCellItem {

    public CellRef getCellRef();

    public int getCellIndex();

    public void bindCell(CellRef cellRef, int index);

    public void onShow();

    public void onHide();

    public void onRecycle();

}
