package com.ss.android.article.base.feature.model;

/**
 * One category-tip query: ArticleQueryThread.queryCategoryTip fills success, summary and detail.
 */
public final class CategoryTipQuery {
    public final String category;
    public final long behotTime;
    public final String cityName;
    public boolean success;
    public String summary;
    public String detail;

    public CategoryTipQuery(String category, long behotTime, String cityName) {
        this.category = category;
        this.behotTime = behotTime;
        this.cityName = cityName;
    }
}
