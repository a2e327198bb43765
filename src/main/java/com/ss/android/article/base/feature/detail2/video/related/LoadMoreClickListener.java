/*
 * Handles a tap on the related-videos "more" row: it has the owning view append the bound
 * article's remaining video cards, then passes the activity and the "video" and
 * "detail_loadmore_relatedVideo" strings to c.c.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.view.View;

import com.ss.android.article.base.feature.detail.model.ArticleInfo;

final class LoadMoreClickListener
  implements View.OnClickListener
{
  private VideoDetailRelatedView owner;
  private ArticleInfo article;

  LoadMoreClickListener(VideoDetailRelatedView relatedView, ArticleInfo articleInfo)
  {
    owner = relatedView;
    article = articleInfo;
  }

  @Override
  public final void onClick(View view)
  {
    owner.bindRelatedVideos(article, true, 0, 0, 0);
    android.arch.a.a.c.c(owner.activity, "video", "detail_loadmore_relatedVideo");
  }
}
