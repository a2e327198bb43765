package com.bytedance.frameworks.b.a;

/**
 * The service registry under another name: com.bytedance.frameworks.base.service.ServiceLocator.
 */
public final class a {
    public static <T> void a(Class<T> clazz, T service) {
        com.bytedance.frameworks.base.service.ServiceLocator.registerService(clazz, service);
    }

    public static <T> T b(Class<T> clazz) {
        return com.bytedance.frameworks.base.service.ServiceLocator.getService(clazz);
    }
}
