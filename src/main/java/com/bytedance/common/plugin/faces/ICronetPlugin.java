package com.bytedance.common.plugin.faces;

import com.bytedance.frameworks.baselib.network.http.cronet.ICronetDepend;

/**
 * The cronet plugin: it is handed the host's adapter.
 */
public interface ICronetPlugin {
    void setAdapter(ICronetDepend cronetDependAdapter);
}
