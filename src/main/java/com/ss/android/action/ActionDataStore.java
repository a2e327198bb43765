/*
 * Stores item actions locally and holds a few server-driven settings. The static save and confirm
 * methods look up AppDataHost through ServiceLocator, ask it for an SSDBHelper, and pass the call
 * on; if either lookup returns null, the call is silently dropped. The single instance registers
 * itself as a LoginSettingsListener when first created. Its settings move between
 * SharedPreferences, a JSON settings object and the public fields through loadSettings,
 * saveSettings and updateSettings.
 */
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
    // Registration happens once, because the constructor runs only from the first getInstance
    // call.
    ServiceRegistry.registerService(LoginSettingsListener.class, this);
  }

  public static ActionDataStore getInstance()
  {
    if (instance == null)
      instance = new ActionDataStore();
    return instance;
  }

  public static void saveItemAction(int action, long actionTime, SpipeItem item)
  {
    AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
    if (appDataHost != null)
    {
      // Action codes 18 and 19 also update extra item data on the host before the database write.
      if ((action == 18) || (action == 19))
        appDataHost.updateItemActionExtra(action, item);
      // The helper is chosen by the item's type, so item must be non-null here.
      SSDBHelper dbHelper = appDataHost.getDBHelper(item.mItemType);
      if (dbHelper != null)
        dbHelper.saveItemAction(action, actionTime, item);
    }
  }

  public static void confirmItemAction(int action, long actionTime, SpipeItem item, boolean updateStats)
  {
    AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
    if (appDataHost != null)
    {
      SSDBHelper dbHelper = appDataHost.getDBHelper(item.mItemType);
      if (dbHelper != null)
        dbHelper.confirmItemAction(action, actionTime, item, updateStats);
    }
  }

  public static void saveItemActionV3(ItemAction itemAction)
  {
    AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
    if (appDataHost != null)
    {
      // The V3 methods pass a null type and use whichever helper the host returns for it.
      SSDBHelper dbHelper = appDataHost.getDBHelper(null);
      if (dbHelper != null)
        dbHelper.saveItemActionV3(itemAction);
    }
  }

  public static void saveItemActionV3WithItem(ItemAction itemAction, SpipeItem item)
  {
    AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
    if (appDataHost != null)
    {
      SSDBHelper dbHelper = appDataHost.getDBHelper(null);
      if (dbHelper != null)
        dbHelper.saveItemActionV3(itemAction, item);
    }
  }

  public static void confirmItemActionV3(ItemAction itemAction)
  {
    AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
    if (appDataHost != null)
    {
      SSDBHelper dbHelper = appDataHost.getDBHelper(null);
      if (dbHelper != null)
        dbHelper.confirmItemActionV3(itemAction);
    }
  }

  @Override
  public final void onAccountRefresh(boolean loggedIn)
  {
  }

  @Override
  public final void loadSettings(SharedPreferences sp)
  {
    this.commentHintShowed = sp.getBoolean("comment_hint_showed", false);
    // The cached flag starts equal to the stored flag. saveSettings does not write
    // comment_hint_showed back.
    this.commentHintCached = this.commentHintShowed;
    this.repostInputHint = sp.getString("repost_input_hint", null);
    this.impressionPolicy = sp.getInt("impression_policy", -1);
  }

  @Override
  public final void saveSettings(SharedPreferences.Editor editor)
  {
    editor.putString("repost_input_hint", this.repostInputHint);
    editor.putInt("impression_policy", this.impressionPolicy);
  }

  // Returns true when any stored setting changed.
  @Override
  public final boolean updateSettings(JSONObject settings)
  {
    boolean changed = false;
    // optString returns an empty string for a missing key, so a missing key after a null hint
    // counts as a change.
    String hint = settings.optString("repost_input_hint");
    if (!StringUtils.equal(hint, this.repostInputHint))
    {
      this.repostInputHint = hint;
      changed = true;
    }
    // A missing key yields -1, the same default loadSettings uses. For example, a stored policy of
    // 2 with no key in the JSON becomes -1 and returns true.
    int policy = settings.optInt("impression_policy", -1);
    if (policy != this.impressionPolicy)
    {
      this.impressionPolicy = policy;
      changed = true;
    }
    return changed;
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
