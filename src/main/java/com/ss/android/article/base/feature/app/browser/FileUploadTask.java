/*
 * Uploads one local file as a multipart field to a configured API path, compressing it first if
 * asked. The result goes to the browser fragment's handler as message 101, carrying a pair of the
 * callback key and a string. On success the string is the response body. On any exception it is a
 * JSON object with error set to 1, the caller's error key set to 1 and the exception message under
 * info.
 */
package com.ss.android.article.base.feature.app.browser;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.mime.TypedFile;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.google.gson.JsonParser;
import com.ss.android.article.base.feature.ugc.ImageCompressor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class FileUploadTask implements Runnable {
    private BrowserFragment browser;
    private boolean compress;
    private File file;
    private String fieldName;
    private String apiUrl;
    private String params;
    private String path;
    private String callbackKey;
    private String errorKey;

    /**
     * run() blocks on a network call, so it has to run off the main thread.
     */
    FileUploadTask(BrowserFragment browser, boolean compress, File file, String fieldName, String apiUrl, String params, String path, String callbackKey, String errorKey) {
        this.browser = browser;
        this.compress = compress;
        this.file = file;
        this.fieldName = fieldName;
        this.apiUrl = apiUrl;
        this.params = params;
        this.path = path;
        this.callbackKey = callbackKey;
        this.errorKey = errorKey;
    }

    @Override
    public final void run() {
        try {
            Map<String, TypedFile> hashMap = new HashMap<>();
            // With compress set, the compressor's output for the file's path is uploaded in place
            // of the original file.
            if (this.compress) {
                hashMap.put(this.fieldName, new TypedFile(ImageCompressor.compressImage(this.file.getAbsolutePath())));
            } else {
                hashMap.put(this.fieldName, new TypedFile(this.file));
            }
            // A null or empty apiUrl falls back to a built-in host.
            IBrowserApi api = RetrofitUtils.createOkService(TextUtils.isEmpty(this.apiUrl) ? "http://api.host.example" : this.apiUrl, IBrowserApi.class);
            // params must be a JSON object string; parsing normalises it, and a null, malformed or
            // non-object value throws and is reported through the error branch.
            String content = new JsonParser().parse(this.params).getAsJsonObject().toString();
            Call uploadCall = api.uploadFile(true, this.path, content, hashMap);
            // Blocks until the server replies or the call fails.
            SsResponse httpResponse = uploadCall.execute();
            this.browser.handler.sendMessage(this.browser.handler.obtainMessage(101, Pair.create(this.callbackKey, httpResponse.body())));
        } catch (Exception e) {
            // report the failure to the page as a JSON error result
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("error", 1);
                jsonObject.put(this.errorKey, 1);
                jsonObject.put("info", e.getMessage());
                this.browser.handler.sendMessage(this.browser.handler.obtainMessage(101, Pair.create(this.callbackKey, jsonObject.toString())));
            } catch (JSONException ex) {
            }
        }
    }
}
