/*
 * Retrofit callback that passes a request's outcome to the page through the fragment's JS bridge
 * object, keyed by the given url. A failure is sent as an object whose result holds the
 * throwable's text. A response body is parsed as JSON and sent as it is.
 */
package com.ss.android.article.base.feature.app.browser;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

import org.json.JSONObject;

final class JsResultCallback implements Callback<String> {
    private BrowserFragment browser;
    private String url;

    JsResultCallback(BrowserFragment browser, String url) {
        this.browser = browser;
        this.url = url;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("result", t.toString());
            // Without a bridge object the result is dropped with no error sent.
            if (this.browser.ttAndroidObject != null) {
                this.browser.ttAndroidObject.invokeCallback(this.url, jsonObj);
            }
        } catch (Exception e) {
            this.browser.sendError(this.url, "unknown error");
        }
    }

    @Override
    public final void onResponse(Call<String> call, SsResponse<String> response) {
        try {
            // A body that is null or not valid JSON ends in the catch and is reported through
            // sendError instead.
            JSONObject jsonObj = new JSONObject(response.body());
            if (this.browser.ttAndroidObject != null) {
                this.browser.ttAndroidObject.invokeCallback(this.url, jsonObj);
            }
        } catch (Exception e) {
            this.browser.sendError(this.url, "unknown error");
        }
    }
}
