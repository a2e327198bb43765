package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class ItemClickListener3 implements View.OnClickListener {
    private PopIconViewHolder holder;

    ItemClickListener3(PopIconViewHolder iconViewHolder) {
        holder = iconViewHolder;
    }

    @Override
    public final void onClick(View v) {
        holder.feedListContext.handleItemClick(holder.position, v);
    }
}
