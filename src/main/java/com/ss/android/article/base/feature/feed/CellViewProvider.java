package com.ss.android.article.base.feature.feed;

import android.view.View;

import com.ss.android.article.base.feature.model.CellRef;

/**
 * Exposes a feed cell's data together with its item view.
 */
public interface CellViewProvider {

    public CellRef getCellRef();

    public View getItemView();

}
