/*
 * Fixed set of five actions, each holding a string resource id, an icon resource id and a numeric
 * item id, exposed through the IAction getters. All fields are public and mutable: status starts
 * false and iconUrl starts empty, and callers may change them. hasAction finds a constant by the
 * id that getItemId reports, while indexOf finds one by ordinal position.
 */
package com.ss.android.article.common.share.entry;

import android.graphics.drawable.Drawable;

import com.ss.android.article.common.share.R;
import com.ss.android.article.share.interf.IAction;

public enum Action implements IAction {
   /**
    * pgc passes 0 as its icon resource id, so getIconId returns 0 for it.
    */
   pgc(R.string.action_view_pgc, 0, 12),
   favor(R.string.action_favor, R.drawable.ic_share_collect, 13),
   report(R.string.action_report, R.drawable.ic_share_report, 16),
   add_pgc_to_desktop(R.string.action_add_to_desktop, R.drawable.ic_addtodesktop_allshare, 20),
   dislike(R.string.action_dislike, R.drawable.ic_unlike_allshare, 38);

   public Drawable drawable;
   public int textId;
   public int itemId;
   public int iconId;
   public boolean status;
   public String iconUrl;

   private Action(int textId, int iconId, int itemId) {
      this.textId = textId;
      this.iconId = iconId;
      this.itemId = itemId;
      this.status = false;
      this.iconUrl = "";
   }

   /**
    * Linear scan of all constants that compares through getItemId, so an ordinal fallback id also
    * matches; for example hasAction(16) is true through report, while hasAction(14) is false.
    */
   public static boolean hasAction(int itemId) {
      Action[] actions;
      int count = (actions = values()).length;
      int index = 0;
      boolean found = false;

      while(true) {
         if(index >= count) {
            return found;
         }

         Action action = actions[index];
         if(action.getItemId() == itemId) {
            found = true;
            return found;
         }

         ++index;
      }
   }

   /**
    * Bounds-checked lookup by ordinal: indexOf(1) returns favor, while a negative or out-of-range
    * value such as 5 returns null instead of throwing.
    */
   public static Action indexOf(int index) {
      Action[] actions = values();
      return actions != null && index >= 0 && index < actions.length?actions[index]:null;
   }

   @Override
   public final String getExtra() {
      return null;
   }

   @Override
   public final int getIconId() {
      return this.iconId;
   }

   @Override
   public final String getIconUrl() {
      return this.iconUrl;
   }

   // Actions without a positive item id fall back to their ordinal.
   @Override
   public final int getItemId() {
      return this.itemId <= 0?this.ordinal():this.itemId;
   }

   @Override
   public final boolean getStatus() {
      return this.status;
   }

   @Override
   public final int getTextId() {
      return this.textId;
   }
}
