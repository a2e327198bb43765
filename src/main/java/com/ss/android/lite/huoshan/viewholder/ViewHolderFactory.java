/*
 * Maps cells to view types and view types to holders: cell type 49 gives view type 3, which
 * creates a HuoshanVideoViewHolder. Cell type 0 gives 1, and a null cell or any other type gives
 * 0; both of these create an OriginVideoViewHolder.
 */
package com.ss.android.lite.huoshan.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.ss.android.article.base.feature.feedcontainer.FeedListContext;
import com.ss.android.article.base.feature.model.CellRef;

public abstract class ViewHolderFactory {
    /**
     * Stays -1 in this code; HuoshanVideoViewHolder passes it into the transition data on click.
     */
    public static int defaultType;

    static {
        defaultType = -1;
    }

    public static int getViewType(CellRef cellref) {
        int viewType = 0;
        if(cellref == null) {
            return viewType;
        }

        if(cellref.cellType == 49) {
            viewType = 3;
        } else if (cellref.cellType == 0) {
            viewType = 1;
        }

        return viewType;
    }

    public static CellViewHolder create(Context context, ViewGroup viewgroup, int i, FeedListContext articlelistcontext) {
        // A null context returns null instead of a holder, so callers must handle that.
        if(context == null) {
            return null;
        }

        switch(i) {
            case 3:
                return new HuoshanVideoViewHolder(viewgroup, context, articlelistcontext);
            default:
                return new OriginVideoViewHolder(viewgroup, context, articlelistcontext);
        }
    }
}
