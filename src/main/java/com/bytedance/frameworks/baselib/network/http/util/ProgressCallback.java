/*
 * A callback that reports a progress value together with a key of type T.
 */
package com.bytedance.frameworks.baselib.network.http.util;

public interface ProgressCallback<T> {
    void onProgress(int progress, T key);
}
