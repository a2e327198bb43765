package com.bytedance.frameworks.b.a;

/**
 * The service registry under another name: com.bytedance.frameworks.base.service.ServiceLocator.
 */
public final class d {
    public static <T> T a(Class<T> clazz) {
        return com.bytedance.frameworks.base.service.ServiceLocator.getService(clazz);
    }
}
