/*
 * Keeps a flag word whose bit 1, clear in the initial 112, gates log; enableLog sets that bit.
 */
package com.ss.ttvideoengine.error;

public final class DebugLog {
   private static int flags = 112;

   public static final void enableLog() {
      flags &= -3;
      flags |= 2;
   }

   public static final void log(String tag, String message) {
      if ((flags >> 1 & 1) == 1) {
         String.format("<%s>%s", tag, message);
      }

   }
}
