/*
 * Base handler whose methods all have empty bodies, so a subclass overrides only the JSON, int,
 * long, string or share callbacks it needs and the rest do nothing.
 */
package com.ss.android.article.base.feature.app.jsbridge;

import com.ss.android.article.share.entity.BaseShareContent;

import org.json.JSONObject;

public class JsHandlerBase {
    public void onIntResult(int value) {}

    public void onJsonEventB(JSONObject data) {}

    public void onJsonEventC(JSONObject data) {}

    public void onJsonEventD(JSONObject data) {}

    public void onJsonEventE(JSONObject data) {}

    public void onJsonResult(JSONObject data) {}

    public void onLongResult(long value) {}

    public void onLongStringResult(long value, String text) {}

    public void onStringResult(String value) {}

    public void share(BaseShareContent content) {}
}
