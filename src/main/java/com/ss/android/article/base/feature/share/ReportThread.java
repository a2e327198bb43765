/*
 * Runs in the background to post a content report as gzip-compressed JSON and tell a Handler the
 * outcome. The constructors only store the item identity and optional extras. run builds the
 * payload, switches to the video report url when a video id is present, posts it and checks the
 * API result. Success sends message 1034; any other outcome sends message 1035 with an error code
 * in arg1.
 */
package com.ss.android.article.base.feature.share;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.AbsApiThread;
import com.ss.android.model.ItemIdentity;
import com.ss.android.newmedia.ApiConstants;

import org.json.JSONObject;

public final class ReportThread
  extends AbsApiThread
{
  private final Context context;
  private final Handler handler;
  private int reportType;
  private String filterWord;
  private ItemIdentity itemIdentity;
  private String html;
  private long adId;
  private String videoId;
  
  public ReportThread(Context anyContext, Handler resultHandler, int type, ItemIdentity item)
  {
    this(anyContext, resultHandler, type, null, item, null, 0L, null);
  }
  
  public ReportThread(Context anyContext, Handler resultHandler, int type, String reportContent, ItemIdentity item, String reportHtml, long reportAdId, String reportVideoId)
  {
    // Keeps the application context only, so the thread holds no reference to the caller's
    // activity.
    context = (anyContext != null ? anyContext.getApplicationContext() : null);
    handler = resultHandler;
    reportType = type;
    filterWord = reportContent;
    itemIdentity = item;
    html = reportHtml;
    adId = reportAdId;
    videoId = reportVideoId;
  }
  
  @Override
  public final void run()
  {
    // error code sent with message 1035
    int errorCode = 17;
    try
    {
      // A missing identity or a group id of 0 or less skips the network call and reports 18.
      if ((itemIdentity != null) && (itemIdentity.mGroupId > 0L))
      {
        JSONObject payload = new JSONObject();
        payload.put("group_id", itemIdentity.mGroupId);
        payload.put("item_id", itemIdentity.mItemId);
        payload.put("aggr_type", itemIdentity.mAggrType);
        payload.put("report_type", reportType);
        payload.put("ad_id", adId);
        if (!StringUtils.isEmpty(filterWord)) {
          payload.put("report_content", filterWord);
        }
        if (!StringUtils.isEmpty(html)) {
          payload.put("html", html);
        }
        String url = ApiConstants.feedbackReportJsonUrl;
        // A non-empty video id adds video_id and sends the request to the video report url instead
        // of the feedback one.
        if (!StringUtils.isEmpty(videoId))
        {
          payload.put("video_id", videoId);
          url = ApiConstants.videoReportUrl;
        }
        String response = com.ss.android.common.util.NetworkUtils.executePost(-1, url, payload.toString().getBytes(), NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
        if (!StringUtils.isEmpty(response))
        {
          // isApiSuccess comes from AbsApiThread and judges the parsed response object.
          if (!isApiSuccess(new JSONObject(response)))
          {
            Logger.w("ReportThread", "report error " + response);
          }
          else
          {
            if (handler != null)
            {
              handler.sendEmptyMessage(1034);
              return;
            }
            errorCode = 18;
          }
        }
      }
      else
      {
        errorCode = 18;
      }
    }
    catch (Throwable t)
    {
      // Any throwable, including a response that is not valid JSON, is turned into an error code
      // by checkApiException.
      errorCode = NightModeColorFilter.checkApiException(context, t);
    }
    if (handler != null)
    {
      Message message = handler.obtainMessage(1035);
      message.arg1 = errorCode;
      handler.sendMessage(message);
    }
  }
}
