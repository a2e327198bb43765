/*
 * Handles touches on the autoplay end cover of a MediaViewLayout. On finger up it reports the
 * cancel to the auto-play manager. When an end cover is showing, it also stops auto-play and swaps
 * the end covers for the new cover. It then dismisses all end covers. Every touch is consumed.
 */
package com.ss.android.video;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.share.AutoPlayManager;

final class AutoPlayTouchListener
  implements View.OnTouchListener
{
  private MediaViewLayout layout;

  AutoPlayTouchListener(MediaViewLayout layout)
  {
    this.layout = layout;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_UP)
    {
      // True when the autoplay tip shows anything other than the "will play next" text.
      boolean autoPlay = !StringUtils.equal(this.layout.autoplayTimeTip.getText().toString(), this.layout.appContext.getString(R.string.will_play_next));
      if (!this.layout.cellMode)
      {
        AutoPlayManager autoPlayManager = this.layout.callback.getVideoAutoPlayHelperDetail();
        if (autoPlayManager != null)
          autoPlayManager.reportCancelRelated(this.layout.appContext, this.layout.fullScreen, autoPlay);
        MediaViewLayout localMediaViewLayout2 = this.layout;
        // This block runs only outside cell mode, and only when the autoplay cover or the
        // fullscreen cover is visible.
        if ((!localMediaViewLayout2.cellMode) && ((localMediaViewLayout2.isAutoplayCoverVisible()) || (localMediaViewLayout2.isFullscreenCoverVisible())))
        {
          if (localMediaViewLayout2.hasCallback())
          {
            AutoPlayManager coverAutoPlayManager = localMediaViewLayout2.callback.getVideoAutoPlayHelperDetail();
            if (coverAutoPlayManager != null)
              coverAutoPlayManager.stopAutoPlayOnQuit(localMediaViewLayout2.appContext);
          }
          localMediaViewLayout2.dismissAllEndCover();
          localMediaViewLayout2.showNewCover(localMediaViewLayout2.endCoverModel);
        }
      }
      // This runs on every up, so the covers close in cell mode too.
      this.layout.dismissAllEndCover();
    }
    return true;
  }
}
