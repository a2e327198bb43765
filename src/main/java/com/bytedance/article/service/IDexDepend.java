package com.bytedance.article.service;

import android.content.Context;

/**
 * The entry of the separately loaded dex part: it gets the app's adapter, then starts the Weibo SDK
 * with the app key.
 */
public interface IDexDepend {

    void setAdapter(com.ss.android.newmedia.bridge.DexPartyAdapter adapter);

    void initWeiboSdk(Context context, String appKey);
}
