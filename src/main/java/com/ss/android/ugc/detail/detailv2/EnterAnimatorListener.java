/*
 * Runs when the enter transition ends. It finishes the enter animation on the fragment and starts
 * playback unless a network alert intervenes. It then calls c.a with the fragment's detail state,
 * an id and the fragment's autoScrollEnabled flag.
 */
package com.ss.android.ugc.detail.detailv2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;

import com.ss.android.ugc.detail.detail.DetailManager;
import com.ss.android.ugc.detail.detail.model.MediaItem;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

final class EnterAnimatorListener extends AnimatorListenerAdapter {

    private EnterAnimationRunnable animationRunnable;
    EnterAnimatorListener(EnterAnimationRunnable runnable){
        super();
        this.animationRunnable = runnable;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        DetailPageFragment.finishEnterAnimation(animationRunnable.fragment);

        // A true result from showNetworkAlertIfNeeded skips playback here. Otherwise hasNext
        // chooses between checkNetworkBeforePlay and requestPlayback followed by tryPlayCurrent,
        // the same split AllowPlayClickListener makes.
        boolean isNet = animationRunnable.fragment.showNetworkAlertIfNeeded();
        if (!isNet) {
            if (!animationRunnable.fragment.detailParams.hasNext) {
                DetailPageFragment.requestPlayback(animationRunnable.fragment);
                animationRunnable.fragment.tryPlayCurrent();
            } else {
                animationRunnable.fragment.checkNetworkBeforePlay();
            }
        }

        MediaItem item = DetailManager.getInstance().getMedia(animationRunnable.fragment.detailParams.type, animationRunnable.fragment.detailParams.itemId);

        // The id passed on is the item's media id when DetailManager has the item with url info.
        // Otherwise it is the page's itemId, and only when DetailManager returns a non-empty title
        // for it. With neither, the call is skipped.
        if ((item != null) && (item.urlInfo != null)) {
            DetailBarState detailBarState = animationRunnable.fragment.detailParams;
            long autoScrollEnable = item.getMediaId();
            boolean autoScrollEnabled = animationRunnable.fragment.autoScrollEnabled;
            DetailBarState stateParam = animationRunnable.fragment.detailParams;
            android.arch.a.a.c.a(detailBarState, autoScrollEnable, 0, autoScrollEnabled);
        } else {
            String animateTitle = DetailManager.getInstance().getItemTitle(animationRunnable.fragment.detailParams.itemId);
            if (!TextUtils.isEmpty(animateTitle)) {
                DetailBarState detailBarState = animationRunnable.fragment.detailParams;
                long autoScrollEnable = animationRunnable.fragment.detailParams.itemId;
                boolean autoScrollEnabled = animationRunnable.fragment.autoScrollEnabled;
                DetailBarState stateParam = animationRunnable.fragment.detailParams;

                android.arch.a.a.c.a(detailBarState, autoScrollEnable, 0, autoScrollEnabled);
            }
        }
    }
}
