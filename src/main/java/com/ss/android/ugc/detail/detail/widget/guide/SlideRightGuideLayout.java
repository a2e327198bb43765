/*
 * Overlay that holds the right-swipe guide. RightGuideRepeatListener shows the root layout and,
 * when its animation ends, posts message 16 through the main-looper handler. handleMsg then calls
 * hideGuide, which saves the current time to shared preferences and fades the root out over 100
 * ms. RightGuideHideListener finally sets the root to GONE.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.image.AsyncImageView;
import com.ss.android.ugc.detail.R;

public class SlideRightGuideLayout
  extends RelativeLayout
  implements WeakHandler.IHandler
{
  /**
   * Bound to the main looper, so handleMsg, and with it hideGuide, runs on the UI thread.
   */
  public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
  /**
   * Offset of the swipe layout, captured right after inflation and before any animation moves it.
   */
  public float initialTranslationX;
  public View swipeRightLayout;
  public AsyncImageView swipeImage;
  View rootLayout;
  
  public SlideRightGuideLayout(Context context)
  {
    this(context, null);
  }
  
  public SlideRightGuideLayout(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public SlideRightGuideLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    View view = inflate(getContext(), R.layout.detail_slide_guide_layout, this);
    this.rootLayout = view.findViewById(R.id.swipe_right_guide_root_layout);
    this.swipeRightLayout = view.findViewById(R.id.swipe_right_guide_layout);
    this.swipeImage = ((AsyncImageView)view.findViewById(R.id.swipe_image_right_guide));
    this.initialTranslationX = this.swipeRightLayout.getTranslationX();
  }
  
  public final void hideGuide()
  {
    long now = System.currentTimeMillis();
    Context context = AbsApplication.getInst();
    android.arch.a.a.c.H = "tt_lite_tab_slide_guide_right_horizontal";
    SharedPreferences.Editor editor = context.getSharedPreferences(android.arch.a.a.c.H, Context.MODE_PRIVATE).edit();
    // The hide time is stored in milliseconds under slide_right_interval, before the fade starts.
    editor.putLong("slide_right_interval", now);
    SharedPrefsEditorCompat.apply(editor);
    // The fade runs from full to zero alpha; RightGuideRepeatListener sets alpha back to 1 the
    // next time the guide shows.
    ObjectAnimator animator = ObjectAnimator.ofFloat(this.rootLayout, View.ALPHA, new float[] { 1.0F, 0.0F });
    animator.setInterpolator(new LinearInterpolator());
    animator.setDuration(100L);
    animator.addListener(new RightGuideHideListener(this));
    animator.start();
  }
  
  public View getSwipeRightRootView()
  {
    return this.rootLayout;
  }
  
  // Message 16 is posted by RightGuideRepeatListener to hide the guide after a delay.
  @Override
  public void handleMsg(Message message)
  {
    switch (message.what)
    {
    case 16:
      hideGuide();
      break;
    default:
      break;
    }
  }
}
