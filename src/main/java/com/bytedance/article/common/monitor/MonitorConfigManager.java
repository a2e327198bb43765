/*
 * Singleton settings listener that starts the monitor at most once. Construction registers it with
 * ServiceRegistry and immediately reads the current app settings from AppDataHost. The first
 * non-null settings object decides whether NewMediaApplication.initMonitor runs. The other
 * listener callbacks do nothing.
 */
package com.bytedance.article.common.monitor;

import android.content.SharedPreferences;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.bytedance.frameworks.base.service.ServiceRegistry;
import com.ss.android.AppDataHost;
import com.ss.android.LoginSettingsListener;
import com.ss.android.common.applog.AppLog;
import com.ss.android.newmedia.NewMediaApplication;

import org.json.JSONObject;

public final class MonitorConfigManager implements LoginSettingsListener {
	private static MonitorConfigManager instance;
	public MonitorConfig config;
	private boolean initialized;

	/**
	 * Synchronized so that concurrent first calls build only one instance, because each
	 * construction registers with ServiceRegistry.
	 */
	public static synchronized MonitorConfigManager getInstance() {
		if (instance == null) {
			instance = new MonitorConfigManager();
		}
		return instance;
	}

	@Override
	public final void loadSettings(SharedPreferences prefs) {
	}

	@Override
	public final void saveSettings(SharedPreferences.Editor editor) {
	}

	@Override
	public final void onLoginStateChanged(boolean loggedIn) {
	}

	@Override
	public final boolean onSettingsUpdated(JSONObject appSetting) {
		// initialized is set before the checks, so a first settings object with the switch off is
		// never re-evaluated by later updates.
		if (appSetting != null && !initialized) {
			initialized = true;
			// A missing "monitor_switch" key counts as on.
			boolean monitor_switch = appSetting.optBoolean("monitor_switch", true);
			if (monitor_switch && config != null
					&& !StringUtils.isEmpty(AppLog.getServerDeviceId())) {
				NewMediaApplication.initMonitor();
			}
		}

		return false;
	}

	@Override
	public final void refreshSettings() {
		AppDataHost appDataHost = ServiceLocator.getService(AppDataHost.class);
		if (appDataHost != null) {
			onSettingsUpdated(appDataHost.getAppSetting());
		}
	}

	@Override
	public final void onLogin() {
	}

	@Override
	public final void onLogout() {
	}

	private MonitorConfigManager() {
		ServiceRegistry.register(LoginSettingsListener.class, this);
		refreshSettings();
	}

	public static final class MonitorConfig {

	}
}
