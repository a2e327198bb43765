/*
 * Aggregates image request results per scheme, host and status, and flushes them periodically.
 * recordImageRequest merges each allowed request into pendingRecords under that map's lock. Both
 * recordImageRequest and the AppMonitor tick listener call scheduleFlush, which submits an
 * ImageMonitorFlushTask once the configured interval has passed. That task empties the same map
 * under the same lock.
 */
package com.bytedance.article.common.monitor;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.article.common.monitor.model.ImageMonitorRecord;
import com.bytedance.framwork.core.monitor.AppMonitor;
import com.bytedance.framwork.core.monitor.MonitorTickListener;

import java.util.HashMap;

import org.json.JSONObject;

public final class ImageMonitor implements MonitorTickListener {
	private static final Object lock;
	private static volatile ImageMonitor instance;
	/**
	 * Zero means no flush time has been recorded yet, so the first scheduleFlush call only starts
	 * the clock and never submits a task.
	 */
	private static volatile long lastFlushTime;
	final HashMap<String, ImageMonitorRecord> pendingRecords;

	private void scheduleFlush() {
		if (lastFlushTime == 0L) {
			lastFlushTime = System.currentTimeMillis();
		} else {
			long elapsed = System.currentTimeMillis() - lastFlushTime;
			AppMonitor monitor = AppMonitor.getInstance();
			// interval is configured in seconds, defaults to two minutes
			long timeout = monitor != null && monitor.imageSampleInterval > 0L
					? monitor.imageSampleInterval * 1000L
					: 120000L;
			// Example: an interval of 30 gives a timeout of 30,000 ms. The clock is reset before
			// submitting, so ticks during the next 30 s submit nothing.
			if (elapsed > timeout) {
				lastFlushTime = System.currentTimeMillis();
				com.bytedance.frameworks.core.thread.TaskExecutor.getInstance();
				com.bytedance.frameworks.core.thread.TaskExecutor
						.submit(new ImageMonitorFlushTask(this));
			}

		}
	}

	@Override
	public final void onTick() {
		try {
			scheduleFlush();
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
	}

	private ImageMonitor() {
		pendingRecords = new HashMap<String, ImageMonitorRecord>();
		AppMonitor.addListener(this);
	}

	public static ImageMonitor getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new ImageMonitor();
				}
			}
		}
		return instance;
	}

	public final void recordImageRequest(String uri, int status, String ip,
			long duration, JSONObject extra) {
		try {
			AppMonitor monitor;
			boolean allowed;
			// A request passes when no AppMonitor exists or the uri is empty; otherwise the
			// monitor's image filter decides.
			if (AppMonitor.getInstance() != null
					&& !TextUtils.isEmpty(uri)) {
				monitor = AppMonitor.getInstance();
				allowed = monitor != null && monitor.isImageAllowed(uri);
			} else {
				allowed = true;
			}
			if (allowed) {
				Uri parsedUri = Uri.parse(uri);
				String host = parsedUri.getHost();
                String schem = parsedUri.getScheme();
				// records are merged per scheme, host and status
				String key = schem + host + status;
				synchronized (pendingRecords) {
					ImageMonitorRecord record = pendingRecords.get(key);
					if (record == null) {
						record = new ImageMonitorRecord(uri, status, ip,
								System.currentTimeMillis(), duration, extra);
						pendingRecords.put(key, record);
					} else {
						// Merging sums the durations and counts, keeps the latest uri, timestamp
						// and extra, and replaces ip only with a non-empty value.
						record.duration = record.duration + duration;
						record.count = record.count + 1;
						if (!TextUtils.isEmpty(ip)) {
							record.ip = ip;
						}
						record.uri = uri;
						record.timestamp = System.currentTimeMillis();
						record.extra = extra;
					}

				}
				scheduleFlush();
			}
		} catch (Throwable ignored) {
		}
	}

	static {
		lock = new Object();
	}
}
