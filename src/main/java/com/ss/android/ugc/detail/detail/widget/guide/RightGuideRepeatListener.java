/*
 * Shows the right-swipe guide at full opacity when its animation starts. When the animation ends,
 * it posts message 16 to the layout's handler with a five-second delay, and SlideRightGuideLayout
 * then hides the guide.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Message;
import android.view.View;

import com.bytedance.common.utility.UIUtils;

public final class RightGuideRepeatListener
  extends AnimatorListenerAdapter
{
  private SlideRightGuideLayout layout;
  
  public RightGuideRepeatListener(SlideRightGuideLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public final void onAnimationEnd(Animator animator)
  {
    Message message = Message.obtain();
    message.what = 16;
    if (this.layout.handler != null) {
      this.layout.handler.sendMessageDelayed(message, 5000L);
    }
  }
  
  @Override
  public final void onAnimationStart(Animator animator)
  {
    UIUtils.setViewVisibility(this.layout.rootLayout, View.VISIBLE);
    // Alpha is forced back to 1 because hideGuide's fade leaves it at 0.
    this.layout.rootLayout.setAlpha(1.0F);
  }
}
