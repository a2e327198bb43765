/*
 * Records a digg on the held header for every click, whatever the clicked view, by calling
 * handleDiggClick(true).
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

final class DiggClickListener
  implements View.OnClickListener
{
  private VideoDetailHeader controller;
  
  DiggClickListener(VideoDetailHeader paramVideoDetailHeader)
  {
    this.controller = paramVideoDetailHeader;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.controller.handleDiggClick(true);
  }
}
