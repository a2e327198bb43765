/*
 * Click handler that moves the layout's pager to the adapter's last page.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

final class PictureFirstItemClickListener
        implements View.OnClickListener {

    private PictureDetailLayout.PictureAdapter holder;

    PictureFirstItemClickListener(PictureDetailLayout.PictureAdapter holder) {
        this.holder = holder;
    }

    /**
     * Only runs when the layout's pagerAdapter has items; the target is holder.getCount() - 1.
     */
    @Override
    public final void onClick(View view) {
        // The emptiness check reads layout.pagerAdapter, while the target index comes from holder.
        if (holder.layout.pagerAdapter != null && holder.layout.pagerAdapter.getCount() > 0) {
            holder.layout.viewPager.setCurrentItem(holder.getCount() - 1);
        }
    }
}
