/*
 * Click listener that passes every click delivered to doClick on to its holder's onItemClick; each
 * holder attaches one instance to its title layout.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

import com.ss.android.account.utils.DebouncingOnClickListener;

final class RelatedVideoClickListener extends DebouncingOnClickListener {
    private RelatedVideoViewHolder owner;

    RelatedVideoClickListener(RelatedVideoViewHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void doClick(View v) {
        owner.onItemClick(v);
    }
}
