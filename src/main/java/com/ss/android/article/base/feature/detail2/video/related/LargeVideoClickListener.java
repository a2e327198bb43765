/*
 * Handles a tap on a related-video entry by reading the related video's ids, open URL and outer
 * schema from the ArticleInfo given at construction, then launching one target from the owner
 * view's activity. The first usable target wins: an installed outer schema, then the open URL,
 * then the in-app detail page.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.content.Intent;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;

final class LargeVideoClickListener
  implements View.OnClickListener
{
  private VideoDetailRelatedView owner;
  /**
   * Only the reference is fixed; its fields are read on each click, so the values current at tap
   * time are used.
   */
  private ArticleInfo article;

  LargeVideoClickListener(VideoDetailRelatedView relatedView, ArticleInfo articleInfo)
  {
    owner = relatedView;
    article = articleInfo;
  }

  @Override
  public final void onClick(View view)
  {
    if (article != null)
    {
      VideoDetailRelatedView relatedView = owner;
      long groupId = article.relatedVideoGroupId;
      long itemId = article.relatedVideoItemId;
      int aggrType = article.relatedVideoAggrType;
      long fromGroupId = article.groupId;
      String openUrl = article.relatedVideoOpenUrl;
      String outerSchema = article.relatedVideoOuterSchema;
      // Does nothing unless both the target and the current group ids are positive.
      if (groupId > 0L && fromGroupId > 0L)
      {
        try
        {
          // This runs before any launch branch is chosen, for every click that passes the id
          // check; if it throws, nothing is launched.
          android.arch.a.a.c.c(relatedView.activity, "detail", "click_large_video");
          // A non-empty outer schema with the app named in the call installed takes priority and
          // ends the click. Otherwise an open URL is tried, then the in-app detail page.
          if (!StringUtils.isEmpty(outerSchema))
          {
            boolean installed = AppUtil.isAppInstalled(relatedView.activity, "com.youku.phone", outerSchema);
            if (installed)
            {
              AppUtil.startAdsAppActivity(relatedView.activity, outerSchema);
              android.arch.a.a.c.c(relatedView.activity, "detail", "enter_youku");
              return;
            }
          }

          if (!StringUtils.isEmpty(openUrl))
          {
            // The open URL is passed through tryConvertScheme before launching, and this branch
            // never opens the in-app detail page.
            AppUtil.startAdsAppActivity(relatedView.activity, AdsAppBaseActivity.tryConvertScheme(openUrl));
          }
          else
          {
            // Used when there is neither an installed outer schema nor an open URL. The in-app
            // page gets the extras NewDetailActivity.start also sets, plus detail_source to mark
            // the related click and from_gid for the current group.
            Intent intent = new Intent(relatedView.activity, NewDetailActivity.class);
            intent.putExtra("view_single_id", true);
            intent.putExtra("group_id", groupId);
            intent.putExtra("item_id", itemId);
            intent.putExtra("aggr_type", aggrType);
            intent.putExtra("detail_source", "click_related");
            if (fromGroupId > 0L)
              intent.putExtra("from_gid", fromGroupId);

            relatedView.activity.startActivity(intent);
          }
        }
        catch (Throwable throwable)
        {
          // Any throwable from these calls is printed and swallowed, so a failed launch simply
          // ends the click.
          throwable.printStackTrace();
        }
      }
    }
  }
}
