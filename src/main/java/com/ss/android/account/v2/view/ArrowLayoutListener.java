/*
 * Runs after the layout pass that follows an arrow tap. It measures how far the first icon moved
 * and slides every icon from its old spot to its new one. The resulting AnimatorSet is stored on
 * the fragment so onDestroyView can cancel it while it runs.
 */
package com.ss.android.account.v2.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ss.android.account.utils.ViewAnimators;

import java.util.ArrayList;
import java.util.List;

final class ArrowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private ArrowClickListener parent;
	private Rect rect;
	private int leftOffset;

	ArrowLayoutListener(ArrowClickListener parent, Rect rect, int leftOffset) {
		this.parent = parent;
		this.rect = rect;
		this.leftOffset = leftOffset;
	}

	@Override
	public final void onGlobalLayout() {

		// Removing the listener first stops it from rerunning on every later layout. Below API 16
		// the older removal method is used, because removeOnGlobalLayoutListener does not exist
		// there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			parent.fragment.firstIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			parent.fragment.firstIcon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}

		parent.fragment.firstIcon.getGlobalVisibleRect(rect);
		int left = rect.left;
		// Example: a left edge of 300 before and 180 after gives an offset of -120. Each icon then
		// gets -offset = 120 as its start translation and 0 as its end, so it appears to slide
		// left from where it was.
		int offset = left - this.leftOffset;
		MobileLoginFragment fragment = parent.fragment;
		List<Animator> animators = new ArrayList<>();
		List<ImageView> iconViews = parent.fragment.iconViews;
		List<ImageView> extraIconViews = parent.fragment.extraIconViews;


		for (ImageView imageView : iconViews) {
			animators.add(ViewAnimators.animateTranslationX(imageView, - offset, 0));
		}

		for (ImageView imageView : extraIconViews) {
			animators.add(ViewAnimators.animateTranslationX(imageView, - offset, 0));
			animators.add(ViewAnimators.fadeIn(imageView));
		}


		AnimatorSet iconAnimatorSet = new AnimatorSet();
		iconAnimatorSet.playTogether(animators);
		fragment.iconAnimatorSet = iconAnimatorSet;

		parent.fragment.iconAnimatorSet.start();

	}
}
