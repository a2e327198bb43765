/*
 * Contract for a shareable source: name, icon, URL, id, description and a title, plus the share
 * URL.
 */
package com.ss.android.article.common.share.interf;

public interface ShareSourceBean extends IShareDataBean {
   String getSourceName();

   String getSourceIcon();

   String getSourceUrl();

   long getSourceId();

   String getSourceDesc();

   String getTitle();
}
