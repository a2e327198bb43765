package com.bytedance.article.service;

import android.content.Context;

/**
 * What the separately loaded dex part and the app give each other: the Weibo sign-in, network
 * state, logging and native-library load reports. Each side hands the other its adapter.
 */
public interface IDexDepend {

    boolean canUseWeiBoSso();

    int getWeiBoSSOReqCode();

    void initWeiboSdk(Context context, String appKey);

    boolean isNetworkAvailable(Context context);

    void loggerD(String tag, String msg);

    boolean loggerDebug();

    void monitorSoLoad(String soName, boolean success);

    void setAdapter(IDexDepend adapter);
}
