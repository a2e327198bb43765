/*
 * Holds one implementation of each platform capability interface in a private static field and
 * returns it through a static getter. Callers depend only on the interfaces under inter, while the
 * concrete classes are chosen here. All instances are built eagerly, in field order, when the
 * class is first initialized, and the same object is returned on every later call. Nothing here
 * replaces or resets them. Each service is therefore shared by the whole process, so any state an
 * implementation keeps, such as the listener list inside the app data service, is common to every
 * caller.
 */
package com.ss.android.article.platform.lib.service;

import com.ss.android.article.platform.lib.service.impl.account.AccountServiceImpl;
import com.ss.android.article.platform.lib.service.impl.app.AppServiceImpl;
import com.ss.android.article.platform.lib.service.impl.appdata.AppDataServiceImpl;
import com.ss.android.article.platform.lib.service.impl.applog.AppLogServiceImpl;
import com.ss.android.article.platform.lib.service.impl.browser.BrowserServiceImpl;
import com.ss.android.article.platform.lib.service.impl.gson.GsonServiceImpl;
import com.ss.android.article.platform.lib.service.impl.image.ImageServiceImpl;
import com.ss.android.article.platform.lib.service.monitor.MonitorServiceImpl;
import com.ss.android.article.platform.lib.service.processshare.ProcessShareServiceImpl;
import com.ss.android.article.platform.lib.service.network.NetworkServiceImpl;
import com.ss.android.article.platform.lib.service.player.PlayerServiceImpl;
import com.ss.android.article.platform.lib.service.plugin.PluginServiceImpl;
import com.ss.android.article.platform.lib.service.search.SearchServiceImpl;
import com.ss.android.article.platform.lib.service.settings.TTAbSettingsServiceImpl;
import com.ss.android.article.platform.lib.service.settings.TTAppSettingsServiceImpl;
import com.ss.android.article.platform.lib.service.settings.TTLocalSettingsServiceImpl;
import com.ss.android.article.platform.lib.service.ugc.UgcNetworkServiceImpl;
import com.ss.android.article.platform.lib.service.inter.account.IAccountService;
import com.ss.android.article.platform.lib.service.inter.app.IAppService;
import com.ss.android.article.platform.lib.service.inter.app_data.IAppDataService;
import com.ss.android.article.platform.lib.service.inter.app_log.IAppLogService;
import com.ss.android.article.platform.lib.service.inter.browser.IBrowserService;
import com.ss.android.article.platform.lib.service.inter.gson.IGsonService;
import com.ss.android.article.platform.lib.service.inter.image.IImageService;
import com.ss.android.article.platform.lib.service.inter.monitor.IMonitorService;
import com.ss.android.article.platform.lib.service.inter.mutli_process_share.IMutliProcessShare;
import com.ss.android.article.platform.lib.service.inter.network.INetworkService;
import com.ss.android.article.platform.lib.service.inter.player.IPlayerService;
import com.ss.android.article.platform.lib.service.inter.plugin.IPluginService;
import com.ss.android.article.platform.lib.service.inter.search.ISearchService;
import com.ss.android.article.platform.lib.service.inter.settings.ITTAbSettingsService;
import com.ss.android.article.platform.lib.service.inter.settings.ITTAppSettingsService;
import com.ss.android.article.platform.lib.service.inter.settings.ITTLocalSettingsService;
import com.ss.android.article.platform.lib.service.inter.ugc.IUgcNetworkService;

/**
 * 平台能力统一托管类
 *
 */
public class PlatformService {
  /**
   * These initializers run once, on the first call to any getter, because that call triggers class
   * initialization. If any constructor below throws, initialization fails and every getter becomes
   * unusable, not just the failing one. Constructors added to these implementations should
   * therefore not throw, and should avoid heavy work.
   */
  private static IAccountService accountService = new AccountServiceImpl();
  private static IAppService appService = new AppServiceImpl();
  /**
   * The AppDataServiceImpl constructor only allocates its listener list and dispatcher.
   * Registration with ServiceRegistry waits for the first registerSettingsListener call, so
   * loading this class registers nothing.
   */
  private static IAppDataService appDataService = new AppDataServiceImpl();
  private static IAppLogService appLogService = new AppLogServiceImpl();
  private static IBrowserService browserService = new BrowserServiceImpl();
  private static IImageService imageService = new ImageServiceImpl();
  private static INetworkService networkService = new NetworkServiceImpl();
  private static IPlayerService playerService = new PlayerServiceImpl();
  private static ISearchService searchService = new SearchServiceImpl();
  private static ITTLocalSettingsService sLocalSettingsService = new TTLocalSettingsServiceImpl();
  private static ITTAppSettingsService sAppSettingsService = new TTAppSettingsServiceImpl();
  private static ITTAbSettingsService sAbSettingsService = new TTAbSettingsServiceImpl();
  private static IGsonService sGsonService = new GsonServiceImpl();
  /**
   * The field name keeps its spelling as it stands. It is private and read only by
   * getUgcNetworkService, so renaming it affects nothing outside this class.
   */
  private static IUgcNetworkService sUgcRequesetService = new UgcNetworkServiceImpl();
  private static IMonitorService monitorService = new MonitorServiceImpl();
  private static IPluginService pluginService = new PluginServiceImpl();
  private static IMutliProcessShare mutliProcessShare = new ProcessShareServiceImpl();

  /**
   * The getters are plain reads with no null check. Every field is initialized inline and never
   * reassigned here, so once initialization has succeeded they return non-null instances.
   */
  public static ITTAbSettingsService getAbSettingsService() {
    return sAbSettingsService;
  }

  public static IAccountService getAccountService() {
    return accountService;
  }

  /**
   * Every caller receives the same AppDataServiceImpl. Settings listeners registered by different
   * modules therefore all go into one list and are served by one dispatcher.
   */
  public static IAppDataService getAppDataService() {
    return appDataService;
  }

  /**
   * The device, install and user ids exposed by this service are read from AppLog on each call,
   * not cached.
   */
  public static IAppLogService getAppLogService() { return appLogService; }

  public static IAppService getAppService() {
    return appService;
  }

  public static ITTAppSettingsService getAppSettingsService() {
    return sAppSettingsService;
  }

  public static IBrowserService getBrowserService() {
    return browserService;
  }

  public static IGsonService getGsonService() {
    return sGsonService;
  }

  public static IImageService getImageService() {
    return imageService;
  }

  public static ITTLocalSettingsService getLocalSettingsService() {
    return sLocalSettingsService;
  }

  public static IMonitorService getMonitorService() {
    return monitorService;
  }

  /**
   * The method name matches the spelling of its interface. Renaming either one breaks every caller
   * that refers to it.
   */
  public static IMutliProcessShare getMutliProcessShare() {
    return mutliProcessShare;
  }

  public static INetworkService getNetworkService() {
    return networkService;
  }

  public static IPlayerService getPlayerService() {
    return playerService;
  }

  public static IPluginService getPluginService() {
    return pluginService;
  }

  public static ISearchService getSearchService() {
    return searchService;
  }


  public static IUgcNetworkService getUgcNetworkService() {
    return sUgcRequesetService;
  }
}
