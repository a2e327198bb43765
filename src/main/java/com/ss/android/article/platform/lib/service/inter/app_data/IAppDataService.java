/*
 * Interface exposing app-wide data: a settings listener hook, comment hint, font-size and
 * image-load preferences, network type, last version code, city name and app data JSON.
 */
package com.ss.android.article.platform.lib.service.inter.app_data;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONObject;

/**
 * 用于获取App数据的接口
 */
public interface IAppDataService {

    void registerSettingsListener(ISettingsListener listener);

    String getWriteCommentHint();

    int getFontSizePref();

    NetworkUtils.NetworkType getNetworkType();

    int getLastVersionCode();

    JSONObject getAppData();

    int getLoadImagePref();

    String getCityName();
}
