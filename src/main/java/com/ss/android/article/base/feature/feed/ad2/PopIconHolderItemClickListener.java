/*
 * Reports a click on the holder's view to its feed list context as an item click.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

final class PopIconHolderItemClickListener implements View.OnClickListener {
    private PopIconViewHolder holder;

    PopIconHolderItemClickListener(PopIconViewHolder iconViewHolder) {
        holder = iconViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // Reads the position when clicked, not when the listener was built.
        holder.feedListContext.handleItemClick(holder.position, v);
    }
}
