/*
 * Holds process-wide drag-search state in a lazily built singleton. It keeps an in-memory map of
 * boolean flags and the drag-search options taken from ArticleAppData's feature settings when the
 * singleton is first built. The flags are never written to storage, so they reset with the
 * process.
 */
package com.ss.android.article.base.app.setting;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DragSearchSettings {

    private static volatile DragSearchSettings instance = null;

    private Map<String, Boolean> flags;
    /**
     * Read once in the constructor; getInstance never reads it again.
     */
    public JSONObject dragSearchOptions;

    private DragSearchSettings() {
        flags = new HashMap<String, Boolean>();
        dragSearchOptions =
                ArticleAppData.obtainInstance().getFeatureSettings().getDragSearchOptions();
    }

    public static DragSearchSettings getInstance() {
        if (instance == null) {
            synchronized (DragSearchSettings.class) {
                if (instance == null) {
                    instance = new DragSearchSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty keys are ignored.
     */
    public final void setFlag(final String key, final boolean flag) {
        if (!StringUtils.isEmpty(key)) {
            flags.put(key, flag);
        }
    }

    /**
     * Any key never set reads as true, including null, because containsKey is false for it.
     */
    public final boolean getFlag(final String key) {
        if (flags.containsKey(key)) {
            return flags.get(key);
        }
        return true;
    }


    public static boolean isHuoshanShareEnabled(){
        return ArticleAppData.obtainInstance().getFeatureSettings().mHuoshanShareEnable > 0;
    }

}
