/*
 * Handles a click on the next-episode option of the fullscreen end cover. It notes whether the
 * fullscreen tip differs from "will play next" and dismisses the end covers. Outside cell mode,
 * and with a callback, it reports the click to the auto-play manager and then passes the callback
 * to the manager's completion handling.
 */
package com.ss.android.video;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.share.AutoPlayManager;

final class NextEpisodeClickListener
  implements View.OnClickListener
{
  private MediaViewLayout layout;

  NextEpisodeClickListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final void onClick(View view)
  {
    boolean bool = !StringUtils.equal(this.layout.fullscreenTimeTip.getText().toString(), this.layout.appContext.getString(R.string.will_play_next));
    this.layout.dismissAllEndCover();
    if ((this.layout.hasCallback()) && (!this.layout.cellMode))
    {
      AutoPlayManager localAutoPlayManager = this.layout.callback.getVideoAutoPlayHelperDetail();
      // Both the report and the completion call are skipped when the callback returns no manager.
      if (localAutoPlayManager != null)
      {
        // The third argument is false on every click from this listener.
        localAutoPlayManager.reportClickRelated(this.layout.appContext, this.layout.fullScreen, false, bool);
        localAutoPlayManager.onVideoCompleted(this.layout.callback);
      }
    }
  }
}
