/*
 * Overlay for the power guide, which scrolls a ViewPager found by id through an Activity. The
 * pager's id comes from the viewpager_id XML attribute. ensureViewPager looks the pager up lazily,
 * and the scroll listeners call it on every frame and at the end. guideState is shared with those
 * listeners: while it is 2 the end listeners don't snap the pager, and resetGuideViews sets it
 * back to 1 with the power icon shown and unshifted.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detailv2.DetailPageFragment;

public class SlideRightPowerGuideLayout
  extends RelativeLayout
{
  /**
   * Control points 0.39, 0.575, 0.565, 1.0; the second curve uses the same values as
   * SlideGuideLayout's path interpolator.
   */
  public static final Interpolator easeInOutInterpolator = PathInterpolatorCompat.create(0.39F, 0.575F, 0.565F, 1.0F);
  public static final Interpolator easeOutInterpolator = PathInterpolatorCompat.create(0.4F, 0.8F, 0.74F, 1.0F);
  public AnimatorSet animatorSet = new AnimatorSet();
  public PowerGuideCallback callback;
  /**
   * Starts at 1; the end listeners leave the pager alone only while it is 2.
   */
  public int guideState = 1;
  public ImageView powerIcon;
  private int viewPagerId;
  public ViewPager viewPager;
  
  public SlideRightPowerGuideLayout(Context context)
  {
    this(context, null);
  }
  
  public SlideRightPowerGuideLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public SlideRightPowerGuideLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlideRightPowerGuideLayout);
    try
    {
      // -1 marks a missing attribute, and in that case ensureViewPager never searches.
      this.viewPagerId = array.getResourceId(R.styleable.SlideRightPowerGuideLayout_viewpager_id, -1);
    }
    finally
    {
      // Recycled in finally so the TypedArray is released even if reading throws.
      array.recycle();
    }
    this.powerIcon = ((ImageView)inflate(getContext(), R.layout.detial_slide_powerguide_layout, this).findViewById(R.id.iv_powerguide));
  }
  
  // Finds the ViewPager named by the viewpager_id attribute in the host activity and caches it.
  public final boolean ensureViewPager()
  {
    if (this.viewPager != null) {
      return true;
    }
    if (this.viewPagerId == -1) {
      return false;
    }
    Activity activity = android.arch.a.a.c.c(this);
    // An absent or finishing Activity clears the id to -1, so every later call returns false at
    // once.
    if ((activity == null) || (activity.isFinishing()))
    {
      this.viewPagerId = -1;
      return false;
    }
    View view = activity.findViewById(this.viewPagerId);
    if ((view != null) && ((view instanceof ViewPager)))
    {
      this.viewPager = ((ViewPager)view);
      return true;
    }
    // A missing view, or one that isn't a ViewPager, leaves the id in place, so the next call
    // tries again.
    return false;
  }
  
  /**
   * Puts the guide back at its start: the icon shown and unshifted, and the pager snapping again.
   */
  public static void resetGuideViews(SlideRightPowerGuideLayout layout)
  {
    layout.guideState = 1;
    layout.powerIcon.setTranslationX(0);
    layout.powerIcon.setAlpha(1);
  }
  
  public static final class PowerGuideCallback
  {
    public DetailPageFragment detailListener;
    
    public PowerGuideCallback(DetailPageFragment detailListener)
    {
      this.detailListener = detailListener;
    }
  }
}
