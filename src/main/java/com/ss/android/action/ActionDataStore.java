package com.ss.android.action;

import android.content.SharedPreferences;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.base.service.ServiceRegistry;
import com.ss.android.AppDataHost;
import com.ss.android.LoginSettingsListener;
import com.ss.android.db.SSDBHelper;
import com.ss.android.model.ItemAction;
import com.ss.android.model.SpipeItem;

import org.json.JSONObject;

public final class ActionDataStore
  implements LoginSettingsListener
{
  private static ActionDataStore instance;
  public boolean commentHintCached = false;
  public boolean commentHintShowed = false;
  public int impressionPolicy = -1;
  public String repostInputHint;

  private ActionDataStore()
  {
    // Registering here makes sure the settings callbacks reach the one shared instance.
    ServiceRegistry.registerService(LoginSettingsListener.class, this);
  }

  /**
   * Creating the instance also registers the listener. The static helpers below are called after
   * getInstance() so that registration has happened first.
   */
  public static ActionDataStore getInstance()
  {
    if (instance == null)
      instance = new ActionDataStore();
    return instance;
  }

  /**
   * Nothing is stored when there is no AppDataHost or no DB helper for the item's type.
   */
  public static void saveItemAction(int paramInt, long paramLong, SpipeItem paramSpipeItem)
  {
    AppDataHost localAppDataHost = ServiceLocator.getService(AppDataHost.class);
    if (localAppDataHost != null)
    {
      // Only actions 18 and 19 also update the item's action extra, and that happens before the DB
      // write.
      if ((paramInt == 18) || (paramInt == 19))
        localAppDataHost.updateItemActionExtra(paramInt, paramSpipeItem);
      SSDBHelper localSSDBHelper = localAppDataHost.getDBHelper(paramSpipeItem.mItemType);
      if (localSSDBHelper != null)
        localSSDBHelper.saveItemAction(paramInt, paramLong, paramSpipeItem);
    }
  }

  public static void confirmItemAction(int paramInt, long paramLong, SpipeItem paramSpipeItem, boolean paramBoolean)
  {
    AppDataHost localAppDataHost = ServiceLocator.getService(AppDataHost.class);
    if (localAppDataHost != null)
    {
      SSDBHelper localSSDBHelper = localAppDataHost.getDBHelper(paramSpipeItem.mItemType);
      if (localSSDBHelper != null)
        localSSDBHelper.confirmItemAction(paramInt, paramLong, paramSpipeItem, paramBoolean);
    }
  }

  public static void saveItemActionV3(ItemAction paramItemAction)
  {
    AppDataHost localAppDataHost = ServiceLocator.getService(AppDataHost.class);
    if (localAppDataHost != null)
    {
      // V3 actions always use the helper returned for a null item type.
      SSDBHelper localSSDBHelper = localAppDataHost.getDBHelper(null);
      if (localSSDBHelper != null)
        localSSDBHelper.saveItemActionV3(paramItemAction);
    }
  }

  public static void saveItemActionV3WithItem(ItemAction paramItemAction, SpipeItem paramSpipeItem)
  {
    AppDataHost localAppDataHost = ServiceLocator.getService(AppDataHost.class);
    if (localAppDataHost != null)
    {
      SSDBHelper localSSDBHelper = localAppDataHost.getDBHelper(null);
      if (localSSDBHelper != null)
        localSSDBHelper.saveItemActionV3(paramItemAction, paramSpipeItem);
    }
  }

  public static void confirmItemActionV3(ItemAction paramItemAction)
  {
    AppDataHost localAppDataHost = ServiceLocator.getService(AppDataHost.class);
    if (localAppDataHost != null)
    {
      SSDBHelper localSSDBHelper = localAppDataHost.getDBHelper(null);
      if (localSSDBHelper != null)
        localSSDBHelper.confirmItemActionV3(paramItemAction);
    }
  }

  @Override
  public final void onAccountRefresh(boolean paramBoolean)
  {
  }

  @Override
  public final void loadSettings(SharedPreferences paramSharedPreferences)
  {
    // The cached flag starts equal to the stored flag. saveSettings writes only the hint and the
    // policy.
    this.commentHintShowed = paramSharedPreferences.getBoolean("comment_hint_showed", false);
    this.commentHintCached = this.commentHintShowed;
    this.repostInputHint = paramSharedPreferences.getString("repost_input_hint", null);
    this.impressionPolicy = paramSharedPreferences.getInt("impression_policy", -1);
  }

  @Override
  public final void saveSettings(SharedPreferences.Editor paramEditor)
  {
    paramEditor.putString("repost_input_hint", this.repostInputHint);
    paramEditor.putInt("impression_policy", this.impressionPolicy);
  }

  // Returns true when any stored setting changed.
  @Override
  public final boolean updateSettings(JSONObject paramJSONObject)
  {
    boolean bool = false;
    // A missing key does not return null, so the stored hint is replaced whenever the server value
    // differs.
    String str = paramJSONObject.optString("repost_input_hint");
    if (!StringUtils.equal(str, this.repostInputHint))
    {
      this.repostInputHint = str;
      bool = true;
    }
    // A missing key gives -1, the same value as "not set", so an absent policy resets the field.
    int i = paramJSONObject.optInt("impression_policy", -1);
    if (i != this.impressionPolicy)
    {
      this.impressionPolicy = i;
      bool = true;
    }
    return bool;
  }

  @Override
  public final void onLogin()
  {
  }

  @Override
  public final void onLogout()
  {
  }

  @Override
  public final void onSessionExpired()
  {
  }
}
