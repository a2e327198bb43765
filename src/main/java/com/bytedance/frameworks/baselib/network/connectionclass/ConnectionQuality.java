package com.bytedance.frameworks.baselib.network.connectionclass;

/**
 * The bandwidth class of the connection.
 */
public enum ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
