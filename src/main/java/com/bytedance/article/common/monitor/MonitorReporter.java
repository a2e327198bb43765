/*
 * Static entry points for monitor reporting. The report methods pass their arguments to c and
 * swallow any Throwable, and the status and report variants simply delegate to them.
 * onForegroundChanged settles the traffic counters saved for AppMonitor's TrafficMonitor, reports
 * them and stores a fresh snapshot; when going to the foreground it also signals the log report
 * manager. The two switch queries call c directly without a catch.
 */
package com.bytedance.article.common.monitor;

import android.arch.util.c;
import android.arch.lifecycle.b;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.frameworks.core.monitor.LogReportManager;
import com.bytedance.frameworks.core.monitor.store.LogStore;
import com.bytedance.framwork.core.monitor.AppMonitor;
import com.bytedance.framwork.core.monitor.TrafficMonitor;

import org.json.JSONObject;

public final class MonitorReporter {
	/**
	 * Initializing this field at class load runs MonitorConfigManager.getInstance, which registers
	 * the settings listener and applies the current settings before any report method runs.
	 */
	public static MonitorConfigManager switchManager = MonitorConfigManager
			.getInstance();

	public static void reportCount(String reason, String category) {
		try {

            c.a(reason, category, 1.0f);
		} catch (Throwable ignored) {
		}
	}

	public static void reportEvent(String tag, int errorCode, JSONObject logExtra) {
		try {
            c.a(tag, errorCode, logExtra);
		} catch (Throwable ignored) {
		}
	}

	public static void reportEventWithExtra(String tag, int code, JSONObject extra, JSONObject logExtra) {
		try {
            c.a(tag, code, extra, logExtra);
		} catch (Throwable ignored) {
		}
	}

	/**
	 * Takes a start and an end time, whereas reportTimedEvent takes a start and a duration and
	 * lists reason before category.
	 */
	public static void reportInterval(long startTime, long endTime, String category, String reason, String key, int status, JSONObject metric) {
		try {
            c.b(startTime, endTime, category, reason, key, status, metric);
		} catch (Throwable ignored) {
		}
	}

	public static void reportLog(String eventName, JSONObject extra) {
		try {
            c.a(eventName, extra);
		} catch (Throwable ignored) {
		}
	}

	public static void reportLogWithExtra(String eventName, JSONObject extra,
										  JSONObject extra2) {
		try {
            c.a(eventName, extra, extra2);
		} catch (Throwable ignored) {
		}
	}

	public static void reportServiceEvent(String eventType, String serviceName, JSONObject logExtra) {
		try {
			// service_name is written into the caller's own logExtra, and only when that object
			// already has keys and serviceName is non-empty; otherwise logExtra is passed on as
			// given.
			if (logExtra != null && logExtra.length() > 0
					&& !TextUtils.isEmpty(serviceName)) {
				logExtra.put("service_name", serviceName);
			}
            c.a(eventType, logExtra);
		} catch (Throwable ignored) {
		}
	}

	public static void reportTimedEvent(long start, long duration,
										String reason, String category, String key, int status,
										JSONObject metric) {
		try {
            c.a(start, duration, reason, category, key, status, metric);
		} catch (Throwable ignored) {
		}
	}

	public static void reportStatus(String service, int status, JSONObject extra) {
		reportEvent(service, status, extra);
	}

	public static void monitorStatus(String service, int status, JSONObject extra) {
		reportEvent(service, status, extra);
	}

	public static void report(String eventName, JSONObject extra) {
		reportLog(eventName, extra);
	}

	/**
	 * A background value of true is passed on as foreground false.
	 */
	public static void onAppBackgroundSwitch(boolean background) {
		onForegroundChanged(!background);
	}

	/**
	 * Does nothing without an AppMonitor. Traffic is settled only when a net type was saved and
	 * traffic_upload_switch is 1. The reset and save below run whenever reading the preferences
	 * succeeds.
	 */
	public static void onForegroundChanged(boolean foreground) {
		if (AppMonitor.getInstance() != null) {
			AppMonitor manager = AppMonitor.getInstance();

			TrafficMonitor trafficMonitor = manager.trafficMonitor;

			try {

				SharedPreferences sp = trafficMonitor.context.getSharedPreferences(
						"traffic_monitor_info", Context.MODE_PRIVATE);

				String netType = sp.getString("net_type", null);
				long last_traffic = sp.getLong("last_total_traffic", -1L);
				long mobile_traffic = sp.getLong("mobile_traffic", -1L);
				long wifi_traffic = sp.getLong("wifi_traffic", -1L);
				int uploadTraffic = sp.getInt("traffic_upload_switch", 0);

                if (netType != null && uploadTraffic == 1) {
					// The change since the saved total is credited to the network recorded last
					// time. Example: saved wifi 100, saved total 1,000 and a current c.a value of
					// 1,500 give wifi 600.
					if (netType.equals("WIFI")) {
						wifi_traffic = wifi_traffic
								+ c
										.a(trafficMonitor.context)
								- last_traffic;
					} else if (netType.equals("MOBILE")) {
						mobile_traffic = (mobile_traffic + c.a(trafficMonitor.context))
								- last_traffic;
					}

                    // Foreground calls report every time and re-arm background reporting;
                    // background calls report once until the next foreground call.
                    if (foreground) {
						if (wifi_traffic > 0L) {
							trafficMonitor.reportTraffic("wifi_traffic_foreground",
									wifi_traffic);
						}
						if (mobile_traffic > 0L) {
							trafficMonitor.reportTraffic("mobile_traffic_foreground",
									mobile_traffic);
						}
						trafficMonitor.backgroundReported = false;
					} else {
						if (!trafficMonitor.backgroundReported) {
							if (wifi_traffic > 0L) {
								trafficMonitor.reportTraffic("wifi_traffic_background",
										wifi_traffic);
							}
							if (mobile_traffic > 0L) {
								trafficMonitor.reportTraffic("mobile_traffic_background",
										mobile_traffic);
							}
							trafficMonitor.backgroundReported = true;
						}
					}
				}
				// The snapshot restarts with zero counters, the current total and the current net
				// type, so the next call measures only traffic after this point.
				trafficMonitor.lastTotalTraffic = c
						.a(trafficMonitor.context);
				trafficMonitor.uploadSwitch = 1;
				trafficMonitor.netType = b.d(trafficMonitor.context);
				trafficMonitor.mobileTraffic = 0L;
				trafficMonitor.wifiTraffic = 0L;
				TrafficMonitor.saveTrafficInfo(trafficMonitor.context,
						trafficMonitor.netType,
						trafficMonitor.mobileTraffic,
						trafficMonitor.wifiTraffic,
						trafficMonitor.lastTotalTraffic,
						trafficMonitor.uploadSwitch);
			} catch (Throwable ignored) {

			}
            // This runs outside the traffic try block, so the message is sent even when traffic
            // handling failed.
            if (foreground) {
                LogStore messageSender = manager.event;
                if (messageSender.reportManager != null) {
                    LogReportManager handler = messageSender.reportManager;
                    Message msg = Message.obtain();
                    msg.what = 12;
                    handler.handler.sendMessage(msg);
                }
            }
		}
	}

	/**
	 * Not wrapped, so an exception from c reaches the caller.
	 */
	public static boolean isFpsEnabled() {
		return c.g("fps_new_switch");
	}

	public static boolean isServiceEnabled(String serviceName) {
		return c.f(serviceName);
	}
}
