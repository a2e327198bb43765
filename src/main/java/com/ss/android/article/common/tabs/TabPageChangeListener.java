/*
 * Relays pager events for a TabHostFragment. Each callback is forwarded to the host's
 * externalPageListener, which is read at call time so it can be set or cleared at any point. Page
 * selection also stores the new index in the host's currentPosition.
 */
package com.ss.android.article.common.tabs;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private TabHostFragment host;

    TabPageChangeListener(TabHostFragment hostFragment) {
        this.host = hostFragment;
    }

    @Override
    final public void onPageScrollStateChanged(int state) {
        if (host.externalPageListener != null) {
            host.externalPageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    final public void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
        if (host.externalPageListener != null) {
            host.externalPageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    final public void onPageSelected(int position) {
        // The position is written before forwarding, so an external listener that reads
        // currentPosition sees the new page.
        if (host.currentPosition != position) {
            host.currentPosition = position;
        }

        if (host.externalPageListener != null) {
            host.externalPageListener.onPageSelected(position);
        }
    }
}
