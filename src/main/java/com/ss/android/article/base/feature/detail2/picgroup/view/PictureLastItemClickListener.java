/*
 * Click handler that jumps the layout's pager to the adapter's last page.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.view.View;

final class PictureLastItemClickListener
        implements View.OnClickListener {

    private PictureDetailLayout.PictureAdapter holder;

    PictureLastItemClickListener(PictureDetailLayout.PictureAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Same target as PictureFirstItemClickListener, without its adapter check.
        holder.layout.viewPager.setCurrentItem(holder.getCount() - 1);
    }
}
