package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class PopIconClickListener3 implements View.OnClickListener {
    private PopIconViewHolder holder;

    PopIconClickListener3(PopIconViewHolder iconViewHolder) {
        holder = iconViewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (holder.feedListContext != null) {
            holder.feedListContext.handlePopIconClick(holder.position, v, 0);
        }
    }
}
