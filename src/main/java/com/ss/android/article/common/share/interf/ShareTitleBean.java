/*
 * Minimal share contract that supplies only a title and a share URL.
 */
package com.ss.android.article.common.share.interf;

public interface ShareTitleBean extends IShareDataBean {
   @Override
   String getShareUrl();

   String getTitle();
}
