package com.bytedance.frameworks.baselib.network.http.cronet;

/**
 * What the cronet plugin needs from the host app.
 */
public interface ICronetDepend {
}
