package com.ss.android.article.base.utils;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * An InvocationHandler that forwards all method invocations to a target object held by {@link WeakReference}.
 * <p/>
 * Once the target has been collected, invocations return zero or false for primitive and wrapper
 * return types and null otherwise.
 *
 * @param <T> The type of the object passed to the handler.
 */
public final class WeakProxyHandler<T> implements InvocationHandler {

    // Held weakly so the target can be collected; every invocation checks whether it is still there.
    private WeakReference<T> target;

    public WeakProxyHandler(T target) {
        this.target = new WeakReference<T>(target);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object returnValue = null;
        T target = this.target.get();
        // Once the target is collected, primitive and wrapper return types get 0 or false, and
        // every other type, including void, gets null; calls such as equals or hashCode then
        // return false or 0.
        if (target == null) {

            Class<?> returnType = method.getReturnType();
            if (returnType != null) {
                if (returnType == boolean.class || returnType == Boolean.class) {
                    returnValue = Boolean.FALSE;
                } else if (returnType == byte.class || returnType == Byte.class) {
                    returnValue = Byte.valueOf((byte) 0);
                } else if (returnType == char.class || returnType == Character.class) {
                    returnValue = Character.valueOf((char) 0);
                } else if (returnType == short.class || returnType == Short.class) {
                    returnValue = Short.valueOf((short) 0);
                } else if (returnType == int.class || returnType == Integer.class) {
                    returnValue = Integer.valueOf(0);
                } else if (returnType == long.class || returnType == Long.class) {
                    returnValue = Long.valueOf(0L);
                } else if (returnType == float.class || returnType == Float.class) {
                    returnValue = Float.valueOf(0.0f);
                } else if (returnType == double.class || returnType == Double.class) {
                    returnValue = Double.valueOf(0.0);
                }
                // else null
            }
        } else {
            // Exceptions thrown by the target come out wrapped in InvocationTargetException,
            // because Method.invoke is used.
            returnValue = method.invoke(target, args);
        }
        return returnValue;
    }
}
