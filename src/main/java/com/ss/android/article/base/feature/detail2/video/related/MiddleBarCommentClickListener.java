/*
 * Forwards a comment tap to the hosting activity's onMiddleBarClick with action 2, source
 * "detail_middle_bar" and the header's icon seat JSON. NewVideoDetailActivity is tested first,
 * then NewDetailActivity; any other context ignores the click.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.detail2.view.NewVideoDetailActivity;

final class MiddleBarCommentClickListener
  implements View.OnClickListener
{
  private VideoDetailHeader controller;
  
  MiddleBarCommentClickListener(VideoDetailHeader paramVideoDetailHeader)
  {
    this.controller = paramVideoDetailHeader;
  }
  
  @Override
  public final void onClick(View view)
  {
    if ((this.controller.context instanceof NewVideoDetailActivity)) {
      ((NewVideoDetailActivity)this.controller.context).onMiddleBarClick(2, "detail_middle_bar", VideoDetailHeader.buildIconSeatJson());
    } else if ((this.controller.context instanceof NewDetailActivity)) {
      ((NewDetailActivity)this.controller.context).onMiddleBarClick(2, "detail_middle_bar", VideoDetailHeader.buildIconSeatJson());
    }
  }
}
