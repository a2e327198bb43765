/*
 * On a click on the fullscreen end cover outside cell mode, reports the cancel to the auto-play
 * manager, runs the callback's fullscreen-back handling and shows the new cover. In every mode the
 * end covers are then dismissed.
 */
package com.ss.android.video;

import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.share.AutoPlayManager;

final class EndCoverClickListener
  implements View.OnClickListener
{
  private MediaViewLayout layout;

  EndCoverClickListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final void onClick(View view)
  {
    // True when the fullscreen tip differs from the "will play next" text.
    boolean bool = !StringUtils.equal(this.layout.fullscreenTimeTip.getText().toString(), this.layout.appContext.getString(R.string.will_play_next));
    if (!this.layout.cellMode)
    {
      AutoPlayManager localAutoPlayManager = this.layout.callback.getVideoAutoPlayHelperDetail();
      if (localAutoPlayManager != null)
        localAutoPlayManager.reportCancelRelated(this.layout.appContext, this.layout.fullScreen, bool);
      this.layout.callback.handleFullScreenBackClick(this.layout, view);
      this.layout.showNewCover(this.layout.endCoverModel);
    }
    this.layout.dismissAllEndCover();
  }
}
