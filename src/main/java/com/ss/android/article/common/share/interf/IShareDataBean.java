/*
 * Root contract that the share bean interfaces extend, requiring only a share URL getter; @Keep
 * protects it from shrinking.
 */
package com.ss.android.article.common.share.interf;

import android.support.annotation.Keep;

@Keep
public interface IShareDataBean {
   String getShareUrl();
}
