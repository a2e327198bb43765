package com.ss.android.newmedia.message.dialog;

import android.view.View;

import com.ss.android.newmedia.message.MessageEventLogger;

/**
 * Dismisses the dialog, logs a click and starts the callback's intent. Without a MessageCallback
 * the tap only dismisses.
 */
final class ContentClickListener
  implements View.OnClickListener
{
  private PushNoticeDialog dialog;
  
  ContentClickListener(PushNoticeDialog paramPushNoticeDialog)
  {
    this.dialog = paramPushNoticeDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.dialog.dismiss();
    if (this.dialog.message != null) {
      MessageCallback localMessageCallback = this.dialog.message;
      // A failure in logging or in startActivity is printed and swallowed, so the tap does not
      // crash the app.
      try
      {
        MessageEventLogger.onEvent(localMessageCallback.context, "news_alert_click", localMessageCallback.messageObj.showLockTimes, 1L, false);
        localMessageCallback.context.startActivity(localMessageCallback.intent);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
}
