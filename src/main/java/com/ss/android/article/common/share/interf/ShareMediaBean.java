/*
 * Contract for shareable media with an id, an avatar, subtitle, summary and page URL.
 */
package com.ss.android.article.common.share.interf;

public interface ShareMediaBean extends IShareDataBean {
   long getId();

   String getAvatarUrl();

   String getSubtitle();

   String getSummary();

   String getPageUrl();
}
