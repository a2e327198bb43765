/*
 * Maps a list position to the impression id of an item in the host's related-content lists.
 * positionToId picks one list from host.articleInfo by displayType, then derives the id in stages,
 * and each later stage can overwrite the earlier one: list articles first, then wenda answers,
 * then related video cards. The constructor sets displayType to 8 and useAlternate to true, and
 * both fields are private, so here the video-card stage is the one that applies.
 */
package com.ss.android.article.base.feature.detail2.video.related;

import android.text.TextUtils;

import com.ss.android.article.base.feature.app.impression.CommonImpressionAdapter;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.article.base.feature.model.RelatedVideoCard;
import com.ss.android.article.base.feature.model.WendaAnswer;

import java.util.List;

final class VideoTitleResolver extends CommonImpressionAdapter {

  private int displayType;
  private VideoDetailRelatedView host;
  private boolean useAlternate;

  VideoTitleResolver(VideoDetailRelatedView host, String tag) {
    super(tag, 8, (byte) 0);
    this.host = host;
    this.displayType = 8;
    this.useAlternate = true;
  }

  /**
   * Order matters: the article-list id is computed first, then replaced by a wenda-answer id (type
   * 17) or an related-card article id (types 8 and 11). Positions nothing resolves keep the
   * superclass id.
   */
  @Override
  public final String positionToId(int position) {
    String id = null;

    List<Article> articles = null;
    List<RelatedVideoCard> itemHolders = null;
    List<WendaAnswer> timeRanges = null;

    // With no article info every list stays null, so the result is the superclass id.
    if (host.articleInfo != null) {
      // noinspection SwitchStatementWithoutDefaultBranch
      switch (displayType) {
        case 8:
          itemHolders = host.articleInfo.videoCards;
          break;
        case 9:
          articles = host.articleInfo.relatedNewsRefs;
          break;
        case 10:
          articles = host.articleInfo.relatedGalleries;
          break;
        case 11:
          itemHolders = host.articleInfo.videoCards;
          break;
        case 17:
          timeRanges = host.articleInfo.relatedWendaAnswers;
          break;
      }
    }

    // Only types 9 and 10 fill articles, so this stage covers the news and gallery lists; an
    // out-of-range position takes the superclass id.
    if (position >= 0 && articles != null && position < articles.size()) {
      Article article = articles.get(position);
      if (article == null) {
        id = super.positionToId(position);
      } else if (article.mGroupId <= 1) {
        String url = null;
        if (!TextUtils.isEmpty(article.openPageUrl)) {
          url = article.openPageUrl;
        } else if (!TextUtils.isEmpty(article.openUrl)) {
          url = article.openUrl;
        }
        id = TextUtils.isEmpty(url) ? super.positionToId(position) : url;
      } else {
        // The video id is passed only while useAlternate is set, otherwise null.
        id = android.arch.a.a.c.a(article.mGroupId, article.mItemId,
            useAlternate ? article.videoId : null);
      }
    } else {
      id = super.positionToId(position);
    }

    if (displayType == 17
        && timeRanges != null && position < timeRanges.size()) {
      WendaAnswer timeRange = timeRanges.get(position);
      if (timeRange != null) {
        // The question id comes first, e.g. question 120 and answer 30 give "120_30".
        id = timeRange.questionId + "_" + timeRange.answerId;
      }
    }

    if ((displayType == 8 || displayType == 11)
        && itemHolders != null && position >= 0 && position < itemHolders.size()) {
      RelatedVideoCard holder = itemHolders.get(position);
      Article article = holder.article;
      // A card without an article keeps the id from the earlier stages.
      if (article != null) {
        id = android.arch.a.a.c.a(article.mGroupId, article.mItemId,
            useAlternate ? article.videoId : null);
      }
    }

    return id;
  }
}
