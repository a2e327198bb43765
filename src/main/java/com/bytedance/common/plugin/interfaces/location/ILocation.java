package com.bytedance.common.plugin.interfaces.location;

import android.content.Context;

import org.json.JSONObject;

/**
 * 定位相关接口
 */
public interface ILocation {

    /**
     * DEFAULT_REQUEST_MAX scales both intervals. At 1 the try interval is 2*60*1000 = 120000 ms
     * and the keep time 120000*5 = 600000 ms. LOC_EXPIRE_SECONDS 432000 is five days.
     */
    int DEFAULT_REQUEST_MAX = 1;
    // 缓存数据到 sharedPre 文件
    String SP_LOCATION = "tt_lite_ss_location";
    // 请求定位间隔
    long TRY_LOCALE_INTERVAL_MILLS = 2 * DEFAULT_REQUEST_MAX * 60 * 1000L;
    // 保留定位时间
    long LOCALE_INTERVAL_MILLS = TRY_LOCALE_INTERVAL_MILLS * DEFAULT_REQUEST_MAX * 5L;
    // 有效定位时间
    long LOC_EXPIRE_SECONDS = 432000L;
    // 默认请求间隔
    int DEFAULT_REQUEST_INTERVAL_SEC = 2;

    /**
     * 获取定位时间
     */
    long getLocTime(Context context);

    /**
     * Location time is newer
     */
    boolean isDataNew(Context context, long current);

    /**
     * check date tryLocale
     */
    void tryLocale(Context context, boolean force, boolean include15MinInterval);

    /**
     * Get location Data
     */
    JSONObject getLocationData(Context context);
}
