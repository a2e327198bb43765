/*
 * Keeps the ProfileScrollDownLayout matched to the header's measured height. On each global layout
 * whose height differs from the last one seen, it sets the max offset and adds the min offset once
 * to the fragment's pager bottom margin. It also opens the layout on the first change from 0 and
 * scrolls to make up for growth or shrinkage.
 */
package com.ss.android.article.base.feature.user.detail;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bytedance.common.utility.UIUtils;

final class ProfileLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ProfileHeader header;
    private int lastHeight;

    ProfileLayoutListener(ProfileHeader header) {
        this.header = header;
        this.lastHeight = 0;
    }

    @Override
    public final void onGlobalLayout() {

        int height = header.headerLayout.getHeight();
        if (lastHeight == height) {
            return;
        }

        header.scrollDownLayout.setMaxOffset(height);
        
        if(header.fragment != null){
            
            ProfileFragment profileFragment = header.fragment;
            
            if(profileFragment.viewPager2 != null && !profileFragment.bottomMarginApplied){
                FrameLayout.LayoutParams params =  (FrameLayout.LayoutParams) profileFragment.viewPager2.getLayoutParams();
                params.bottomMargin += profileFragment.scrollDownLayout.getMinOffset();
                profileFragment.bottomMarginApplied = true;
            }
        }
        
        header.scrollDownLayout.setPadding(0, 0, 0, header.scrollDownLayout.getPaddingBottom());
        if (lastHeight == 0) {
            header.scrollDownLayout.setToOpen();
        }
        // Growth from 400 to 500 px scrolls by −100. Shrinking from 500 to 400 with scrollY −300
        // and 44dp as 132 px gives offset 168 and scrolls by min(168, 100) = 100.
        if (height > lastHeight && lastHeight > 0) {
            header.scrollDownLayout.scrollBy(0, lastHeight - height);
        }
        if (height < lastHeight && lastHeight > 0) {
            int offset = (int)(Math.abs(header.scrollDownLayout.getScrollY()) - UIUtils.dip2Px(header.activity, 44f));//当前offset
            int delta = Math.min(offset, lastHeight - height);
            header.scrollDownLayout.scrollBy(0, delta);
        }
        lastHeight = height;
    }
}
