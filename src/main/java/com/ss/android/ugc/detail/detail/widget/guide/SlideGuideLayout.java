/*
 * Overlay that plays animated swipe guides and closes them early on touch. showHorizontalGuide
 * saves a shown flag, dims the swipe-left hint and starts the first hand.
 * HorizontalHandAnimListener then runs the second hand, and SwipeLeftHintListener hides the hint
 * and calls the GuideListener. The user-info views are public so the same two-hand chain can run
 * through UserInfoHandAnimListener and UserInfoLayerListener. dismissRequested keeps a touch and
 * an animation end from both reporting completion.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.UIUtils;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.ugc.detail.R;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

public class SlideGuideLayout
  extends RelativeLayout
{
  /**
   * Must be set before showHorizontalGuide, which reads its type to pick the preferences file.
   */
  public DetailBarState detailHolder;
  /**
   * Set when a touch has already called onGuideComplete, so the end listeners skip their own call
   * and clear the flag instead.
   */
  boolean dismissRequested = false;
  GuideListener listener;
  /**
   * Created only on Lollipop and later and null otherwise; every use sits behind the same version
   * check.
   */
  public PathInterpolator pathInterpolator;
  private View swipeRightHintLayout;
  View swipeLeftHintLayout;
  private View horizontalSlideGuide;
  View horizontalSlideHandOne;
  View horizontalSlideHandTwo;
  public View userInfoLayerGuide;
  public View userInfoGuideArea;
  public View userInfoSlideHandOne;
  View userInfoSlideHandTwo;
  
  public SlideGuideLayout(Context context)
  {
    this(context, null);
  }
  
  public SlideGuideLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public SlideGuideLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    View view = inflate(getContext(), R.layout.detail_slide_layout, this);
    this.swipeLeftHintLayout = view.findViewById(R.id.swipe_left_hint_layout);
    this.swipeRightHintLayout = view.findViewById(R.id.swipe_right_hint_layout);
    this.horizontalSlideGuide = view.findViewById(R.id.new_horizontal_slide_guide);
    this.horizontalSlideHandOne = view.findViewById(R.id.horizontal_slide_hand_one);
    this.horizontalSlideHandTwo = view.findViewById(R.id.horizontal_slide_hand_two);
    view.findViewById(R.id.new_vertical_slide_guide);
    view.findViewById(R.id.vertical_slide_hand_one);
    view.findViewById(R.id.vertical_slide_hand_two);
    this.userInfoLayerGuide = view.findViewById(R.id.user_info_layer_guide);
    this.userInfoGuideArea = view.findViewById(R.id.user_info_guide_area);
    this.userInfoSlideHandOne = view.findViewById(R.id.user_info_slide_hand_one);
    this.userInfoSlideHandTwo = view.findViewById(R.id.user_info_slide_hand_two);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Control points 0.4, 0.8, 0.74, 1.0 rise steeply at first and ease into the end;
      // SlideRightPowerGuideLayout's easeOutInterpolator uses the same values.
      this.pathInterpolator = ((PathInterpolator)PathInterpolatorCompat.create(0.4F, 0.8F, 0.74F, 1.0F));
    }
  }
  
  /**
   * Hides both hint layouts and the user-info guide at once; animations that are running keep
   * going, and their end listeners still fire.
   */
  public final void hideHints()
  {
    UIUtils.setViewVisibility(this.swipeLeftHintLayout, View.GONE);
    UIUtils.setViewVisibility(this.swipeRightHintLayout, View.GONE);
    UIUtils.setViewVisibility(this.userInfoLayerGuide, View.GONE);
  }
  
  public final void showHorizontalGuide()
  {
    String prefix;
    // Type 5 selects the feed-card preferences file, and any other type selects the tab file.
    if (this.detailHolder.type == 5L) {
      prefix = "tt_lite_feed_card_";
    } else {
      prefix = "tt_lite_tab_";
    }
    // The shown flag is saved before any animation starts, so the guide counts as shown even if a
    // touch dismisses it at once; apply() writes in the background.
    SharedPreferences.Editor editor = AbsApplication.getInst().getSharedPreferences(prefix + "slide_horizontal", Context.MODE_PRIVATE).edit();
    editor.putBoolean("has_show", true);
    editor.apply();
    // Half-transparent black dims the page behind the hint.
    this.swipeLeftHintLayout.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7f000000")));
    UIUtils.setViewVisibility(this.swipeLeftHintLayout, View.VISIBLE);
    ObjectAnimator guideFadeIn = ObjectAnimator.ofFloat(this.horizontalSlideGuide, View.ALPHA, new float[] { 0.0F, 1.0F });
    guideFadeIn.setInterpolator(new LinearInterpolator());
    guideFadeIn.setDuration(120L);
    ObjectAnimator rotation = ObjectAnimator.ofFloat(this.horizontalSlideHandOne, View.ROTATION, new float[] { 20.0F, -20.0F });
    rotation.setDuration(1000L);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      rotation.setInterpolator(this.pathInterpolator);
    }
    rotation.addListener(new HorizontalHandAnimListener(this));
    float translationX = this.horizontalSlideHandOne.getTranslationX();
    ObjectAnimator translation = ObjectAnimator.ofFloat(this.horizontalSlideHandOne, View.TRANSLATION_X, new float[] { UIUtils.dip2Px(getContext(), 40.0F) + translationX, translationX - UIUtils.dip2Px(getContext(), 40.0F) });
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      translation.setInterpolator(this.pathInterpolator);
    }
    translation.setDuration(1000L);
    ObjectAnimator handFadeIn = ObjectAnimator.ofFloat(this.horizontalSlideHandOne, View.ALPHA, new float[] { 0.0F, 1.0F });
    handFadeIn.setInterpolator(new LinearInterpolator());
    handFadeIn.setDuration(120L);
    // The fade-out waits 880 ms and lasts 120 ms, so it ends at the 1000 ms mark together with the
    // rotation and slide.
    ObjectAnimator handFadeOut = ObjectAnimator.ofFloat(this.horizontalSlideHandOne, View.ALPHA, new float[] { 1.0F, 0.0F });
    handFadeOut.setInterpolator(new LinearInterpolator());
    handFadeOut.setStartDelay(880L);
    handFadeOut.setDuration(120L);
    AnimatorSet handSet = new AnimatorSet();
    handSet.play(rotation).with(translation).with(handFadeIn).with(handFadeOut);
    // The hand starts 280 ms in, after the guide's 120 ms fade-in has finished.
    handSet.setStartDelay(280L);
    AnimatorSet guideSet = new AnimatorSet();
    guideSet.play(guideFadeIn).with(handSet);
    guideSet.start();
  }
  
  // A touch while a hint is showing dismisses the guide and consumes the event.
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    boolean handled = true;
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      // Touches while no hint is visible, and every action other than down, go to the children as
      // usual.
      if (!UIUtils.isViewVisible(this.swipeLeftHintLayout) && !UIUtils.isViewVisible(this.swipeRightHintLayout)
          && !UIUtils.isViewVisible(this.userInfoLayerGuide)) {
        break;
      }
      if (this.listener != null) {
        this.listener.onGuideComplete();
        // The flag is set only when a listener exists, which matches the end listeners, since they
        // read it only in that case.
        this.dismissRequested = true;
      }
      hideHints();
      // Returning true without calling super keeps this down event from reaching any child view.
      return handled;
    default:
      break;
    }
    handled = super.dispatchTouchEvent(event);
    return handled;
  }
  
  public void setAnimatorListener(GuideListener listener)
  {
    this.listener = listener;
  }
  
  public interface GuideListener
  {
    void onGuideComplete();
  }
}
