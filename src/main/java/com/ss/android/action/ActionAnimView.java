/*
 * Shows a text view that plays an exit animation once and then hides itself. playExitAnimation
 * makes the view visible and starts the animation, and the overridden onAnimationEnd sets it back
 * to invisible when the animation finishes. If the animation resource fails to load, the field
 * stays null and playExitAnimation does nothing.
 */
package com.ss.android.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

public class ActionAnimView extends TextView
{
  private Animation exitAnimation;

  public ActionAnimView(Context context)
  {
    super(context);
    // Only this constructor starts the view hidden; the other two keep whatever visibility the
    // layout gives.
    onAnimationEnd();
    try
    {
      this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.action_exit);
      return;
    }
    catch (Exception e)
    {
      this.exitAnimation = null;
    }
  }

  public ActionAnimView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    try
    {
      this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.action_exit);
      return;
    }
    catch (Exception e)
    {
      this.exitAnimation = null;
    }
  }

  public ActionAnimView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    try
    {
      this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.action_exit);
      return;
    }
    catch (Exception e)
    {
      this.exitAnimation = null;
    }
  }

  public final void playExitAnimation()
  {
    if (this.exitAnimation != null)
    {
      // Clearing and resetting first lets a second call restart the animation from its beginning
      // rather than continue a running one.
      clearAnimation();
      this.exitAnimation.reset();
      setVisibility(VISIBLE);
      startAnimation(this.exitAnimation);
    }
  }

  @Override
  protected void onAnimationEnd()
  {
    setVisibility(INVISIBLE);
  }
}
