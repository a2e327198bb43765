/*
 * Callback with no arguments, told that bound data changed.
 */
package com.bytedance.common.databinding;

public interface DataObserver {
    void onChanged();
}
