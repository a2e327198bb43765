/*
 * Enumerates the crash kinds, each paired with a fixed integer that the callback registry compares
 * when routing callbacks.
 */
package com.bytedance.article.common.crash;

public enum CrashCallBackConstants$CrashType
{
  JAVA_CRASH(1), ANR(2), NATIVE_CRASH(3), LAUNCH_CRASH(4);

  final int priority;

  private CrashCallBackConstants$CrashType(int pPriority)
  {
    this.priority = pPriority;
  }

  public final int getValue()
  {
    return this.priority;
  }
}
