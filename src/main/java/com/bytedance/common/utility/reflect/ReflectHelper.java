package com.bytedance.common.utility.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches fields and methods of an object, or the static ones of a class, by name through
 * reflection, non-public and inherited ones included. Failures throw an unchecked
 * IllegalStateException.
 */
public class ReflectHelper {

    /** The wrapped object; for a class wrapped with on(Class), null. */
    public final Object object;
    private final Class<?> type;

    private ReflectHelper(Object object, Class<?> type) {
        this.object = object;
        this.type = type;
    }

    /** Wraps a class, to reach its static members. */
    public static ReflectHelper on(Class<?> type) {
        return new ReflectHelper(null, type);
    }

    /** Wraps an object, to reach its members. */
    public static ReflectHelper on(Object object) {
        return new ReflectHelper(object, object.getClass());
    }

    public static ReflectHelper from(Object object) {
        return on(object);
    }

    /** Calls the method of that name taking args; returns its result wrapped, null for none. */
    public ReflectHelper call(String name, Object... args) {
        Method method = findMethod(name, args);
        try {
            method.setAccessible(true);
            Object result = method.invoke(object, args);
            return result == null ? null : on(result);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of the field of that name (and of types[0]'s type, when given), wrapped. */
    public ReflectHelper get(String name, Class<?>... types) {
        Field field = findField(name, types.length > 0 ? types[0] : null);
        try {
            Object value = field.get(object);
            return value == null ? new ReflectHelper(null, field.getType()) : on(value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the field of that name to value. */
    public ReflectHelper set(String name, Object value) {
        Field field = findField(name, null);
        try {
            field.set(object, value);
            return this;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Field findField(String name, Class<?> fieldType) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && (fieldType == null || field.getType().getName().equals(fieldType.getName()))) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalStateException("no field " + name + " in " + type.getName());
    }

    private Method findMethod(String name, Object[] args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                    return method;
                }
            }
        }
        throw new IllegalStateException("no method " + name + " in " + type.getName());
    }
}
