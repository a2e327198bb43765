/*
 * Reacts to the USER_PRESENT broadcast when the device is unlocked; any other action is only
 * logged in debug builds. It records in MessageCacheManager's preferences file whether the app was
 * in the background. It then starts MessageHandler with the same pop-window and screen-on actions
 * that AlarmManagerScheduleService uses.
 */
package com.ss.android.newmedia.message.window;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.common.utility.Logger;
import com.ss.android.newmedia.BaseAppData;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.message.MessageHandler;
import com.ss.android.newmedia.message.cache.MessageCacheManager;

import org.json.JSONObject;

public class ScreenReceiver
  extends BroadcastReceiver
{
  public ScreenReceiver()
  {
    new Handler(Looper.getMainLooper());
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    String action = intent.getAction();
    if (Logger.debug()) {
      Logger.d("ScreenReceiver", "action = " + action);
    }
    if ("android.intent.action.USER_PRESENT".equals(action))
    {
      android.arch.lifecycle.b.a("receiver_user_present", (JSONObject)null);
      MessageCacheManager cacheManager = MessageCacheManager.getInstance(context);
      // True only when the app is not in the foreground; the value is stored under
      // "is_can_receiver_screen_on_broadcast" with apply, which writes asynchronously.
      boolean canReceive = !BaseAppData.inst().isAppForeground();
      context.getSharedPreferences(cacheManager.prefsName, Context.MODE_PRIVATE).edit().putBoolean("is_can_receiver_screen_on_broadcast", canReceive).apply();
      // Both starts share one try, so if the first startService throws, the screen-on action is
      // not sent.
      try
      {
        Intent serviceIntent = new Intent(context, MessageHandler.class);
        serviceIntent.setAction("com.ss.android.newmedia.message.cache.popwindow.action");
        context.startService(serviceIntent);
        serviceIntent = new Intent(context, MessageHandler.class);
        serviceIntent.setAction("com.ss.android.newmedia.message.notify.ScreenOnShow.action");
        context.startService(serviceIntent);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
