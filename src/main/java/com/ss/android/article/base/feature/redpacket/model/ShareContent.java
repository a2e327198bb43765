/*
 * Holds share fields; title and extra start empty, while url and text start null.
 */
package com.ss.android.article.base.feature.redpacket.model;

public final class ShareContent {
  public String url;
  public String text;
  public String title = "";
  public String extra = "";
}
