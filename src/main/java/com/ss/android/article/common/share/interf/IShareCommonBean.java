/*
 * Share content contract with a title, text, group id, three image URL variants and a share URL
 * that depends on a from value and a channel; @Keep protects it from code shrinking.
 */
package com.ss.android.article.common.share.interf;

import android.support.annotation.Keep;

@Keep
public interface IShareCommonBean extends IShareDataBean {
   String getContent();

   long getGroupId();

   String getImageUrl();

   String getLocalImageUrl();

   String getRealShareImageUrl();

   String getShareUrl(String from, String channel);

   String getTitle();
}
