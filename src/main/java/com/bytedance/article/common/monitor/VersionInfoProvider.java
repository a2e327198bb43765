/*
 * Supplies the version name and version codes that MonitorHeaderInfo writes into report headers.
 */
package com.bytedance.article.common.monitor;

public interface VersionInfoProvider {
	String getMonitorVersion();

	int getMonitorVersionCode();

	int getMonitorUpdateVersionCode();

	int getMonitorManifestVersionCode();
}
