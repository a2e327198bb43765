/*
 * Stores services in one static map from class to list, and every read and write locks that map,
 * so calls may come from any thread. registerService makes the list on first use and appends to
 * it; the lookups read under the same lock.
 */
package com.bytedance.frameworks.base.service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's service registry: implementations registered under an interface, looked up by it.
 * One interface may have several registered implementations (listeners); getService gives the
 * first, getServices all of them in registration order.
 */
public class ServiceLocator {
    /**
     * Keys are the exact Class passed in, so a service is found only under the class it was
     * registered with, not under its own class or a super-interface.
     */
    private static final Map<Class<?>, List<Object>> sServices = new HashMap<Class<?>, List<Object>>();

    public static <T> void registerService(Class<T> clazz, T service) {
        if (clazz == null || service == null) {
            return;
        }
        synchronized (sServices) {
            List<Object> list = sServices.get(clazz);
            if (list == null) {
                list = new ArrayList<Object>();
                sServices.put(clazz, list);
            }
            // contains uses equals, so registering the same or an equal instance again keeps a
            // single entry at its first position.
            if (!list.contains(service)) {
                list.add(service);
            }
        }
    }

    public static <T> void register(Class<T> clazz, T service) {
        registerService(clazz, service);
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        synchronized (sServices) {
            List<Object> list = sServices.get(clazz);
            return list == null || list.isEmpty() ? null : clazz.cast(list.get(0));
        }
    }

    public static <T> T get(Class<T> clazz) {
        return getService(clazz);
    }

    public static <T> List<T> getServices(Class<T> clazz) {
        // The result is a copy taken under the lock, so later registrations do not show in it; a
        // null class gives an empty list.
        List<T> result = new ArrayList<T>();
        if (clazz == null) {
            return result;
        }
        synchronized (sServices) {
            List<Object> list = sServices.get(clazz);
            if (list != null) {
                for (Object service : list) {
                    result.add(clazz.cast(service));
                }
            }
        }
        return Collections.unmodifiableList(result);
    }
}
