/*
 * Shifts a page right by 2 dp while its position is positive, which means it lies to the right of
 * the current page. Example: a page at 0.5 gets 2 dp, while pages at 0 or -1 get none.
 */
package com.ss.android.ugc.detail.detailv2;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

final class PageSlideTransformer implements ViewPager.PageTransformer {

    private DetailPageFragment fragment;

    PageSlideTransformer(DetailPageFragment detailPageFragment) {
        this.fragment = detailPageFragment;
    }

    @Override
    public final void transformPage(View page, float position) {
        if (position > 0) {
            page.setTranslationX(UIUtils.dip2Px(fragment.getContext(), 2));
        } else {
            page.setTranslationX(0);
        }
    }
}
