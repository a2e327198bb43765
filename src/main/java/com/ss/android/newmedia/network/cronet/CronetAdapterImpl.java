package com.ss.android.newmedia.network.cronet;

import com.bytedance.frameworks.baselib.network.http.cronet.ICronetDepend;

/**
 * The host side the cronet plugin is given once it is loaded.
 */
public enum CronetAdapterImpl implements ICronetDepend {
    INSTANCE
}
