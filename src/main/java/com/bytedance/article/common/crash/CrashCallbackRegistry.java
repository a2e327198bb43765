/*
 * Keeps one process-wide registry of crash callbacks, grouped by crash kind plus a keyword map.
 * Creating the registry hooks four crash sources: native JNI, the ANR monitor, AppLog's Java crash
 * handler and the launch-crash installer. Each hook gets a listener bound back to this registry.
 * Callers add callbacks per kind with registerCallback. When a source reports, its listener hands
 * the crash text to notifyCallbacks, or to dispatchCrash for native crashes. Both of those copy a
 * list under its own monitor, the same lock registerCallback takes, and then call each callback
 * outside the lock.
 */
package com.bytedance.article.common.crash;

import com.bytedance.article.common.launchcrash.CrashReporterHolder;
import com.bytedance.article.common.launchcrash.LaunchCrashInstaller;
import com.bytedance.article.common.nativecrash.JniToJava;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.common.applog.AppLog;
import com.ss.android.crash.log.AnrMonitor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CrashCallbackRegistry
{
  /**
   * Volatile so the double-checked read in getInstance never sees a registry whose constructor has
   * not finished.
   */
  private static volatile CrashCallbackRegistry instance;
  private final LinkedList<CrashCallback> anrCallbacks;
  private final LinkedList<CrashCallback> launchCrashCallbacks;
  /**
   * Keyword to callbacks; dispatchCrash runs a keyword's callbacks when the native crash text
   * contains that keyword as a substring.
   */
  public final ConcurrentHashMap<String, List<CrashCallback>> keywordCallbacks;
  /**
   * Package-private so JavaCrashCallback can pass this list straight to notifyCallbacks.
   */
  final LinkedList<CrashCallback> javaCrashCallbacks;
  private final LinkedList<CrashCallback> nativeCrashCallbacks;
  /**
   * Each flag is set only after its hook call returns, so a hook that threw leaves its flag false.
   */
  private volatile boolean appLogRegistered;
  private volatile boolean launchRegistered;
  private volatile boolean logRegistered;
  private volatile boolean jniRegistered;

  /**
   * Each source is hooked once with a listener bound to this registry. Any Throwable is swallowed
   * per source, so if one hook throws, the other sources are still hooked.
   */
  private CrashCallbackRegistry()
  {
    this.keywordCallbacks = new ConcurrentHashMap();
    this.nativeCrashCallbacks = new LinkedList();
    this.anrCallbacks = new LinkedList();
    this.launchCrashCallbacks = new LinkedList();
    this.javaCrashCallbacks = new LinkedList();
    try
    {
      if (!this.jniRegistered)
      {
        JniToJava.registerCallBack(new JniToJava.NativeCrashListener(this));
        this.jniRegistered = true;
      }
    } catch (Throwable e) {
    }
    try
    {
      if (!this.logRegistered)
      {
        AnrMonitor.setListener(new AnrMonitor.RegistryListener(this));
        this.logRegistered = true;
      }
    } catch (Throwable e) {
    }
    try
    {
      if (!this.appLogRegistered)
      {
        AppLog.registerCrashCallBackHandler(new JavaCrashCallback(this));
        this.appLogRegistered = true;
      }
    } catch (Throwable e) {
    }
    try
    {
      if (!this.launchRegistered)
      {
        LaunchCrashInstaller.addListener(new CrashReporterHolder(this));
        this.launchRegistered = true;
      }
    } catch (Throwable e) {
    }
  }

  /**
   * Double-checked locking: the first caller builds the registry and installs every hook once;
   * later callers get the same instance without locking.
   */
  public static CrashCallbackRegistry getInstance()
  {
    if (instance == null) {
      synchronized (CrashCallbackRegistry.class) {
        if (instance == null) instance = new CrashCallbackRegistry();

      }
    }
    return instance;
  }

  /**
   * A null type is ignored. A callback already in the list, by equals, is not added twice. Each
   * list is locked on itself, the same monitor the dispatch paths copy under.
   */
  public final void registerCallback(CrashCallBackConstants$CrashType crashType, CrashCallback callback)
  {
    if (crashType != null) {
      // Kinds are matched by their integer value; the four values differ, so ANR (2) can only
      // reach the ANR list.
      if (crashType.getValue() == CrashCallBackConstants$CrashType.NATIVE_CRASH.getValue()) {
        synchronized (this.nativeCrashCallbacks) {
          if (!this.nativeCrashCallbacks.contains(callback))
            this.nativeCrashCallbacks.add(callback);
        }
      }
      else if (crashType.getValue() == CrashCallBackConstants$CrashType.ANR.getValue()) {
        synchronized (this.anrCallbacks) {
          if (!this.anrCallbacks.contains(callback))
            this.anrCallbacks.add(callback);
        }
      }
      else if (crashType.getValue() == CrashCallBackConstants$CrashType.LAUNCH_CRASH.getValue()) {
        synchronized (this.launchCrashCallbacks) {
          if (!this.launchCrashCallbacks.contains(callback))
            this.launchCrashCallbacks.add(callback);
        }
      }
      else if (crashType.getValue() == CrashCallBackConstants$CrashType.JAVA_CRASH.getValue())
        synchronized (this.javaCrashCallbacks) {
          if (!this.javaCrashCallbacks.contains(callback))
            this.javaCrashCallbacks.add(callback);
        }
    }
  }

  /**
   * Works on a copy taken under the list's lock, so callbacks run without holding it. Null entries
   * are skipped. A Throwable from one callback is swallowed and the rest still run.
   */
  public static void notifyCallbacks(LinkedList callbacks, String logContent)
  {
    try
    {
      LinkedList copy = new LinkedList();
      synchronized (callbacks) {
        copy.addAll(callbacks);
      }
      Iterator iterator = copy.iterator();
      while (iterator.hasNext()) {
        CrashCallback callback = (CrashCallback)iterator.next();
        try {
          if (callback != null)
            callback.onCrash(logContent);
        } catch (Throwable e) {
        }
      }
    }
    catch (Throwable e) {
    }
  }
  /**
   * Returns the live list, not a copy, so a caller that iterates it must lock on it as
   * notifyCallbacks does.
   */
  public static LinkedList getAnrCallbacks(CrashCallbackRegistry registry) {
    return registry.anrCallbacks;
  }

  public static LinkedList getLaunchCrashCallbacks(CrashCallbackRegistry registry) {
    return registry.launchCrashCallbacks;
  }

  /**
   * Empty content does nothing. Keyword callbacks run for every keyword found in the content, then
   * every native crash callback runs. A Throwable from one callback is swallowed and the rest still run.
   */
  public static void dispatchCrash(CrashCallbackRegistry registry, String logContent) {
    if (!StringUtils.isEmpty(logContent)) {
      // A ConcurrentHashMap key view tolerates keys being added or removed while it is being
      // iterated.
      Set set = registry.keywordCallbacks.keySet();
      if (!set.isEmpty()) {
        Iterator iterator = set.iterator();
        String keyword;
        while (iterator.hasNext()) {
          keyword = (String)iterator.next();
          // Empty keywords are skipped. The match is a plain substring test, so the keyword "lib"
          // matches the content "crash in libfoo.so".
          if ((!StringUtils.isEmpty(keyword)) && (logContent.contains(keyword))) {
            // Unlike the native list below, the keyword's list is iterated as stored, with no copy
            // and no lock.
            Iterator combinedIterator= ((List)registry.keywordCallbacks.get(keyword)).iterator();
            while (combinedIterator.hasNext()) {
              CrashCallback callback = (CrashCallback)combinedIterator.next();
              try {
                callback.onCrash(logContent);
              } catch (Throwable e) {
              }
            }
          }
        }
      }
      // Copying under the list's monitor lets registerCallback run during dispatch without
      // disturbing this loop.
      LinkedList nativeCallbacks = new LinkedList();
      synchronized (registry.nativeCrashCallbacks) {
        nativeCallbacks.addAll(registry.nativeCrashCallbacks);
      }

      Iterator combinedIterator = nativeCallbacks.iterator();
      while (combinedIterator.hasNext()) {
        CrashCallback callback = (CrashCallback)combinedIterator.next();
        try {
          callback.onCrash(logContent);
        } catch (Throwable e) {
        }
      }
    }
  }

  /**
   * Single-method sink that receives the raw crash text; JavaCrashCallback implements it to fan
   * Java crashes out.
   */
  public static abstract interface CrashCallback
  {
    public abstract void onCrash(String logContent);
  }
}
