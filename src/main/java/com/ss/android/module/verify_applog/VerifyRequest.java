/*
 * Data for verifying one demand, with event names, parameter keys and an enabled flag as
 * package-private fields.
 */
package com.ss.android.module.verify_applog;

import java.util.List;

public final class VerifyRequest {

    /**
     * 事件名
     */
    List<VerifyEvent> events;

    /**
     * key值
     */
    List<String> params;

    /**
     * 是否开启
     */
    boolean enabled;

    // 事件和key值都为空时返回true
    public final boolean isValid() {
        // A null list counts as empty, and enabled plays no part.
        return (events == null || events.isEmpty()) && (params == null || params.isEmpty());
    }

}
