/*
 * Push manager contract: setup with an IMessageContext, self and third-party push registration, an
 * alias, log config updates, tracking and availability by push type.
 */
package com.bytedance.common.plugin.interfaces.pushmanager;

import android.content.Context;

import java.util.Map;

public interface ISsPushManager {
    void handleAppLogUpdate(Context context, String updateTTInstallId, Map<String, String> newUserDataForSecurityLog);

    Map<String, String> getHttpCommonParams();

    /**
     * Overload of the one above that takes a whole map and a force flag in place of a single
     * install id.
     */
    void handleAppLogUpdate(Context context, Map<String, String> map, boolean force);

    void setAlias(Context context, String alias, int aliasType);

    void registerSelfPush(Context context);

    void unRegisterAllThirdPush(Context context);

    void registerAllThirdPush(Context context);

    void onLogConfigUpdate(Context context);

    void trackPush(Context context, int type, Object obj);

    void initPushOnApplication(Context context, IMessageContext messageContext);

    boolean isPushAvailable(Context context, int pushType);
}
