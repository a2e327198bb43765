/*
 * Forwards a tap to the owning VideoDetailRelatedView's reportAdClick with its activity and its
 * articleInfo's banner ad, and does nothing while articleInfo is null.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
    private VideoDetailRelatedView owner;
    
    ItemClickListener(final VideoDetailRelatedView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        if (this.owner.articleInfo != null) {
            this.owner.reportAdClick(this.owner.activity, this.owner.articleInfo.bannerAd);
        }
    }
}
