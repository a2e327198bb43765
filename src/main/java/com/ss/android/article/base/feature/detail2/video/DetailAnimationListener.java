/*
 * Animation end handler for VideoDetailFragment. If the fragment flagged its bottom bar as hidden,
 * it shows the host activity's bottom bar again. It then removes extendWebFragment from the child
 * fragment manager and clears the reference.
 */
package com.ss.android.article.base.feature.detail2.video;

import android.view.animation.Animation;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.ui.SimpleAnimationListener;

final class DetailAnimationListener extends SimpleAnimationListener {
    private VideoDetailFragment fragment;

    DetailAnimationListener(VideoDetailFragment videoDetailFragment) {
        this.fragment = videoDetailFragment;
    }

    public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        // The flag is reset before the bar is shown, so a later end callback doesn't show it
        // again; the cast expects the host to be a NewDetailActivity.
        if (this.fragment.bottomBarHidden) {
            this.fragment.bottomBarHidden = false;
            ((NewDetailActivity) this.fragment.getActivity()).setBottomBarVisible(true);
        }
        if (this.fragment.extendWebFragment != null) {
            try {
                // commitAllowingStateLoss lets the removal go ahead even after state is saved. Any
                // throwable is printed, and the field is still cleared afterwards.
                this.fragment.getChildFragmentManager().beginTransaction().remove(this.fragment.extendWebFragment).commitAllowingStateLoss();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            this.fragment.extendWebFragment = null;
        }
    }
}
