/*
 * Routes clicks on the video detail header's views to actions on the VideoDetailHeader it holds,
 * choosing one branch by view id. The digg, bury, fold, author and subscribe branches act on the
 * header itself. The cover play, close, reward, partner and share branches go through the header's
 * clickHandler and its videoDetail, and do nothing when clickHandler is null.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import com.ss.android.common.util.ToastUtils;
import android.view.View;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.detail2.view.NewDetailActivity;
import com.ss.android.article.base.feature.pgc.PgcActivity;
import com.ss.android.article.base.feature.video.IVideoController;
import com.ss.android.common.callback.CallbackCenter;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.detail.R;
import com.ss.android.newmedia.util.AppUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class ActionClickListener
  implements View.OnClickListener
{
  private VideoDetailHeader controller;
  
  ActionClickListener(VideoDetailHeader paramVideoDetailHeader)
  {
    this.controller = paramVideoDetailHeader;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Posted before the id check, so it goes out for every click on a view using this listener,
    // even one whose id matches no branch.
    CallbackCenter.notifyCallback(IVideoController.STOP_END_COVER);
    int i = view.getId();
    if (i == R.id.digg_layout)
    {
      // The flag separates digg (true) from bury (false, below), which share one handler.
      this.controller.handleDiggClick(true);
    }
    else if (i == R.id.bury_layout)
    {
      this.controller.handleDiggClick(false);
    }
    else if ((i == R.id.expand_btn) || (i == R.id.video_title))
    {
      // Toggles only when the expand button exists and is visible, so a tap on the title does
      // nothing while the button is hidden.
      if ((this.controller.expandButton != null) && (this.controller.expandButton.getVisibility() == View.VISIBLE))
      {
        // The event name comes from the state before the toggle: a collapsed header logs
        // "detail_unfold_content" and then expands.
        this.controller.sendEvent(!this.controller.expanded ? "detail_unfold_content" : "detail_fold_content");
        this.controller.setExpanded(!this.controller.expanded);
      }
    }
    else if ((i == R.id.pgc_name) || (i == R.id.pgc_avatar))
    {
      // Needs a positive media id and a loaded videoItem; otherwise neither the author page opens
      // nor the event is sent.
      if ((this.controller.pgcInfo != null) && (this.controller.pgcInfo.mediaId > 0L) && (this.controller.videoItem != null))
      {
        PgcActivity.start(this.controller.context, this.controller.pgcInfo.mediaId, this.controller.videoItem.mItemId, "video_article_top_author");
        this.controller.sendEvent("detail_enter_pgc");
      }
    }
    else if (i == R.id.subscribe_btn)
    {
      VideoDetailHeader.toggleSubscribe(this.controller);
    }
    else if (i == R.id.cover_play_icon)
    {
      if (this.controller.clickHandler != null)
      {
        VideoDetailHeader.ActionHandler handler = this.controller.clickHandler;
        // The toast only reports that the network is down; the condition below checks the network
        // again, so offline taps never start playback.
        if (!NetworkUtils.isNetworkAvailable(handler.videoDetail.getContext())) ToastUtils.showToast(handler.videoDetail.getContext(), R.string.network_unavailable);
        // A null videoController counts as not playing, so playback starts on a first tap; a tap
        // while a video plays is ignored.
        if ((handler.videoDetail.videoController == null || !handler.videoDetail.videoController.isVideoPlaying()) && (NetworkUtils.isNetworkAvailable(handler.videoDetail.getContext()))) {
          handler.videoDetail.startPlay();
        }
      }
    }
    else if (i == R.id.cover_back_btn)
    {
      if (this.controller.clickHandler != null)
      {
        VideoDetailHeader.ActionHandler handler = this.controller.clickHandler;
        // A JSONException is swallowed here, so closePage below still runs even if building the
        // extra data fails.
        try
        {
          JSONObject localJSONObject = new JSONObject();
          localJSONObject.put("enter_from", handler.videoDetail.getEnterFrom());
          android.arch.a.a.c.a(handler.videoDetail.context, "detail", "page_close_button", handler.videoDetail.groupId, 0L, localJSONObject);
        }
        catch (JSONException localJSONException) {}
        handler.videoDetail.closePage();
      }
    }
    else if (i == R.id.praise_btn)
    {
      if (this.controller.clickHandler != null)
      {
        VideoDetailHeader.ActionHandler handler = this.controller.clickHandler;
        // An empty or null rewardsOpenUrl leaves the tap without effect.
        if (!StringUtils.isEmpty(handler.videoDetail.rewardsOpenUrl)) {
          AppUtil.startAdsAppActivity((NewDetailActivity)handler.videoDetail.getActivity(), handler.videoDetail.rewardsOpenUrl);
        }
      }
    }
    else if (i == R.id.third_partner_image_view)
    {
      if (this.controller.clickHandler != null) {
        this.controller.clickHandler.videoDetail.openThirdPartner(false);
      }
    }
    else if (i == R.id.video_share_wechat)
    {
      if (this.controller.clickHandler != null) {
        // Each share button passes its own code to reportCentreButtonShown: 2 here, 1 for moment
        // and 3 for QQ.
        this.controller.clickHandler.reportCentreButtonShown(2);
      }
    }
    else if (i == R.id.video_share_moment)
    {
      if (this.controller.clickHandler != null) {
        this.controller.clickHandler.reportCentreButtonShown(1);
      }
    }
    else if ((i == R.id.video_share_qq) && (this.controller.clickHandler != null))
    {
      // The clickHandler null check sits in the else-if condition, so a QQ tap with no handler
      // falls through and does nothing.
      this.controller.clickHandler.reportCentreButtonShown(3);
    }
  }
}
