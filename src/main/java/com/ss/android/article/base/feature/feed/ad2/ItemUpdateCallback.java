/*
 * Applies a stats patch for one article to this video cell and refreshes its digg/bury views.
 * params[1] holds the group id and params[2] the patch. Updates for another group, or when the
 * cell has no article, are ignored. Views are rebound only when cellState is 2, and layoutType
 * decides which layouts are refreshed.
 */
package com.ss.android.article.base.feature.feed.ad2;

import android.view.View;

import com.ss.android.common.callback.SSCallback;
import com.ss.android.model.SpipeItem;

final class ItemUpdateCallback implements SSCallback {

    private FeedVideoCell owner;

    ItemUpdateCallback(FeedVideoCell owner) {
        this.owner = owner;
    }

    @Override
    public final Object onCallback(Object... params) {
        // params must hold at least three entries with a non-null Long at index 1. Otherwise this
        // line throws, and nothing here catches it.
        long groupId = (Long) params[1];
        SpipeItem.StatsPatch itemStats = (SpipeItem.StatsPatch)params[2];
        if (owner.article == null || owner.article.mGroupId != groupId) {
            return null;
        }
        itemStats.applyTo(owner.article);

        if (owner.cellState == 2) {
            switch (owner.layoutType) {
                case 1:
                    if (owner.diggInfoLayout != null && owner.diggInfoLayout.getVisibility() != View.GONE) {
                        owner.bindDiggCounts(owner.diggLayout, owner.buryLayout);
                    }
                    break;
                case 3:
                    // Each case rebinds only when its container exists and is not GONE, so hidden
                    // layouts keep their old counts until they are bound again.
                    if (owner.moreCommentsHolder.container != null && owner.moreCommentsHolder.container.getVisibility() != View.GONE) {
                        owner.bindDiggCounts(owner.moreCommentsHolder.diggLayout, owner.moreCommentsHolder.buryLayout);
                    }
                    break;
                // Layout 4 only sets the selected state from the user's digg and bury flags; it
                // does not rebind the counts.
                case 4:
                    if (owner.authorVideoLayout != null && owner.authorVideoLayout.getVisibility() != View.GONE) {
                        owner.authorDiggLayout.setSelected(owner.article.mUserDigg);
                        owner.authorBuryLayout.setSelected(owner.article.mUserBury);
                    }
                    break;
                // Layout 6 checks only that the switch info layout exists, not whether it is
                // visible.
                case 6:
                    if (owner.switchInfosLayout != null) {
                        owner.bindDiggCounts(owner.switchDiggLayout, owner.switchBuryLayout);
                    }
                    break;
                default:
                    break;
            }
        }

        return null;
    }
}
