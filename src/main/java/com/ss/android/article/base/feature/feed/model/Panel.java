package com.ss.android.article.base.feature.feed.model;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * A feed cell drawn by a web template: the template page, the data fed to it through a JS
 * callback, and when that data was last loaded.
 */
public class Panel {
    public long id;
    public String baseUrl;
    public String templateUrl;
    public String templateHtml;
    public String dataUrl;
    public String dataCallback;
    public JSONObject data;
    public boolean dataFlag;
    public long lastTimestamp;
    public int cellHeight;
    public boolean isDeleted;

    public boolean isValid() {
        return id > 0 && !TextUtils.isEmpty(templateUrl);
    }
}
