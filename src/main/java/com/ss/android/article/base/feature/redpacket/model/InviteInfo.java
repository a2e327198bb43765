/*
 * Holds an invite entry's display fields and tells the page kind from pageType; a null or unknown
 * pageType makes both checks false.
 */
package com.ss.android.article.base.feature.redpacket.model;

public final class InviteInfo {
  public boolean enabled;
  public String imageUrl;
  public String pageType;
  public String subtitle;
  public String title;
  public String url;

  public final boolean isCompetitionPage() {
    return "invite_competition_page".equals(pageType);
  }

  public final boolean isInvitePage() {
    return "invite_page".equals(pageType);
  }
}
