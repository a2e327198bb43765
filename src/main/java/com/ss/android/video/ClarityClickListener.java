/*
 * Handles a click on one clarity option. The view's tag supplies the MediaTrack, which becomes the
 * selected item and the saved default clarity. The clarity button then shows the name given at
 * construction.
 */
package com.ss.android.video;

import android.view.View;

import com.ss.android.article.base.feature.video.VideoClarityHelper;

final class ClarityClickListener
  implements View.OnClickListener
{
  private String clarityName;
  private MediaViewLayout layout;

  ClarityClickListener(MediaViewLayout paramMediaViewLayout, String paramString)
  {
    this.layout = paramMediaViewLayout;
    this.clarityName = paramString;
  }

  @Override
  public final void onClick(View view)
  {
    // A view without a MediaTrack tag does nothing.
    if ((view.getTag() instanceof com.ss.ttvideoengine.model.MediaTrack))
    {
      com.ss.ttvideoengine.model.MediaTrack localTrack = (com.ss.ttvideoengine.model.MediaTrack)view.getTag();
      if (localTrack != null)
      {
        this.layout.setSelectClarityItem(localTrack, view);
        VideoClarityHelper.setDefaultVideoClarity(VideoClarityHelper.getClarity(localTrack.definition));
        this.layout.clarityButton.setText(this.clarityName);
      }
    }
  }
}
