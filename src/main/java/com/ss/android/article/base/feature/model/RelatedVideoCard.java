package com.ss.android.article.base.feature.model;

import com.ss.android.article.base.feature.detail.model.TypedAd;

/**
 * One card of a video's related list: an album (cell type 1), an ad or a related video.
 */
public class RelatedVideoCard {
    public final int cellType;
    public ArticleSummary album;
    public Article article;
    public TypedAd ad;
    public String showTag;
    public String logExtra;

    public RelatedVideoCard(int cellType) {
        this.cellType = cellType;
    }
}
