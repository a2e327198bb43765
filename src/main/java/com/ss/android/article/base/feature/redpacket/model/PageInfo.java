/*
 * Holds a page's type, title and URL; a null pageType is not a competition page.
 */
package com.ss.android.article.base.feature.redpacket.model;

public final class PageInfo {
  public String pageType;
  public String title;
  public String url;

  public final boolean isCompetitionPage() {
    return "invite_competition_page".equals(pageType);
  }
}
