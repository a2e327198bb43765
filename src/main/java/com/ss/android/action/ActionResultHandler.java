/*
 * Records a V3 item action locally, sends it on a background thread, and confirms it when the send
 * succeeds. recordAndSend saves the action and starts an ActionSendThread. That thread posts 1005
 * or 1006 back to this handler, and handleMsg confirms only on 1005. Any other message is ignored.
 */
package com.ss.android.action;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.model.ItemAction;
import com.ss.android.model.SpipeItem;

public final class ActionResultHandler
  implements WeakHandler.IHandler
{
  private Context appContext;
  private Handler weakHandler = new WeakHandler(this);

  public ActionResultHandler(Context context)
  {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void handleMsg(Message msg)
  {
    boolean success;
    switch (msg.what)
    {
    case 1005:
      success = true;
      break;
    case 1006:
      success = false;
      break;
    default:
      return;
    }
    ItemAction itemAction;
    if ((msg.obj instanceof ItemAction))
      itemAction = (ItemAction)msg.obj;
    else
      itemAction = null;
    // Failed sends are not confirmed, so the saved record stays unconfirmed.
    if ((itemAction != null) && (itemAction.isValid()) && (success))
    {
      ActionDataStore.getInstance();
      ActionDataStore.confirmItemActionV3(itemAction);
    }
  }

  public final void recordAndSend(ItemAction itemAction, SpipeItem item)
  {
    // An invalid action is neither saved nor sent.
    if (itemAction.isValid())
    {
      ActionDataStore.getInstance();
      ActionDataStore.saveItemActionV3WithItem(itemAction, item);
      if ((this.appContext != null) && (NetworkUtils.isNetworkAvailable(this.appContext)))
        new ActionSendThread(this.appContext, this.weakHandler, itemAction).start();
    }
  }
}
