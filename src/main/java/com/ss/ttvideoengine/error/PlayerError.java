/*
 * Describes a player error as a domain, a public code, an optional internal code and an optional
 * description, and turns it into a map or text for event logs.
 */
package com.ss.ttvideoengine.error;

import java.util.HashMap;

public final class PlayerError {
   public String domain;
   public int code;
   private int internalCode;
   public String description;

   public PlayerError(String domain, int code) {
      this(domain, code, (byte)0);
   }

   /**
    * Reached only through the two-argument constructor; the byte parameter only gives it a
    * distinct signature, and the call leaves internalCode 0 and description null.
    */
   private PlayerError(String domain, int code, byte unused) {
      this(domain, code, 0, (String)null);
   }

   public PlayerError(String domain, int code, int internalCode, String description) {
      this.domain = domain;
      this.code = code;
      this.internalCode = internalCode;
      this.description = description;
   }

   public PlayerError(String domain, int code, String description) {
      this(domain, code, 0, description);
   }

   /**
    * An internalCode of 0 and a null description are left out of the map, so only set values
    * appear.
    */
   public final HashMap toMap() {
      HashMap map;
      (map = new HashMap()).put("domain", this.domain);
      map.put("code", this.code);
      if (this.internalCode != 0) {
         map.put("internalCode", this.internalCode);
      }

      if (this.description != null) {
         map.put("description", this.description);
      }

      return map;
   }

   /**
    * True only for these seven codes; the domain plays no part in the answer.
    */
   public final boolean isRetryable() {
      return this.code == -499999 || this.code == -499997 || this.code == -499996 || this.code == -499992 || this.code == -499991 || this.code == -499990 || this.code == -499989;
   }

   @Override
   public final String toString() {
      return String.format("domain:%s, code:%d, internalCode:%d, description:%s", this.domain, this.code, this.internalCode, this.description != null ? this.description : "");
   }
}
