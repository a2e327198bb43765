package com.ss.android.video;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.share.AutoPlayManager;

final class AutoPlayTouchListener
  implements View.OnTouchListener
{
  private MediaViewLayout layout;

  AutoPlayTouchListener(MediaViewLayout paramMediaViewLayout)
  {
    this.layout = paramMediaViewLayout;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Only ACTION_UP acts. Every event is consumed, because the method always returns true.
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
    {
      boolean bool = !StringUtils.equal(this.layout.autoplayTimeTip.getText().toString(), this.layout.appContext.getString(R.string.will_play_next));
      if (!this.layout.cellMode)
      {
        AutoPlayManager localAutoPlayManager2 = this.layout.callback.getVideoAutoPlayHelperDetail();
        if (localAutoPlayManager2 != null)
          localAutoPlayManager2.reportCancelRelated(this.layout.appContext, this.layout.fullScreen, bool);
        MediaViewLayout localMediaViewLayout2 = this.layout;
        // When an end cover is visible, auto play is stopped and the new cover is shown.
        if ((!localMediaViewLayout2.cellMode) && ((localMediaViewLayout2.isAutoplayCoverVisible()) || (localMediaViewLayout2.isFullscreenCoverVisible())))
        {
          if (localMediaViewLayout2.hasCallback())
          {
            AutoPlayManager localAutoPlayManager1 = localMediaViewLayout2.callback.getVideoAutoPlayHelperDetail();
            if (localAutoPlayManager1 != null)
              localAutoPlayManager1.stopAutoPlayOnQuit(localMediaViewLayout2.appContext);
          }
          localMediaViewLayout2.dismissAllEndCover();
          localMediaViewLayout2.showNewCover(localMediaViewLayout2.endCoverModel);
        }
      }
      // The covers are dismissed on every up, whatever the mode.
      this.layout.dismissAllEndCover();
    }
    return true;
  }
}
