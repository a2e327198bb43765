/*
 * Resolves module implementations by their interface class. It first asks ServiceLocator for a
 * registered instance. Failing that, it creates the class named in DependImplRegistry by
 * reflection, registers it, and reads it back. getModule goes one step further: when nothing
 * resolves, it returns a dynamic proxy whose methods answer false, zero or null, and it reports
 * the core modules to the monitor. registerModule keeps the first non-null instance per class and
 * discards any pending loaded-callback for that class.
 */
package com.ss.android.article.common.module.manager;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.base.service.ServiceLocator;
import com.ss.android.article.common.module.registry.DependImplRegistry;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.json.JSONObject;

public class ModuleManager
{
  private static final String LOGTYPE = "dex_module_fail";
  private static final String TAG = ModuleManager.class.getSimpleName();
  /**
   * Holds at most one pending callback per module class, because a later registration for the same
   * class replaces the earlier one. registerModule removes the entry once the module is
   * registered.
   */
  private static HashMap<Class, android.arch.lifecycle.a> sModuleLoadedCallbacks = new HashMap<>();

  @Deprecated
  public static <T> T getModule(Class<T> moduleClass)
  {
    Object module = getModuleOrNull(moduleClass);
    if (module == null)
    {
      try
      {
        // Fall back to a proxy that answers every call with a default value
        module = Proxy.newProxyInstance(moduleClass.getClassLoader(), new Class[] { moduleClass }, new NullReturnHandler());
        // Chooses the name to report: the registered implementation name if there is one, else the
        // interface's own canonical name. Only names accepted by isSendLog produce a monitor log.
        String className = DependImplRegistry.IMPL_CLASS_NAMES.get(moduleClass);
        if (TextUtils.isEmpty(className))
          className = moduleClass.getCanonicalName();
        if (isSendLog(className))
        {
          JSONObject logJson = new JSONObject();
          logJson.put("module", className);
          MonitorReporter.reportLog("dex_module_fail", logJson);
        }
      }
      catch (Throwable ignored)
      {
        // failures while building the fallback or reporting it are ignored
      }
    }
    // This is the proxy whenever proxy creation succeeded, so callers get a usable object instead
    // of null. It stays null only if creating the proxy threw.
    return (T) module;
  }

  @Nullable
  public static <T> T getModuleOrNull(Class<T> moduleClass)
  {
    // The lookup comes first so an already registered instance is returned without any reflection.
    Object module = ServiceLocator.getService(moduleClass);
    if (module == null)
    {
      String className = DependImplRegistry.IMPL_CLASS_NAMES.get(moduleClass);
      if (TextUtils.isEmpty(className))
      {
        String message = "classname " + moduleClass.getName() + " is empty.";
        Logger.e(TAG, message, new Exception(message));
        module = null;
      }
      else
      {
        try
        {
          // Needs the named class to have an accessible no-argument constructor. Any failure here,
          // from class loading to instantiation, lands in the catch below.
          module = Class.forName(className).newInstance();
          registerModule(moduleClass, (T) module);
          // Re-reads from ServiceLocator because registerModule keeps whichever instance was
          // registered first. The caller therefore gets the registered instance, not necessarily
          // the one just created.
          module = ServiceLocator.getService(moduleClass);
        }
        catch (Throwable e)
        {
          // Only the core module names are logged. Other load failures are silent, and the method
          // returns whatever module holds.
          if (isSendLog(className))
            Logger.e(TAG, "load " + className + " exception.", e);
        }
      }
    }
    return (T) module;
  }

  public static boolean isModuleLoaded(Class moduleClass)
  {
    return ServiceLocator.getService(moduleClass) != null;
  }

  /**
   * Returns false for any argument.
   */
  public static boolean isModuleLoaded(android.arch.a.a.c module)
  {
    return false;
  }

  // Only the core depend modules are reported
  private static boolean isSendLog(String className)
  {
    return ("com.ss.android.feed.FeedDependImpl".equals(className)) || ("com.ss.android.ugc.TopicDependImpl".equals(className)) || ("com.ss.android.mine.MineDependImpl".equals(className)) || ("com.ss.android.video.VideoDependImpl".equals(className)) || ("com.ss.android.wenda.WendaDependImpl".equals(className)) || ("com.ss.android.detail.DetailDependImpl".equals(className)) || ("com.ss.android.redpackage.RedPackageDependIml".equals(className));
  }

  /**
   * Synchronized on the class, so concurrent callers cannot both pass the null check and register
   * two instances for the same class. A null module or an already registered class leaves
   * everything unchanged.
   */
  public static synchronized <T> void registerModule(Class<T> moduleClass, T module)
  {
    if ((module != null) && (ServiceLocator.getService(moduleClass) == null))
    {
      ServiceLocator.registerService(moduleClass, module);
      for (android.arch.lifecycle.a callback : ModuleCallbackRegistry.getInstance().callbacks)
      {
      }
      // The loaded callback is one-shot: it is removed on the first successful registration of its
      // class.
      android.arch.lifecycle.a loadedCallback = sModuleLoadedCallbacks.get(moduleClass);
      if (loadedCallback != null)
        sModuleLoadedCallbacks.remove(moduleClass);
    }
  }

  /**
   * Overwrites any callback already pending for moduleClass.
   */
  public static synchronized <T> void registerModuleLoadedCallback(Class<T> moduleClass, android.arch.lifecycle.a<T> callback)
  {
    sModuleLoadedCallbacks.put(moduleClass, callback);
  }

  /**
   * Returns null when nothing is registered; unlike getModuleOrNull, it never falls back to
   * reflection.
   */
  public static synchronized <T> T tryGetModule(Class<T> moduleClass)
  {
    return ServiceLocator.getService(moduleClass);
  }

  // Answers every call on a missing module's proxy with false, zero or null
  public static final class NullReturnHandler
    implements InvocationHandler
  {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
      throws Throwable
    {
      // Primitive return types need boxed zero values, because a proxy handler returning null for
      // a primitive return type makes the proxied call throw NullPointerException. Object and void
      // methods get null.
      if (method.getReturnType().equals(Boolean.TYPE))
        return Boolean.valueOf(false);
      if (method.getReturnType().equals(Integer.TYPE))
        return Integer.valueOf(0);
      if (method.getReturnType().equals(Short.TYPE))
        return Short.valueOf((short) 0);
      if (method.getReturnType().equals(Long.TYPE))
        return Long.valueOf(0L);
      if (method.getReturnType().equals(Byte.TYPE))
        return Byte.valueOf((byte) 0);
      if (method.getReturnType().equals(Character.TYPE))
        return Character.valueOf((char) 0);
      if (method.getReturnType().equals(Float.TYPE))
        return Float.valueOf(0.0F);
      if (method.getReturnType().equals(Double.TYPE))
        return Double.valueOf(0.0D);
      return null;
    }
  }
}
