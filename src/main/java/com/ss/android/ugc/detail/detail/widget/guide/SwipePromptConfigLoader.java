/*
 * Fills one shared SwipeStrongPromptConfig from the A/B settings JSON when this class is first
 * loaded; any key missing from the JSON takes the default given beside it.
 */
package com.ss.android.ugc.detail.detail.widget.guide;

import com.ss.android.article.base.app.ArticleAppData;

import org.json.JSONObject;

public final class SwipePromptConfigLoader
{
  public static final SwipeStrongPromptConfig config = new SwipeStrongPromptConfig();
  
  static
  {
    // Read only once, in the static initializer.
    JSONObject prompt = ArticleAppData.getInstance().getAbSettings().getTTHuoshanSwipeStrongPrompt();
    config.showAfterDelay = prompt.optInt("show_after_delay", 10);
    config.showAfterLoopCount = prompt.optInt("show_after_loop_count", 1);
    config.promptPerVideoCount = prompt.optInt("prompt_per_video_count", 1);
    config.consecutiveClickPlayThreshold = prompt.optInt("consecutive_click_play_threshold", 10);
    config.style = prompt.optInt("style", 0);
  }
}
