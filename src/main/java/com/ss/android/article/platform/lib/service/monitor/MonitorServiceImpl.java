/*
 * Empty implementation of the monitor service contract, which has no methods.
 */
package com.ss.android.article.platform.lib.service.monitor;

import com.ss.android.article.platform.lib.service.inter.monitor.IMonitorService;

public final class MonitorServiceImpl implements IMonitorService {
}
