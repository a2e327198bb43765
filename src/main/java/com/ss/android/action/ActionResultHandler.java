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
  /**
   * Send results come back to handleMsg through this handler.
   */
  private Handler weakHandler = new WeakHandler(this);

  public ActionResultHandler(Context paramContext)
  {
    this.appContext = paramContext.getApplicationContext();
  }

  @Override
  public final void handleMsg(Message paramMessage)
  {
    boolean bool;
    switch (paramMessage.what)
    {
    case 1005:
      bool = true;
      break;
    case 1006:
      bool = false;
      break;
    default:
      return;
    }
    ItemAction localItemAction;
    if ((paramMessage.obj instanceof ItemAction))
      localItemAction = (ItemAction)paramMessage.obj;
    else
      localItemAction = null;
    // Only a success confirms the stored action. A failure leaves it as saved.
    if ((localItemAction != null) && (localItemAction.isValid()) && (bool))
    {
      ActionDataStore.getInstance();
      ActionDataStore.confirmItemActionV3(localItemAction);
    }
  }

  /**
   * The action is recorded locally before sending. Without a network only the local record exists.
   */
  public final void recordAndSend(ItemAction paramItemAction, SpipeItem paramSpipeItem)
  {
    if (paramItemAction.isValid())
    {
      ActionDataStore.getInstance();
      ActionDataStore.saveItemActionV3WithItem(paramItemAction, paramSpipeItem);
      if ((this.appContext != null) && (NetworkUtils.isNetworkAvailable(this.appContext)))
        new ActionSendThread(this.appContext, this.weakHandler, paramItemAction).start();
    }
  }
}
