/*
 * Base application class that sets up shared services at startup. The constructor starts uptime
 * timing. dexInject attaches an optional ActionService delegate by reflection, loads the
 * RenderScript adapter, and records any outer failure in a static flag. onCreate does common setup
 * for every process, then stops early unless this is the main process; only the main process goes
 * on to set up impressions, Fresco and the monitor config. asyncInit installs an HTTP response
 * cache. The AB getters read AbManager and ArticleAppData, and getAbClient turns several
 * ArticleAppData settings into a comma-separated code string.
 */
package com.ss.android.article.base.app;

import android.net.http.HttpResponseCache;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.article.service.impl.RenderScriptDependManager;
import com.bytedance.article.common.monitor.MonitorConfigManager;
import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.abtest.AbManager;
import com.ss.android.action.impression.ImpressionHelper;
import com.ss.android.article.base.feature.category.channel.DeviceIdLock;
import com.ss.android.article.base.feature.shrink.extend.ArticleBaseExtendManager;
import com.ss.android.article.base.utils.UptimeTimer;
import com.ss.android.article.common.action.ActionService;
import com.ss.android.article.common.action.ActionServiceImpl;
import com.ss.android.common.util.ImmersedStatusBarHelper;
import com.ss.android.common.util.IntentUtils;
import com.ss.android.image.FrescoUtils;
import com.ss.android.newmedia.MediaAppData;
import com.ss.android.newmedia.NewMediaApplication;
import com.ss.android.trace.LaunchTrace;

import java.io.File;

public abstract class BaseApplication extends NewMediaApplication {

	public final Handler mainHandler = new Handler();
	/**
	 * Starts true and becomes false only when dexInject's outer block throws; isDexInjectOk reads
	 * it.
	 */
	private static boolean dexInjectOk = true;

	public static boolean isDexInjectOk() {
		return dexInjectOk;
	}

	@Override
	public void asyncInit() {
		super.asyncInit();

		try {
			// The cache is a subfolder of the app cache directory with a limit of 10 * 1024 * 1024
			// = 10485760 bytes. A failure is printed and startup continues without the cache.
			File httpCacheRoot = new File(IntentUtils.getCacheDir(this), "ss-http-cache-v2");
			HttpResponseCache.install(httpCacheRoot, 10 * 1024 * 1024);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public BaseApplication(String dbName, String authority, String authtoken, int platform) {
		super(dbName, authority, authtoken, platform);
		// Timing for id 10001 starts in the constructor, before onCreate runs.
		UptimeTimer.startTiming(10001);
	}

	@Override
	public void dexInject() {
		super.dexInject();
		try {
			ActionServiceImpl serviceImpl = ActionServiceImpl.getInstance();
			if (serviceImpl.delegate == null && !TextUtils.isEmpty("com.ss.android.topic.a")) {
				try {
					// A failure here is caught locally, so dexInjectOk stays true. The delegate is
					// set only when none exists yet and the new instance implements ActionService.
					Class clazz = Class.forName("com.ss.android.topic.a");
					Object obj = clazz.newInstance();
					if (obj instanceof ActionService) {
						serviceImpl.delegate = (ActionService) obj;
					}
				} catch (Throwable t2) {
					new StringBuilder("load TopicDependManager exception: ").append(t2);
				}
			}
			RenderScriptDependManager.getInstance().loadAdapter();
		} catch (Throwable t) {
			// Reached only by throws outside the inner reflective load, such as from loadAdapter.
			dexInjectOk = false;
		}
	}

	@Override
	public void onCreate() {
		LaunchTrace.mark();
		ArticleBaseExtendManager.getInstance().init();
		DeviceIdLock.acquireNoWait();
		super.onCreate();
		long currentTime = System.currentTimeMillis();
		// Non-main processes close the root timing group and return here. Everything after this
		// point runs only in the main process.
		if (!IntentUtils.isMainProcess(this)) {
			UptimeTimer.finishRootGroup();
			return;
		}
		ServiceLocator.registerService(ImmersedStatusBarHelper.ImmersedStatusBarChecker.class,
				ArticleAppData.obtainInstance().getAbSettings());
		ImpressionHelper.getInstance().setImpressionObjectProxy(new ImpressionHelper.ImpressionJsonHelper());
		LaunchTrace.mark();
		MediaAppData.inst().getMonitorFrescoSwitch();
		FrescoUtils.initFresco(this);
		LaunchTrace.mark();

		MonitorConfigManager configManager = MonitorReporter.switchManager;
		MonitorConfigManager.MonitorConfig newConfig = new MonitorConfigManager.MonitorConfig();
		// Fills in a default config only when none is set, so an existing config is kept.
		if (configManager.config == null) {
			configManager.config = newConfig;
		}

		LaunchTrace.mark();
		LaunchTrace.mark();
	}

	@Override
	public String getAbGroup() {
		return AbManager.getInstance(this).getAbGroup();
	}

	@Override
	public long getAbFlag() {
		// Stays 0 if reading the flags throws.
		long flags = 0;
		try {
			flags = ArticleAppData.obtainInstance().getArchitectureFlags();
		} catch (Exception e) {
			//
		}
		return flags;
	}

	@Override
	public String getAbFeature() {
		return AbManager.getInstance(this).getAbFeature();
	}

	@Override
	public String getAbVersion() {
		AbManager abSettings = AbManager.getInstance(this);
		// Returns null while AB testing is disabled, otherwise the stored version.
		return !abSettings.enabled ? null : abSettings.abVersion;
	}

	@Override
	public String getAbClient() {
		StringBuilder res = new StringBuilder();
		try {
			ArticleAppData data = ArticleAppData.obtainInstance();
			// Returns null until the app data is initialized. An exception later in the method
			// returns whatever was appended up to that point.
			if (!data.inited()) {
				return null;
			}
			boolean isA1 = data.getInfoStructure() == 1;
			boolean isE1 = data.videoOnTab == 1;
			boolean isF1 = data.isNewArchitecture();

			// Example: infoStructure 1, search button enabled, videoOnTab 0, not new architecture,
			// categoryTabWhiteStyle 0 gives "a1,c1,e2,f1,g2,f7".
			res.append(isA1 ? "a1" : "a2");
			res.append(",");
			String cCode;
			// isB tests bit 0 of settingFlagsCache. The c code is checked in order: c1 if the
			// search button is enabled, then c3 if searchButtonEnabled is 2 and bit 0 is clear,
			// then c4 or c2 for a1, and c2 otherwise.
			boolean isB = isA1 && (data.settingFlagsCache & 1) > 0;
			boolean isC = isA1 && data.searchButtonEnabled == 2;
			if (isA1 && data.isSearchButtonEnabled()) {
				cCode = "c1";
			} else if (!isB && isC) {
				cCode = "c3";
			} else if (isA1) {
				android.arch.lifecycle.b.a();
				if (android.arch.lifecycle.b.b_3 == 3) {
					cCode = "c4";
				} else {
					cCode = "c2";
				}
			} else {
				cCode = "c2";
			}
			res.append(cCode);

			res.append(",");
			res.append(isE1 ? "e1" : "e2");
			res.append(",");
			// f2 appears only when both a1 and the new architecture hold; every other case gives
			// f1.
			res.append((isA1 && isF1) ? "f2" : "f1");
			res.append(",");
			res.append((isA1 && data.categoryTabWhiteStyle > 0) ? "g1" : "g2");
			res.append(",");
			res.append("f7");
		} catch (Exception e) {
		}
		return res.toString();
	}
}
