/*
 * Background task that drains ImageMonitor's pending records and sends each one as an
 * "image_monitor" JSON log through AppMonitor's event store. The map is copied and cleared under
 * its lock, so recordImageRequest can keep adding records while logs are built. Records met while
 * AppMonitor is absent are dropped, because the map has already been cleared.
 */
package com.bytedance.article.common.monitor;

import android.text.TextUtils;

import com.bytedance.article.common.monitor.model.ImageMonitorRecord;
import com.bytedance.framwork.core.monitor.AppMonitor;
import com.bytedance.frameworks.core.thread.BaseTask;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;

import org.json.JSONObject;

final class ImageMonitorFlushTask extends BaseTask {
	private ImageMonitor owner;

	ImageMonitorFlushTask(ImageMonitor imageMonitor) {
		this.owner = imageMonitor;
	}

	public final void run() {
		try {
			HashMap<String, ImageMonitorRecord> copy = new HashMap<String, ImageMonitorRecord>();
			synchronized (this.owner.pendingRecords) {
				copy.putAll(this.owner.pendingRecords);
				this.owner.pendingRecords.clear();
			}
			if (copy.isEmpty()) {
				return;
			}
			Iterator<Entry<String, ImageMonitorRecord>> iterator = copy
					.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, ImageMonitorRecord> entry = iterator
						.next();
				ImageMonitorRecord record = entry.getValue();
				AppMonitor monitor = AppMonitor.getInstance();
				if (record != null && monitor != null) {
					try {
						JSONObject json = new JSONObject();
						json.put("log_type", "image_monitor");
						json.put("uri", record.uri);
						json.put("count", record.count);
						json.put("ip", record.ip);
						json.put("status", record.status);
						json.put("timestamp", record.timestamp);
						json.put("duration", record.duration);
						json.put("network_type", monitor.getNetworkType());
						// session_id and extra are added only when present, so a log may lack
						// those keys.
						if (!TextUtils.isEmpty(monitor.getSessionId())) {
							json.put("session_id", monitor.getSessionId());
						}
						if (record.extra != null) {
							json.put("extra", record.extra);
						}
						String logInfo = json.toString();
						if (monitor.event != null) {
							// The third argument passes the monitor's allowance check for this log
							// type along with the log.
							monitor.event.sendLog("image_monitor", logInfo,
									monitor.isLogTypeAllowed("image_monitor"));
						}
					} catch (Throwable throwable) {
						// The failing record is printed and skipped, so the remaining records in
						// the copy are still sent.
						throwable.printStackTrace();
					}
				}
			}
		} catch (Throwable ignored) {
		}
	}
}
