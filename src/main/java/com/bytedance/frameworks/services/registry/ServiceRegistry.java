package com.bytedance.frameworks.services.registry;

/**
 * The service registry under another name: com.bytedance.frameworks.base.service.ServiceLocator.
 */
public class ServiceRegistry {
    public static <T> void registerService(Class<T> clazz, T service) {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(clazz, service);
    }

    public static <T> void register(Class<T> clazz, T service) {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(clazz, service);
    }
}
