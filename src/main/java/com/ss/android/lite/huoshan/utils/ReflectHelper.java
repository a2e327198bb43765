/*
 * Reflection wrapper around one target object that finds a field by name, optionally narrowed by
 * type, across the class hierarchy, makes it accessible and reads its value. Lookup failures are
 * rethrown as ReflectException, and equality, hashing and text all delegate to the wrapped object.
 */
package com.ss.android.lite.huoshan.utils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

public final class ReflectHelper {
    private final Object target;

    private ReflectHelper(Object obj) {
        this.target = obj;
    }

    public static ReflectHelper wrap(Object obj) {
        return new ReflectHelper(obj);
    }

    /**
     * Public members of public classes are returned untouched. Any other member gets
     * setAccessible(true) unless already accessible, so private and inherited fields can be read.
     * Null passes through as null.
     */
    private static <T extends AccessibleObject> T makeAccessible(T accessibleObject) {
        if (accessibleObject == null) {
            return null;
        }
        if ((accessibleObject instanceof Member) && Modifier.isPublic(((Member) accessibleObject).getModifiers()) && Modifier.isPublic(((Member) accessibleObject).getDeclaringClass().getModifiers())) {
            return accessibleObject;
        }
        if (!accessibleObject.isAccessible()) {
            accessibleObject.setAccessible(true);
        }
        return accessibleObject;
    }

    /**
     * Reads the field from the target and rewraps the value; any lookup or access failure becomes
     * a ReflectException.
     */
    private ReflectHelper getFieldValue(String name, Class<?>... types) throws ReflectException {
        try {
            return wrap(findField(name, types).get(this.target));
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    /**
     * With types given, walks from the runtime class up to Object and matches declared fields by
     * name and by the name of the first given type only. Exceptions while listing fields are
     * ignored and the walk continues. Without types, getField finds public fields, including
     * inherited ones. Otherwise declared fields are searched upward. For example, a private field
     * declared in a superclass fails getField and the subclass lookup, then is found one level up.
     */
    private Field findField(String name, Class<?>... types) throws ReflectException {
        Class<?> type = this.target.getClass();
        if (types != null && types.length > 0) {
            // Match by name and by the first given field type, walking up the hierarchy
            do {
                try {
                    Field[] fields = type.getDeclaredFields();
                    for (Field field : fields) {
                        Class<?> fType = field.getType();
                        if (fType != null && fType.getName().equals(types[0].getName()) && field.getName().equals(name)) {
                            return makeAccessible(field);
                        }
                    }
                } catch (Exception ex) {
                }
                type = type.getSuperclass();
            } while (type != null);
            throw new ReflectException("NoSuchFieldException");
        }
        try {
            return makeAccessible(type.getField(name));
        } catch (NoSuchFieldException e) {
            while (true) {
                try {
                    return makeAccessible(type.getDeclaredField(name));
                } catch (NoSuchFieldException notDeclared) {
                    type = type.getSuperclass();
                    if (type == null) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
    }

    /**
     * The cast to T is unchecked, so a mismatched type fails with ClassCastException where the
     * caller assigns the result.
     */
    public final <T> T get(String name, Class<?>... classArr) throws ReflectException {
        return (T) getFieldValue(name, classArr).target;
    }

    @Override
    public final boolean equals(Object obj) {
        return !(obj instanceof ReflectHelper) ? false : this.target.equals(((ReflectHelper) obj).target);
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return this.target.toString();
    }
}
