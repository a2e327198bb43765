/*
 * Handles a click on the download button by starting the layout's download with listener id 2.
 * Nothing happens while the layout has no download handler.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

final class DownloadClickListener
  implements View.OnClickListener
{
  private DetailAdGroupPicLayout owner;

  DownloadClickListener(DetailAdGroupPicLayout layout)
  {
    this.owner = layout;
  }

  @Override
  public final void onClick(View view)
  {
    if (this.owner.downloadHandler != null)
      this.owner.downloadHandler.startDownload(2);
  }
}
