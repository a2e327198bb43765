/*
 * Runs JsBridgeManager's index load task for the single "ArticleBase" entry with an empty
 * placeholder. getTag only returns this class's simple name.
 */
package com.ss.android.article.video.lite.jsbridge;

import com.bytedance.article.common.jsbridge.JsBridgeManager;

import java.util.ArrayList;
import java.util.List;

public class JsBridgePreloader {
    private static final String tag = JsBridgePreloader.class.getSimpleName();

    public static void preloadJsBridge(){
        List<String> params = new ArrayList<>();
        params.add("ArticleBase");
        JsBridgeManager.Placeholder placeholder = new JsBridgeManager.Placeholder();
        new JsBridgeManager.IndexLoadTask(params,placeholder).execute();
    }

    public static String getTag() {
        return tag;
    }
}
