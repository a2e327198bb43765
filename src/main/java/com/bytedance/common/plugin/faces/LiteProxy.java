/*
 * Forwards every location, push, payment, video cache and badge call to the lite plugin when it is
 * present, and turns each call into a no-op otherwise. inst() hands out one shared proxy. Each
 * public method calls getImpl(), which on first success loads the plugin class by reflection and
 * keeps it in impl for later calls. Callers can ask isPluginInstalled() first, but no call order
 * is required, because every method checks for a null implementation and falls back to a fixed
 * default result.
 */
package com.bytedance.common.plugin.faces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.common.plugin.base.PluginConstants;
import com.bytedance.common.plugin.interfaces.pushmanager.IMessageContext;
import com.bytedance.common.plugin.interfaces.videocache.IReportCallback;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;

import java.util.Map;

import org.json.JSONObject;

public class LiteProxy implements ILitePluginNew {

    private static final String ADAPTER_CLASS = "com.bytedance.common.plugin.lite.LitePlugin";
    private static volatile LiteProxy instance = null;
    /**
     * Set once the plugin class loads and casts to ILitePluginNew; stays null while the plugin is
     * missing, unloadable or of another type.
     */
    private ILitePluginNew impl;

    private LiteProxy() {
    }

    /**
     * Returns the cached implementation if there is one; otherwise it retries the install check
     * and the load on every call, since a null result is never stored.
     */
    private ILitePluginNew getImpl() {
        if (impl != null) {
            return impl;
        }
        if (PluginPackageManager.checkPluginInstalled(PluginConstants.LITE_PLUGIN_PACKAGE)) {
            try {
                // Needs an accessible no-argument constructor; an instance that does not implement
                // ILitePluginNew is dropped and impl stays null.
                Object adapter = Class.forName(ADAPTER_CLASS).newInstance();
                if (adapter instanceof ILitePluginNew) {
                    impl = (ILitePluginNew) adapter;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return impl;
    }

    /**
     * Double-checked locking: the volatile instance field lets the unsynchronized first check see
     * a fully built proxy, and the lock makes sure only one is ever created.
     */
    public static LiteProxy inst() {
        if (instance == null) {
            synchronized (LiteProxy.class) {
                if (instance == null) {
                    instance = new LiteProxy();
                }
            }
        }
        return instance;
    }

    /**
     * True only when the implementation could actually be loaded, not just when the package is
     * reported installed; calling it also triggers the load.
     */
    public boolean isPluginInstalled() {
        return getImpl() != null;
    }

    @Override
    public long getLocTime(Context context) {
        if(getImpl() != null){
            return getImpl().getLocTime(context);
        }
        // 0 is returned as the location time when the plugin is absent.
        return 0;
    }

    @Override
    public boolean isDataNew(Context context, long locTime) {
        if(getImpl() != null){
            return getImpl().isDataNew(context,locTime);
        }
        // Without the plugin no data counts as new.
        return false;
    }

    @Override
    public void tryLocale(Context context, boolean isFirst, boolean is15MinInterval) {
        if(getImpl() != null){
            getImpl().tryLocale(context,isFirst,is15MinInterval);
        }
    }

    @Override
    public JSONObject getLocationData(Context context) {
        if(getImpl() != null){
            return getImpl().getLocationData(context);
        }
        // Callers get null here, and from getHttpCommonParams and proxyUrl, when the plugin is
        // absent, so they must handle a missing result.
        return null;
    }

    @Override
    public void initDaemon(Context context) {
        if(getImpl() != null){
            getImpl().initDaemon(context);
        }
    }

    @Override
    public void handleAppLogUpdate(final Context context, final String updateTTInstallId,
                                   final Map<String, String> newUserDataForSecurityLog) {
        if (getImpl() != null) {
            getImpl().handleAppLogUpdate(context, updateTTInstallId, newUserDataForSecurityLog);
        }
    }

    @Override
    public Map<String, String> getHttpCommonParams() {
        if (getImpl() != null) {
            return getImpl().getHttpCommonParams();
        }
        return null;
    }

    @Override
    public void handleAppLogUpdate(final Context context, final Map<String, String> map, final
                                   boolean force) {
        if (getImpl() != null) {
            getImpl().handleAppLogUpdate(context, map, force);
        }
    }

    @Override
    public void startProxyServer(Context context, IReportCallback reportCallback) {
        if (getImpl() != null) {
            getImpl().startProxyServer(context, reportCallback);
        }
    }

    @Override
    public String proxyUrl(String url, String... hosts) {
        if (getImpl() != null) {
            // hosts is passed on as the same array, so a call with no hosts forwards an empty
            // array.
            return getImpl().proxyUrl(url, hosts);
        }
        return null;
    }

    @Override
    public void clearCache() {
        if (getImpl() != null) {
            getImpl().clearCache();
        }
    }

    @Override
    public void cancelPreDownload() {
        if (getImpl() != null) {
            getImpl().cancelPreDownload();
        }
    }

    @Override
    public void preDownload(final String url, final String... moreUrl) {
        if (getImpl() != null) {
            getImpl().preDownload(url, moreUrl);
        }
    }

    @Override
    public void preLoad(final int type, final String url, final String... args) {
        if (getImpl() != null) {
            getImpl().preLoad(type, url, args);
        }
    }

    @Override
    public void setAlias(final Context context, final String alias, final int aliasType) {

        if (getImpl() != null) {
            getImpl().setAlias(context, alias, aliasType);
        }
    }

    @Override
    public String pay(final Activity activity, final String info) {
        if (getImpl() != null) {
            return getImpl().pay(activity, info);
        }
        // Unlike the other missing-plugin fallbacks, pay returns an empty string rather than null,
        // so the result can be used without a null check.
        return "";
    }

    @Override
    public void registerSelfPush(final Context context) {
        if (getImpl() != null) {
            getImpl().registerSelfPush(context);
        }
    }

    @Override
    public void unRegisterAllThirdPush(final Context context) {
        if (getImpl() != null) {
            getImpl().unRegisterAllThirdPush(context);
        }
    }

    @Override
    public void registerAllThirdPush(final Context context) {
        if (getImpl() != null) {
            getImpl().registerAllThirdPush(context);
        }
    }

    @Override
    public void onResume(final Context context) {
        if (getImpl() != null) {
            getImpl().onResume(context);
        }
    }

    @Override
    public void onPause(final Context context) {
        if (getImpl() != null) {
            getImpl().onPause(context);
        }
    }

    @Override
    public void onNotifyDestroy() {
        if (getImpl() != null) {
            getImpl().onNotifyDestroy();
        }
    }

    @Override
    public void onNotifyServiceCreate(final Context context) {
        if (getImpl() != null) {
            getImpl().onNotifyServiceCreate(context);
        }
    }

    @Override
    public void onNotifyServiceStart(Intent intent) {
        if (getImpl() != null) {
            getImpl().onNotifyServiceStart(intent);
        }
    }

    @Override
    public void onLogConfigUpdate(Context context) {
        if (getImpl() != null) {
            getImpl().onLogConfigUpdate(context);
        }
    }

    @Override
    public void trackPush(final Context context, final int type, final Object obj) {
        if (getImpl() != null) {
            getImpl().trackPush(context, type, obj);
        }
    }

    @Override
    public void initPushOnApplication(final Context context, final IMessageContext messageContext) {
        if (getImpl() != null) {
            getImpl().initPushOnApplication(context, messageContext);
        }
    }

    @Override
    public boolean isPushAvailable(final Context context, final int pushType) {
        // With no plugin, every push type is reported unavailable.
        if (getImpl() != null) {
            return getImpl().isPushAvailable(context, pushType);
        }
        return false;
    }

    @Override
    public void applyRedbageCount(final Context context, final int count) {
        // The count goes to the plugin unchanged; no range check is done here.
        if (getImpl() != null) {
            getImpl().applyRedbageCount(context, count);
        }
    }
}
