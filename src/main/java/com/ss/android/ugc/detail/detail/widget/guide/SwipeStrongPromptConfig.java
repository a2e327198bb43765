/*
 * Mutable holder for the swipe prompt settings, filled by SwipePromptConfigLoader.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

public final class SwipeStrongPromptConfig
{
  public int consecutiveClickPlayThreshold;
  public int promptPerVideoCount;
  public int showAfterDelay;
  public int showAfterLoopCount;
  public int style;
}
