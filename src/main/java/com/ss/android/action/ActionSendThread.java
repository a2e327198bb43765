package com.ss.android.action;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.Logger;
import com.ss.android.account.AccountSession;
import com.ss.android.common.AbsApiThread;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.ItemAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-shot thread that posts a single V3 action and reports the outcome to resultHandler.
 */
public final class ActionSendThread extends AbsApiThread
{
  private Context appContext;
  private final Handler resultHandler;
  private ItemAction actionData;

  public ActionSendThread(Context paramContext, Handler paramHandler, ItemAction paramItemAction)
  {
    super("ActionThreadV3");
    // The application context is kept so the thread does not hold an Activity.
    this.appContext = paramContext.getApplicationContext();
    this.resultHandler = paramHandler;
    this.actionData = paramItemAction;
  }

  /**
   * Returns false with no context, no network or an empty array. Any throwable or empty response
   * also counts as failure.
   */
  private boolean sendActions(JSONArray paramJSONArray)
  {
    boolean bool = false;
    if ((this.appContext != null) && (NetworkUtils.isNetworkAvailable(this.appContext)) && (paramJSONArray.length() > 0))
    {
      JSONObject localJSONObject = new JSONObject();
      try
      {
        localJSONObject.put("actions", paramJSONArray);
        JSONObject localJSONObject2 = AppLog.getInstance(this.appContext).getTimeSync();
        if (localJSONObject2 != null)
          localJSONObject.put("time_sync", localJSONObject2);
        // The JSON is sent as UTF-8 bytes, gzip-compressed, with a JSON content type.
        byte[] arrayOfByte = localJSONObject.toString().getBytes("UTF-8");
        String str = NetworkUtils.executePost(-1, AccountSession.batchActionUrl, arrayOfByte, com.bytedance.common.utility.NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
        if ((str != null) && (str.length() != 0))
        {
          JSONObject localJSONObject1 = new JSONObject(str);
          bool = isApiSuccess(localJSONObject1);
        }
      }
      catch (Throwable localThrowable)
      {
        Logger.e("ActionThreadV3", "throwable in doSendActionsV3 : " + localThrowable.toString());
      }
    }
    return bool;
  }

  @Override
  public final void run()
  {
    Logger.i("ActionThreadV3", "start ActionThreadV3");
    // An invalid or null action sends no request and posts no message.
    if ((this.actionData != null) && (this.actionData.isValid()))
    {
      JSONArray localJSONArray = new JSONArray();
      JSONObject localJSONObject = new JSONObject();
      try
      {
        localJSONObject.put("action", this.actionData.action);
        localJSONObject.put("type", this.actionData.actionType);
        localJSONObject.put("id", this.actionData.item.mGroupId);
        localJSONObject.put("item_id", this.actionData.item.mItemId);
        localJSONObject.put("aggr_type", this.actionData.item.mAggrType);
        // Integer division turns milliseconds into seconds, for example 1699999 becomes 1699.
        localJSONObject.put("timestamp", this.actionData.sourceId / 1000L);
        if (this.actionData.isDislike())
          localJSONObject.put("filter_words", this.actionData.filterWords);
        if (this.actionData.isSpecialType())
          localJSONObject.put("extra", this.actionData.extra);
        // Type 3 actions also carry ad_id and an ad_extra object.
        if (this.actionData.actionType == 3)
        {
          localJSONObject.put("ad_id", this.actionData.adId);
          JSONObject localJSONObject2 = new JSONObject();
          localJSONObject2.put("clicked", this.actionData.clicked);
          localJSONObject2.put("log_extra", this.actionData.logExtra);
          localJSONObject.put("ad_extra", localJSONObject2);
        }
        localJSONArray.put(localJSONObject);
      }
      catch (JSONException localJSONException)
      {
        Logger.e("ActionThreadV3", "exception in sendActionV3 : " + localJSONException.toString());
        Logger.i("ActionThreadV3", "stop ActionThreadV3");
        // If the payload cannot be built, no result message is posted.
        return;
      }
      // 1005 means success and 1006 means failure. The message obj is the action itself.
      int i = sendActions(localJSONArray) ? 1005 : 1006;
      if (this.resultHandler != null)
      {
        Message localMessage = this.resultHandler.obtainMessage(i, this.actionData);
        this.resultHandler.sendMessage(localMessage);
      }
    }
    Logger.i("ActionThreadV3", "stop ActionThreadV3");
  }
}
