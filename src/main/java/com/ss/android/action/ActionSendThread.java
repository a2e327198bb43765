/*
 * Sends one V3 item action to the batch action endpoint on a background thread. run builds a
 * single JSON entry from the ItemAction, wraps it in an array, and calls sendActions, which posts
 * it as gzipped JSON. run then reports 1005 on success or 1006 on failure to the given handler,
 * with the ItemAction as the message object. When the action is invalid or building the JSON
 * throws, no message is sent.
 */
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

public final class ActionSendThread extends AbsApiThread
{
  private Context appContext;
  private final Handler resultHandler;
  private ItemAction actionData;

  public ActionSendThread(Context context, Handler handler, ItemAction itemAction)
  {
    super("ActionThreadV3");
    this.appContext = context.getApplicationContext();
    this.resultHandler = handler;
    this.actionData = itemAction;
  }

  private boolean sendActions(JSONArray actions)
  {
    boolean success = false;
    // Returns false without posting when there is no context, no network, or no action entries.
    if ((this.appContext != null) && (NetworkUtils.isNetworkAvailable(this.appContext)) && (actions.length() > 0))
    {
      JSONObject payload = new JSONObject();
      try
      {
        payload.put("actions", actions);
        JSONObject timeSync = AppLog.getInstance(this.appContext).getTimeSync();
        // time_sync is added only when AppLog has one.
        if (timeSync != null)
          payload.put("time_sync", timeSync);
        byte[] body = payload.toString().getBytes("UTF-8");
        String response = NetworkUtils.executePost(-1, AccountSession.batchActionUrl, body, com.bytedance.common.utility.NetworkUtils.CompressType.GZIP, "application/json; charset=utf-8");
        // An empty or null response counts as failure. Otherwise success is decided by
        // isApiSuccess on the parsed body.
        if ((response != null) && (response.length() != 0))
        {
          JSONObject responseJson = new JSONObject(response);
          success = isApiSuccess(responseJson);
        }
      }
      catch (Throwable t)
      {
        Logger.e("ActionThreadV3", "throwable in doSendActionsV3 : " + t.toString());
      }
    }
    return success;
  }

  @Override
  public final void run()
  {
    Logger.i("ActionThreadV3", "start ActionThreadV3");
    if ((this.actionData != null) && (this.actionData.isValid()))
    {
      JSONArray actions = new JSONArray();
      JSONObject actionJson = new JSONObject();
      try
      {
        actionJson.put("action", this.actionData.action);
        actionJson.put("type", this.actionData.actionType);
        actionJson.put("id", this.actionData.item.mGroupId);
        actionJson.put("item_id", this.actionData.item.mItemId);
        actionJson.put("aggr_type", this.actionData.item.mAggrType);
        // Integer division drops the last three digits; for example, a sourceId of 1500999 gives
        // 1500.
        actionJson.put("timestamp", this.actionData.sourceId / 1000L);
        if (this.actionData.isDislike())
          actionJson.put("filter_words", this.actionData.filterWords);
        if (this.actionData.isSpecialType())
          actionJson.put("extra", this.actionData.extra);
        // Action type 3 adds ad_id and an ad_extra object with the click flag and log extra.
        if (this.actionData.actionType == 3)
        {
          actionJson.put("ad_id", this.actionData.adId);
          JSONObject adExtra = new JSONObject();
          adExtra.put("clicked", this.actionData.clicked);
          adExtra.put("log_extra", this.actionData.logExtra);
          actionJson.put("ad_extra", adExtra);
        }
        actions.put(actionJson);
      }
      catch (JSONException e)
      {
        Logger.e("ActionThreadV3", "exception in sendActionV3 : " + e.toString());
        Logger.i("ActionThreadV3", "stop ActionThreadV3");
        // Returning here skips the handler, so the receiver gets neither 1005 nor 1006.
        return;
      }
      int what = sendActions(actions) ? 1005 : 1006;
      if (this.resultHandler != null)
      {
        Message message = this.resultHandler.obtainMessage(what, this.actionData);
        this.resultHandler.sendMessage(message);
      }
    }
    Logger.i("ActionThreadV3", "stop ActionThreadV3");
  }
}
