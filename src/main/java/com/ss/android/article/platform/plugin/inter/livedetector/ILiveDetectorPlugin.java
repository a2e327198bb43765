/*
 * Contract for a live-detection plugin: it supplies the Intent that starts detection, reports SDK
 * init status as an int compared against the DEC_INIT_* codes, starts init and tells whether the
 * camera is usable. The BUNDLE_* strings are keys for config values.
 */
package com.ss.android.article.platform.plugin.inter.livedetector;

import android.content.Context;
import android.content.Intent;

/**
 * Description: 活体检测插件接口类。
 *
 */
public interface ILiveDetectorPlugin {

    /**
     * 原始配置参数。
     */
    String BUNDLE_CONFIG_PARAMS = "config_parmas";

    /**
     * 活体动作序列。
     */
    String BUNDLE_DEC_ACTIONS = "dec_actions";

    /**
     * 配置项过期时间戳。
     */
    String BUNDLE_EXPIRE_TIME = "expire_time";

    /**
     * 是否随机化动作序列。
     */
    String BUNDLE_RANDOM_ACTION = "random_action";

    /**
     * 实现检测流程的SDK正在初始化。
     */
    int DEC_INIT_ING = 0;

    /**
     * 检测SDK尚未初始化
     */
    int DEC_INIT_UNSPECIFIC = -1;

    /**
     * 实现检测流程的SDK初始化成功。
     */
    int DEC_INIT_RESULT_OK = 1;

    /**
     * 实现检测流程的SDK初始化失败。
     */
    int DEC_INIT_RESULT_FAILED = 2;


    Intent getLiveDecIntent(Context context);

    int getSdkStatus();

    void initLiveDec(Context context, IInitHandler handler);

    boolean isCameraUsable();

    void registerSdkStatusListener(IInitHandler handler);

    /**
     * Callback given to initLiveDec and registerSdkStatusListener; onFinish receives an SDK status
     * int meant to be read against the DEC_INIT_* codes.
     */
    interface IInitHandler {
        void onFinish(int sdkStatus);
    }
}
