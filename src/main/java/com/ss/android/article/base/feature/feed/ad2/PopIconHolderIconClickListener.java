/*
 * Sends a click on the pop icon to the holder's feed list context, with the holder's position and
 * the clicked view.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class PopIconHolderIconClickListener implements View.OnClickListener {
    private PopIconViewHolder holder;

    PopIconHolderIconClickListener(PopIconViewHolder iconViewHolder) {
        holder = iconViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Ignores the click while no list context is set.
        if (holder.feedListContext != null) {
            holder.feedListContext.handlePopIconClick(holder.position, v, 0);
        }
    }
}
