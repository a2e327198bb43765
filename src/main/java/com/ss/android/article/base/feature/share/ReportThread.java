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

/**
 * Posts one content report and answers through the handler: 1034 on success, or 1035 with an error
 * code in arg1. run() does the network call on whatever thread invokes it.
 */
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
  
  public ReportThread(Context paramContext, Handler paramHandler, int paramInt, ItemIdentity paramItemIdentity)
  {
    this(paramContext, paramHandler, paramInt, null, paramItemIdentity, null, 0L, null);
  }
  
  public ReportThread(Context paramContext, Handler paramHandler, int paramInt, String paramString1, ItemIdentity paramItemIdentity, String paramString2, long paramLong, String paramString3)
  {
    // Only the application context is kept, so an activity passed in is not held by the report.
    context = (paramContext != null ? paramContext.getApplicationContext() : null);
    handler = paramHandler;
    reportType = paramInt;
    filterWord = paramString1;
    itemIdentity = paramItemIdentity;
    html = paramString2;
    adId = paramLong;
    videoId = paramString3;
  }
  
  @Override
  public final void run()
  {
    // error code sent with message 1035
    int i = 17;
    try
    {
      // Items without a positive group id are never sent and end with 1035 and code 18.
      if ((itemIdentity != null) && (itemIdentity.mGroupId > 0L))
      {
        JSONObject localObject = new JSONObject();
        localObject.put("group_id", itemIdentity.mGroupId);
        localObject.put("item_id", itemIdentity.mItemId);
        localObject.put("aggr_type", itemIdentity.mAggrType);
        localObject.put("report_type", reportType);
        localObject.put("ad_id", adId);
        if (!StringUtils.isEmpty(filterWord)) {
          localObject.put("report_content", filterWord);
        }
        if (!StringUtils.isEmpty(html)) {
          localObject.put("html", html);
        }
        String url = ApiConstants.feedbackReportJsonUrl;
        // A non-empty videoId adds video_id and switches the endpoint to the video report url.
        if (!StringUtils.isEmpty(videoId))
        {
          localObject.put("video_id", videoId);
          url = ApiConstants.videoReportUrl;
        }
        String response = com.ss.android.common.util.NetworkUtils.executePost(-1, url, localObject.toString().getBytes(), NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
        if (!StringUtils.isEmpty(response))
        {
          // A response that parses but is not an API success keeps code 17, as does an empty
          // response. Non-JSON text throws into the catch.
          if (!isApiSuccess(new JSONObject(response)))
          {
            Logger.w("ReportThread", "report error " + response);
          }
          else
          {
            if (handler != null)
            {
              // Returning here keeps 1035 from following the success message.
              handler.sendEmptyMessage(1034);
              return;
            }
            i = 18;
          }
        }
      }
      else
      {
        i = 18;
      }
    }
    catch (Throwable localThrowable)
    {
      // Any exception, including JSON and network errors, is mapped to a code by
      // checkApiException.
      i = NightModeColorFilter.checkApiException(context, localThrowable);
    }
    if (handler != null)
    {
      Message message = handler.obtainMessage(1035);
      message.arg1 = i;
      handler.sendMessage(message);
    }
  }
}
