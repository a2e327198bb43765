/*
 * Callback with no arguments, told that an observed value changed.
 */
package com.bytedance.common.databinding;

public interface PropertyObserver {
    void onChanged();
}
