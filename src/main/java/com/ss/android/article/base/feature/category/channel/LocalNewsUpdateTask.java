/*
 * Rewrites the cached category list in the "tt_lite_category" preferences so that the "news_local"
 * entry carries the given name and concern id. It reads the stored JSON array, changes the first
 * matching object in place and writes the whole array back. When nothing is stored or no entry
 * matches, the preferences are left untouched.
 */
package com.ss.android.article.base.feature.category.channel;

import android.content.SharedPreferences;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.ss.android.newmedia.util.prefs.CategoryPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新本地频道的Runnable
 */
public final class LocalNewsUpdateTask implements Runnable {
    private String name;
    private String concernId;

    public LocalNewsUpdateTask(String name, String concernId) {
        this.name = name;
        this.concernId = concernId;
    }

    @Override
    public final void run() {
        try {
            CategoryPrefs.init();
            // A missing value defaults to null, which the empty check below treats as nothing to
            // update.
            String categoryStr = CategoryPrefs.getString("tt_lite_category", "category_list_v2", null);
            if (!StringUtils.isEmpty(categoryStr)) {
                JSONArray categories = new JSONArray(categoryStr);
                boolean updated = false;
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.optJSONObject(i);
                    // Only the first "news_local" entry is updated; the break stops the scan
                    // there.
                    if (StringUtils.equal(category.optString("category"), "news_local")) {
                        category.put("name", this.name);
                        category.put("concern_id", this.concernId);
                        updated = true;
                        break;
                    }
                }

                // The array is written back only when an entry changed, so unmatched lists cost no
                // write.
                if (updated) {
                    //save
                    CategoryPrefs.init();
                    SharedPreferences.Editor editor;
                    editor = CategoryPrefs.getEditor("tt_lite_category");
                    editor.putString(CategoryPrefs.getKey("tt_lite_category", "category_list_v2"), categories.toString());
                    SharedPrefsEditorCompat.apply(editor);
                }
            }
        } catch (JSONException e) {
        }
    }
}
