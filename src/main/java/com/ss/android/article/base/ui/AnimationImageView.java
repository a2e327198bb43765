/*
 * ImageView that swaps between two image resources with a shrink-then-grow animation. A click
 * through the wrapped listener, or innerOnClick, sets isInAnimation and starts shrinkAnimationSet,
 * and the listeners attached in init handle the end of each set. While isInAnimation is true,
 * setSelected is ignored; clearAnimation resets the flag. startRes and endRes are recomputed from
 * isSelected whenever the selection or the theme changes.
 */
package com.ss.android.article.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.ss.android.article.base.R;

/**
 * Toggles between selected and unselected images. shrinkAnimationSet fades out and shrinks to 60% in
 * 100 ms. growAnimationSet fades in and grows back from 60% in 200 ms, both with overshoot.
 */
@Keep
public class AnimationImageView extends ImageView {

    private static final int SHRINK_DURATION = 100;
    private static final int GROW_DURATION = 200;

    /**
     * startRes is the image for the current state and endRes the image for the other state;
     * initRes derives both from selectedRes and unselectedRes.
     */
    public int startRes;
    public int selectedRes;
    public int unselectedRes;
    public int endRes;
    public int selectedResDay;
    public int unselectedResDay;
    AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
    AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
    ScaleAnimation growAnimation = new ScaleAnimation(0.6f, 1.0f, 0.6f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5F);
    ScaleAnimation shrinkAnimation = new ScaleAnimation(1, 0.6f, 1, 0.6f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5F);
    OvershootInterpolator overshootInterpolator = new OvershootInterpolator(2f);
    AnimationSet shrinkAnimationSet = new AnimationSet(false);
    AnimationSet growAnimationSet = new AnimationSet(false);

    /**
     * Kept apart from View's own selected state, which the overridden isSelected and setSelected
     * never touch.
     */
    boolean isSelected = false;
    boolean isInAnimation = false;
    private boolean isNight = false;

    /**
     * With isSelected true, startRes is selectedRes and endRes is unselectedRes; with false, the
     * two are swapped.
     */
    private void initRes(boolean isSelected) {
        startRes = isSelected ? selectedRes : unselectedRes;
        endRes = isSelected ? unselectedRes : selectedRes;
    }

    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Also resets the flag, so a cancelled animation does not leave setSelected blocked.
        isInAnimation = false;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimationImageView, defStyleAttr, 0);
            selectedResDay = a.getResourceId(R.styleable.AnimationImageView_selectedResDay, 0);
            unselectedResDay = a.getResourceId(R.styleable.AnimationImageView_unselectedResDay, 0);
            // Sets startRes from the attribute ids before the image is applied at the end of init.
            tryRefreshTheme(isNight);
            a.recycle();
        }
        fadeOutAnimation.setDuration(SHRINK_DURATION);
        fadeInAnimation.setDuration(GROW_DURATION);
        shrinkAnimation.setDuration(SHRINK_DURATION);
        shrinkAnimation.setInterpolator(overshootInterpolator);
        growAnimation.setDuration(GROW_DURATION);
        growAnimation.setInterpolator(overshootInterpolator);
        shrinkAnimationSet.addAnimation(fadeOutAnimation);
        shrinkAnimationSet.addAnimation(shrinkAnimation);
        growAnimationSet.addAnimation(fadeInAnimation);
        growAnimationSet.addAnimation(growAnimation);
        shrinkAnimationSet.setAnimationListener(new ImageSwapAnimationListener(this));
        growAnimationSet.setAnimationListener(new ToggleAnimationListener(this));
        // Without attrs, startRes is still 0 at this point.
        setImageResource(startRes);
    }


    public void innerOnClick() {
        // Set before starting, so setSelected calls made during the animation are ignored.
        isInAnimation = true;
        startAnimation(shrinkAnimationSet);
    }


    public boolean isInAnimation() {
        return isInAnimation;
    }


    @Override
    public boolean isSelected() {
        return isSelected;
    }


    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A null listener is dropped and the previous listener stays in place; a non-null one is
        // wrapped together with this view.
        if (l != null)
            super.setOnClickListener(new ClickGuardListener(this,l));
    }


    public void setResource(int selectedResDay, int unselectedResDay, boolean isNight) {
        this.selectedResDay = selectedResDay;
        this.unselectedResDay = unselectedResDay;
        tryRefreshTheme(isNight);
    }


    @Override
    public void setSelected(boolean selected) {
        // Ignored while animating, so an outside state change cannot swap the image mid-animation.
        if (!isInAnimation) {
            isSelected = selected;
            initRes(selected);
            setImageResource(startRes);
        }

    }


    public void tryRefreshTheme(boolean isNight) {
        // The night flag is stored, while both resources are taken from the day ids. A zero
        // startRes clears the image instead of loading resource 0.
        this.isNight = isNight;
        selectedRes = selectedResDay;
        unselectedRes = unselectedResDay;
        initRes(isSelected);
        if (startRes == 0) {
            setImageDrawable(null);
        } else {
            Drawable res = getResources().getDrawable(startRes);
            setImageDrawable(res);
        }
    }
}
