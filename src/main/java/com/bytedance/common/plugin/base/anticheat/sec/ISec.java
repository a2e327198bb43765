package com.bytedance.common.plugin.base.anticheat.sec;

import android.content.Context;

/**
 * Sec相关接口
 */
public interface ISec {
    /**
     * 初始化
     */
    void initSec(Context context);

    /**
     * 加密url
     *
     * @param params 参数
     */
    String tryGetSafeUrl(Context context, String url, boolean isPost, Object... params);
}
