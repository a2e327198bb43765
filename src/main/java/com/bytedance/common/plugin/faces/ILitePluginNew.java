/*
 * Merges the payment, location, push, badge and video cache interfaces into one type that the lite
 * plugin implementation must implement, so LiteProxy can forward every call to one object.
 */
package com.bytedance.common.plugin.faces;

import com.bytedance.common.plugin.interfaces.alipay.IAliPay;
import com.bytedance.common.plugin.interfaces.location.ILocation;
import com.bytedance.common.plugin.interfaces.pushmanager.IPushLifeCycleListener;
import com.bytedance.common.plugin.interfaces.pushmanager.ISsPushManager;
import com.bytedance.common.plugin.interfaces.pushmanager.ISsRedabadgeManager;
import com.bytedance.common.plugin.interfaces.videocache.IVideoCache;

public interface ILitePluginNew extends IAliPay, ILocation , IPushLifeCycleListener, ISsPushManager, ISsRedabadgeManager, IVideoCache {

}
