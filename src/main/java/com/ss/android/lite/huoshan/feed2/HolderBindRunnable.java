/*
 * Posts the transition location of the cell at a given layout position. The location is built from
 * the holder's cover image, thumbnail, avatar URL and bottom edge, the factory's default type, and
 * one dp converted to pixels. If the position has no laid-out holder, or the holder is not a
 * CellViewHolder, nothing is posted.
 */
package com.ss.android.lite.huoshan.feed2;

import android.support.v7.widget.RecyclerView;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.article.base.utils.UgcVideoUtils;
import com.ss.android.lite.huoshan.viewholder.CellViewHolder;
import com.ss.android.lite.huoshan.viewholder.ViewHolderFactory;

final class HolderBindRunnable implements Runnable {
    private HuoshanTabFragment fragment;
    private int position;

    HolderBindRunnable(HuoshanTabFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder holder = fragment.mRecyclerView.findViewHolderForLayoutPosition(position);
        if (holder instanceof CellViewHolder) {
            CellViewHolder cellViewHolder = (CellViewHolder) holder;
            UgcVideoUtils.postLocationEvent(UgcVideoUtils.buildTransitionJson(cellViewHolder.coverImageView,
                    cellViewHolder.thumbImage,
                    cellViewHolder.avatarUrl,
                    cellViewHolder.rootView.getBottom(), ViewHolderFactory.defaultType,
                    (int) UIUtils.dpToPx(fragment.mContext, 1.0F)));
        }
    }
}
