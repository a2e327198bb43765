/*
 * Decides whether the red-packet feature is on. The feature is on only when the server's app
 * settings enable it and the local task switch in AppSettingsStore, which defaults to true, is
 * also on.
 */
package com.ss.android.article.base.app.setting;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.common.util.LazyValue;

public final class RedPacketSettings {

    /**
     * 判断红包功能是否处于可用状态
     *
     * @return - true - 可用 / false - 不可用
     */
    public static boolean isRedPacketFeatureEnabled() {
        return ArticleAppData.obtainInstance().getAppSettings().isRedPacketEnable()
                && AppSettingsStore.getInstance().isRedpacketTaskSwitch();
    }

    private static final LazyValue<RedPacketSettings> instanceHolder = new RedPacketSettingsFactory();

    private RedPacketSettings(){

    }

    /**
     * Package-private so RedPacketSettingsFactory can build instances while the no-argument
     * constructor stays private; the byte is ignored.
     */
    RedPacketSettings(byte unused) {
        this();
    }

    public static RedPacketSettings getInstance(){
        return instanceHolder.get();
    }

}
