package com.ss.android;

import android.content.SharedPreferences;

import com.ss.android.db.SSDBHelper;
import com.ss.android.model.ItemType;
import com.ss.android.model.SpipeItem;

import org.json.JSONObject;

/**
 * The app's data: its settings from the server and on disk, its item databases and item actions.
 */
public interface AppDataHost {
    JSONObject getAppSetting();

    SharedPreferences getAppSettingSp();

    String getAppId();

    void addSettingItem(String key, int value);

    SSDBHelper getDBHelper(ItemType itemType);

    void notifyAppHintListeners();

    void updateItemActionExtra(int actionType, SpipeItem item);
}
