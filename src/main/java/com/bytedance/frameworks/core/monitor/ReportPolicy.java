/*
 * ReporterRegistry.trySend calls trySend only when isBackingOff returns false.
 */
package com.bytedance.frameworks.core.monitor;

public interface ReportPolicy {
    boolean isBackingOff();
    boolean trySend(String message);
}
