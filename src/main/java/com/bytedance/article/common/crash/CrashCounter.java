/*
 * Holds a process-wide crash count in a static field, beside a lazily created singleton guarded by
 * a lock.
 */
package com.bytedance.article.common.crash;

public final class CrashCounter
{
  public static long crashCount = 0;
  private static CrashCounter instance;

  public static synchronized CrashCounter getInstance() {
    if (instance == null) {
      instance = new CrashCounter();
    }
    return instance;
  }
}
