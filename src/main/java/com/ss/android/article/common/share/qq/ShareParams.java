/*
 * Small mutable bundle of a share's type, text and title, tied to the ShareEventStats given at
 * construction.
 */
package com.ss.android.article.common.share.qq;

public final class ShareParams {
   public int type;
   public String text;
   public String title;
   public ShareEventStats stats;

   public ShareParams(ShareEventStats stats) {
      this.stats = stats;
   }
}
