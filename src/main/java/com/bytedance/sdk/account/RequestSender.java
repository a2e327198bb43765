package com.bytedance.sdk.account;

import com.ss.android.common.util.NetworkUtils;
import com.ss.android.http.legacy.message.NameValuePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sends the account requests' form posts.
 */
public final class RequestSender {

    public static String executePost(String url, Map<String, String> body) throws Exception {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : body.entrySet()) {
            pairs.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        return NetworkUtils.executePost(20480, url, pairs);
    }
}
