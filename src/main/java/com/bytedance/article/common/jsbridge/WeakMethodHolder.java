/*
 * Pairs a Method with a target held only weakly, so the holder does not keep the target alive. The
 * target's class is read at construction, so a null target throws there.
 */
package com.bytedance.article.common.jsbridge;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

final class WeakMethodHolder {
    WeakReference<Object> target;
    Method method;
    Class<?> targetClass;

    public WeakMethodHolder(Object target, Method method) {
        this.target = new WeakReference<>(target);
        this.method = method;
        this.targetClass = target.getClass();
    }
}
