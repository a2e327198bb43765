/*
 * Plays the enter transition of the detail view. The view is first scaled and moved so it covers
 * the on-screen rectangle of the entry image, then it animates over 260 ms back to its natural
 * size and position. If the entry image info or the view container is missing, the fragment's
 * enter animation is finished at once instead.
 */
package com.ss.android.ugc.detail.detailv2;

import android.animation.Animator;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.ss.android.ugc.detail.detail.model.ImageRect;

final class EnterAnimationRunnable implements Runnable {
    final DetailPageFragment fragment;

    EnterAnimationRunnable(DetailPageFragment detailPageFragment) {
        this.fragment = detailPageFragment;
    }

    @Override
    public final void run() {
        if ((fragment.enterImageInfo != null) && (fragment.viewContainer != null))
        {
            ImageRect info = fragment.enterImageInfo;
            View detailView = fragment.viewContainer;
            Animator.AnimatorListener listener = new EnterAnimatorListener(this);
            int imageWidth = info.width;
            int imageHeight = info.height;
            int waitUntil = detailView.getWidth();
            int bitMap = detailView.getHeight();
            int[] startPoints = new int[2];
            detailView.getLocationOnScreen(startPoints);
            int viewCount = startPoints[0];
            int vertical = startPoints[1];
            // Each ratio is view size over image size, and any size of zero or less counts as 1,
            // which avoids dividing by zero. Example: a 1080-wide view over a 270-wide image gives
            // 4, so scaleX starts at 0.25.
            float animationTime = (float) (waitUntil > 0 ? waitUntil : 1) / (imageWidth > 0 ? imageWidth : 1);
            float x = (float) (bitMap > 0 ? bitMap : 1) / (imageHeight > 0 ? imageHeight : 1);
            // Offsets are the image's screen position minus the view's screen position. With the
            // pivot at the top-left corner, the translated and scaled view lines up with the
            // image.
            int delayInMillis = info.locationX - viewCount;
            int progressRatio = info.locationY - vertical;
            detailView.setPivotX(0);
            detailView.setPivotY(0);
            detailView.setTranslationX(delayInMillis);
            detailView.setTranslationY(progressRatio);
            detailView.setScaleX(1 / animationTime);
            detailView.setScaleY(1 / x);
            detailView.setVisibility(View.VISIBLE);

            ViewPropertyAnimator animation = detailView.animate();
            // The curve's control points (0.32, 0.94) and (0.6, 1.0) give a fast start that eases
            // into the end.
            animation.setInterpolator(PathInterpolatorCompat.create(0.32F, 0.94F, 0.6F, 1.0F));
            animation.setDuration(260);
            animation.scaleX(1).scaleY(1).translationX(0).translationY(0).start();
            animation.setListener(listener);

        }else{
            DetailPageFragment.finishEnterAnimation(fragment);
        }
    }
}
