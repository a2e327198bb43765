/*
 * Per-category setting helper that clears the stored last top items by writing an empty string
 * under a key built from a fixed prefix plus the category name.
 */
package com.ss.android.lite.huoshan.utils;

import com.ss.android.article.base.app.setting.AppSettingsStore;

public class LastTopItemsSetting extends AppSettingsStore {

    private static final String LAST_TOP_ITEMS_KEY_PREFIX = LastTopItemsSetting.class.getSimpleName() + "_key_last_top_items_";

    public static void clearLastTopItems(String categoryName) {
        // For category "video" the key is the class simple name, then "_key_last_top_items_", then
        // "video".
        AppSettingsStore.getInstance().settings.putString(LAST_TOP_ITEMS_KEY_PREFIX + categoryName, "");
    }
}
