/*
 * Forwards registration and both lookups to ServiceLocator unchanged, so services registered
 * through either class are seen by both; it holds no state of its own.
 */
package com.bytedance.frameworks.base.service;

import java.util.List;

/**
 * The service registry under another name: com.bytedance.frameworks.base.service.ServiceLocator.
 */
public class ServiceManager {
    public static <T> void registerService(Class<T> clazz, T service) {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(clazz, service);
    }

    public static <T> T getService(Class<T> clazz) {
        return com.bytedance.frameworks.base.service.ServiceLocator.getService(clazz);
    }

    public static <T> List<T> getServices(Class<T> clazz) {
        return com.bytedance.frameworks.base.service.ServiceLocator.getServices(clazz);
    }
}
