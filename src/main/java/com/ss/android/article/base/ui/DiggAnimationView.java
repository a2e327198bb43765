/*
 * A like icon that stays GONE on top of a root ViewGroup. addDiggAnimationView finds or creates
 * the one per root, and show moves it over an anchor view and plays a 600 ms set. The set grows
 * the icon from 0.6 to 1.4 of its size, raises it by its own height and fades it out. A
 * DiggHideAnimationListener built with this view is the set's animation listener.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ss.android.article.base.R;

/**
 * A floating like icon laid over a screen's root view. It pops up above a digg button when the
 * button is dug, then fades and hides.
 */
public class DiggAnimationView extends ImageView {
    AnimationSet animationSet;

    public DiggAnimationView(Context context) {
        super(context);
        // addDiggAnimationView looks views up by this fixed id, so repeat calls on one root reuse
        // this instance instead of stacking new ones.
        setId(R.id.digg_animation_view);
        setImageResource(R.drawable.details_like_icon_press);
        setVisibility(View.GONE);
        // true makes the three child animations share the set's interpolator, so scale, rise and
        // fade stay in step.
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(new ScaleAnimation(0.6f, 1.4f, 0.6f, 1.4f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        // A y delta of -1 relative to self moves the icon up by one full height of its own over
        // the run.
        animationSet.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, -1f));
        animationSet.addAnimation(new AlphaAnimation(1f, 0f));
        // The duration set on the AnimationSet is applied to every child, so all three last 600
        // ms.
        animationSet.setDuration(600);
        animationSet.setAnimationListener(new DiggHideAnimationListener(this));
    }

    /**
     * Returns the root's animation view, adding one on top of the root the first time.
     */
    public static DiggAnimationView addDiggAnimationView(ViewGroup root) {
        // findViewById also searches the root's descendants. An unrelated view holding this id is
        // not a DiggAnimationView, so a new one is added.
        View existing = root.findViewById(R.id.digg_animation_view);
        if (existing instanceof DiggAnimationView) {
            return (DiggAnimationView) existing;
        }
        DiggAnimationView view = new DiggAnimationView(root.getContext());
        root.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Plays the animation centred over the anchor view.
     */
    public void show(View anchor) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null || anchor == null) {
            return;
        }
        int[] parentLocation = new int[2];
        int[] anchorLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        anchor.getLocationInWindow(anchorLocation);
        // Measures with an UNSPECIFIED spec so the natural size of the drawable is known even
        // before the first layout of a GONE view.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The icon is centred on the anchor horizontally, and its vertical centre sits on the
        // anchor's top edge. Example: parent at (0,100), anchor at (200,500) and 40 wide, icon
        // 60x60: x = 200 + (40-60)/2 = 190, and y = 400 - 30 = 370.
        float x = anchorLocation[0] - parentLocation[0] + (anchor.getWidth() - getMeasuredWidth()) / 2f;
        float y = anchorLocation[1] - parentLocation[1] - getMeasuredHeight() / 2f;
        // Gravity 0 makes FrameLayout place the view at the parent's top-left. The translations
        // then act as offsets from the parent's corner, which is what the location maths assumes.
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = 0;
        }
        setTranslationX(x);
        setTranslationY(y);
        bringToFront();
        setVisibility(View.VISIBLE);
        // Clearing first makes a quick second digg restart the run from the beginning.
        clearAnimation();
        startAnimation(animationSet);
    }
}
