/*
 * When run, marks the detail state's bottom bar source as detail_bottom_bar and logs an
 * enter_comment event with that source. It then shows comments.
 */
package com.ss.android.ugc.detail.detailv2;

import com.ss.android.ugc.detail.analytics.DetailLogger;

final class EnterCommentRunnable implements Runnable {
    private TikTokDetailFragment fragment;

    EnterCommentRunnable(TikTokDetailFragment tikTokDetailFragment) {
        this.fragment = tikTokDetailFragment;
    }

    @Override
    public final void run() {
        fragment.getDetailState().bottomBarSource = "detail_bottom_bar";
        DetailLogger.logCustomEvent(fragment.getDetailState().detailModel,
                fragment.getDetailState(), "enter_comment", fragment.getDetailState().bottomBarSource);
        // Comments are shown only while the fragment has a parent fragment. The cast throws
        // ClassCastException if that parent is not a DetailPageFragment.
        DetailPageFragment parentFragment = (DetailPageFragment) fragment.getParentFragment();
        if (parentFragment != null) {
            fragment.showComments();
        }
    }
}
