/*
 * Share contract that supplies three lines of text, first to third, along with the share URL.
 */
package com.ss.android.article.common.share.interf;

public interface ShareTextInfoBean extends IShareDataBean {
   String getFirstLine();

   String getSecondLine();

   String getThirdLine();
}
