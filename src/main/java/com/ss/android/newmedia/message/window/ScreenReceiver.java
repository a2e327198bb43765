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

/**
 * Acts only on USER_PRESENT; other actions are only logged in debug builds.
 */
public class ScreenReceiver
  extends BroadcastReceiver
{
  public ScreenReceiver()
  {
    new Handler(Looper.getMainLooper());
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    String str = paramIntent.getAction();
    if (Logger.debug()) {
      Logger.d("ScreenReceiver", "action = " + str);
    }
    if ("android.intent.action.USER_PRESENT".equals(str))
    {
      android.arch.lifecycle.b.a("receiver_user_present", (JSONObject)null);
      MessageCacheManager cacheManager = MessageCacheManager.getInstance(paramContext);
      // Records whether the app was in the background at unlock, under
      // "is_can_receiver_screen_on_broadcast" in the cache manager's prefs file. apply() writes
      // asynchronously.
      boolean canReceive = !BaseAppData.inst().isAppForeground();
      paramContext.getSharedPreferences(cacheManager.prefsName, Context.MODE_PRIVATE).edit().putBoolean("is_can_receiver_screen_on_broadcast", canReceive).apply();
      // Both requests share one try block, so if the first startService throws, the screen-on
      // request is not sent.
      try
      {
        Intent localIntent = new Intent(paramContext, MessageHandler.class);
        localIntent.setAction("com.ss.android.newmedia.message.cache.popwindow.action");
        paramContext.startService(localIntent);
        localIntent = new Intent(paramContext, MessageHandler.class);
        localIntent.setAction("com.ss.android.newmedia.message.notify.ScreenOnShow.action");
        paramContext.startService(localIntent);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
  }
}
