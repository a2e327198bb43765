package com.ss.android.newmedia.feedback;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ss.android.common.util.NetworkUtils;
import com.ss.android.newmedia.ApiConstants;
import com.ss.android.newmedia.activity.browser.BrowserActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The help and feedback page (a web page of the app's server) for the app key of the intent;
 * checkFeedback asks the server in the background whether replies wait.
 */
public class FeedbackActivity extends BrowserActivity {
    public static final int MSG_FEEDBACK_RESULT = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent().getData() == null) {
            Uri.Builder builder = Uri.parse(ApiConstants.faqUrl).buildUpon();
            String appKey = getIntent().getStringExtra("key_appkey");
            if (!TextUtils.isEmpty(appKey)) {
                builder.appendQueryParameter("appkey", appKey);
            }
            getIntent().setData(builder.build());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Sends handler a message MSG_FEEDBACK_RESULT with the FeedbackResult when the server answers.
     */
    public static void checkFeedback(final Context context, final String appKey, final Handler handler) {
        if (context == null || handler == null || !FeedbackSettings.getInstance().isCheckEnabled()
                || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Uri.Builder builder = Uri.parse(ApiConstants.commandFeedbackUrl).buildUpon();
                    if (!TextUtils.isEmpty(appKey)) {
                        builder.appendQueryParameter("appkey", appKey);
                    }
                    String response = NetworkUtils.executeGet(-1, builder.build().toString());
                    if (TextUtils.isEmpty(response)) {
                        return;
                    }
                    JSONObject json = new JSONObject(response);
                    JSONArray data = json.optJSONArray("data");
                    FeedbackResult result = new FeedbackResult();
                    for (int i = 0; data != null && i < data.length(); i++) {
                        JSONObject itemJson = data.optJSONObject(i);
                        if (itemJson == null) {
                            continue;
                        }
                        FeedbackResult.Item item = new FeedbackResult.Item();
                        item.type = itemJson.optInt("type");
                        result.items.add(item);
                    }
                    Message msg = handler.obtainMessage(MSG_FEEDBACK_RESULT, result);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // tried again at the next check
                }
            }
        }, "FeedbackCheck").start();
    }
}
