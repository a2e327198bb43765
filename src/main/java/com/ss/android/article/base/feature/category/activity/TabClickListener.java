/*
 * Handles a tap on a CategoryTabStrip tab, reading the tab index from the TabHolder stored as the
 * view's tag. A tap on the page already shown calls onTabClick. Any other tap marks the strip as
 * scrolling and calls onTabChange.
 */
package com.ss.android.article.base.feature.category.activity;

import android.view.View;

final class TabClickListener implements View.OnClickListener {

    private CategoryTabStrip strip;

    TabClickListener(CategoryTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public final void onClick(View v) {
        final int position = ((CategoryTabStrip.TabHolder) v.getTag()).position;

        // Without a listener, even a tap on the current page takes the else branch and sets
        // scrolling.
        if (strip.tabClickListener != null && strip.viewPager.getCurrentItem() == position) {
            strip.tabClickListener.onTabClick(position);
        } else {
            strip.scrolling = true;

            if (null != strip.tabClickListener) {
                strip.tabClickListener.onTabChange(position);
            }
        }
    }
}
