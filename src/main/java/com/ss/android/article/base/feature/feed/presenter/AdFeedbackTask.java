/*
 * Sends one ad feedback request on a low-priority background thread. run passes the stored
 * context, ad id and action to sendAdFeedback, which chooses the endpoint from the action and
 * tries the request at most twice.
 */
package com.ss.android.article.base.feature.feed.presenter;

import android.content.Context;

import com.bytedance.article.common.pushlog.NightModeColorFilter;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;

public final class AdFeedbackTask extends AbsApiThread
{
  private final String action;
  private final long adId;
  private Context context;

  public AdFeedbackTask(Context context, long adId, String action)
  {
    super(IRequest.Priority.LOW);
    // Only the application context is kept, so a waiting task does not hold on to an activity; a
    // null context stays null.
    this.context = context != null ? context.getApplicationContext() : null;
    this.adId = adId;
    this.action = action;
  }

  private static boolean sendAdFeedback(Context context, long adId, String action)
  {
    boolean sent = false;
    // A null or empty action sends nothing and returns false.
    if (!StringUtils.isEmpty(action))
    {
      for (int i = 0; i < 2; i++)
      {
        try
        {
          ArrayList<NameValuePair> params = new ArrayList<>();
          params.add(new NameValuePair("ad_id", String.valueOf(adId)));
          String url = ArticleApiUrls.AD_DISLIKE;
          // Any action other than exactly "undislike", including an unknown string, goes to the
          // dislike endpoint.
          if ("undislike".equals(action))
            url = ArticleApiUrls.AD_UNDISLIKE;
          // Any non-empty response body counts as success and ends the loop at once.
          if (!StringUtils.isEmpty(NetworkUtils.executePost(20480, url, params)))
            return true;
        }
        catch (Throwable throwable)
        {
          // The context is used to turn the failure into an API error code, which the check below
          // uses to choose between a second attempt and giving up.
          int errorCode = NightModeColorFilter.checkApiException(context, throwable);
          // only error codes 13 and 14 lead to a retry
          if (errorCode != 13 && errorCode != 14)
            return sent;
        }
      }
    }
    return sent;
  }

  @Override
  public final void run()
  {
    sendAdFeedback(this.context, this.adId, this.action);
  }
}
