/*
 * Contract for a shareable entry that provides an id, name, description, icon and share URL, plus
 * a QQ image flag.
 */
package com.ss.android.article.common.share.interf;

public interface ShareEntryBean extends IShareDataBean {
   String getDescription();

   String getIconUrl();

   long getId();

   String getName();

   @Override
   String getShareUrl();

   int getUseImage4QQShare();
}
