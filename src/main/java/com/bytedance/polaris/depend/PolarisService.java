package com.bytedance.polaris.depend;

import org.json.JSONObject;

import java.util.List;

import android.util.Pair;

/**
 * What the rewards features need from the app: network, login state and event reporting.
 */
public interface PolarisService {
    String executeGet(int maxLength, String url, boolean addCommonParams) throws Throwable;

    String executePost(int maxLength, String url, List<Pair<String, String>> params) throws Exception;

    boolean isLogin();

    long getUserId();

    boolean isReadAwardEnabled();

    void reportEvent(String event, JSONObject params);
}
