/*
 * Lazy singleton facade over the Cronet network plugin. inst() returns one shared proxy, and each
 * call goes through getImpl(). Once the plugin package is reported installed, getImpl() loads the
 * plugin's adapter class by reflection and caches it. setAdapter forwards to that implementation,
 * or does nothing when it cannot be loaded.
 */
package com.bytedance.common.plugin.faces;

import com.bytedance.common.plugin.base.PluginConstants;
import com.bytedance.frameworks.baselib.network.http.cronet.ICronetDepend;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;

public class CronetProxy implements ICronetPlugin {

    private static final String ADAPTER_CLASS = "com.bytedance.common.plugin.cronet.CronetPlugin";
    private static volatile CronetProxy instance = null;
    private ICronetPlugin impl;

    private CronetProxy() {
    }

    /**
     * A null result is never stored, so each call repeats the install check and reflection until
     * loading succeeds.
     */
    private ICronetPlugin getImpl() {
        if (impl != null) {
            return impl;
        }
        if (PluginPackageManager.checkPluginInstalled(PluginConstants.CRONET_PLUGIN_PACKAGE)) {
            try {
                Object adapter = Class.forName(ADAPTER_CLASS).newInstance();
                if (adapter instanceof ICronetPlugin) {
                    impl = (ICronetPlugin) adapter;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return impl;
    }

    public static CronetProxy inst() {
        if (instance == null) {
            synchronized (CronetProxy.class) {
                if (instance == null) {
                    instance = new CronetProxy();
                }
            }
        }
        return instance;
    }

    public boolean isPluginInstalled() {
        return getImpl() != null;
    }

    @Override
    public void setAdapter(ICronetDepend cronetDependAdapter) {
        if(getImpl() != null){
            getImpl().setAdapter(cronetDependAdapter);
        }
    }
}
