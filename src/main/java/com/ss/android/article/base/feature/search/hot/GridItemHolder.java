/*
 * Holds one grid cell's views so that getView looks them up once, when the cell is inflated, and
 * reuses them through the view's tag.
 */
package com.ss.android.article.base.feature.search.hot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class GridItemHolder {
    public View container;
    public TextView indexView;
    public TextView wordView;
    public TextView tagView;
    public ImageView moreIcon;

    public GridItemHolder() {

    }
}
