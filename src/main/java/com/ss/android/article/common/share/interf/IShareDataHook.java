/*
 * Hook that reports whether it is enabled and a font size preference; only getFontSizePref carries
 * @Keep.
 */
package com.ss.android.article.common.share.interf;

import android.support.annotation.Keep;

public interface IShareDataHook {
   boolean isEnabled();

   @Keep
   int getFontSizePref();
}
