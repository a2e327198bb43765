/*
 * Keeps PictureDetailLayout in step with its ViewPager. It shows or hides the ad overlay with the
 * scroll state. On selection it updates the text and page visibility, records the furthest page
 * reached and signals the last page.
 */
package com.ss.android.article.base.feature.detail2.picgroup.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

public final class PictureDetailPageChangeListener
        implements ViewPager.OnPageChangeListener {

    private PictureDetailLayout layout;

    public PictureDetailPageChangeListener(PictureDetailLayout layout) {
        this.layout = layout;
    }

    /**
     * When idle the ad overlay is shown. When dragging it is set INVISIBLE, so it keeps its space.
     * Settling leaves it unchanged.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (layout.isAdPage && layout.pagerAdapter.getAdView() != null) {
                UIUtils.setViewVisibility(layout.pagerAdapter.getAdView().borderLayout, View.VISIBLE);
            }
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING && layout.isAdPage
                && layout.pagerAdapter.getAdView() != null) {

            UIUtils.setViewVisibility(layout.pagerAdapter.getAdView().borderLayout, View.INVISIBLE);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // The slide event and text update run only on a real change of position.
        if (position != layout.contentOffset) {
            layout.contentOffset = position;
            layout.reportSlideEvent("slide_pic");
            layout.updateContentText();
        }
        layout.setPageVisibility(position);
        // currentPage only grows and only counts positions below pageCount; with pageCount 5,
        // selecting 6 leaves it unchanged.
        if (position < layout.pageCount) {
            if (position > layout.currentPage) {
                layout.currentPage = position;
            }
        }
        // Landing on the adapter's last page calls callback.onHide(); callback must be set by
        // then.
        if (position == layout.pagerAdapter.getCount() - 1) {
            layout.callback.onHide();
        }
    }
}
