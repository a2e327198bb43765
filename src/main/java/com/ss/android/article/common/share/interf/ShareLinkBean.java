/*
 * Contract for a shareable link that supplies a title, icon, type, description, id and share URL.
 */
package com.ss.android.article.common.share.interf;

public interface ShareLinkBean extends IShareDataBean {
   String getLinkTitle();

   String getLinkIcon();

   int getLinkType();

   String getLinkDesc();

   long getLinkId();

   @Override
   String getShareUrl();
}
