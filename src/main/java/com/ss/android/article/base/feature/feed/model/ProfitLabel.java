package com.ss.android.article.base.feature.feed.model;

/**
 * The "profit" object of a message's content, as Gson reads it into ContentEntity. No page shows
 * it, so none of its keys are kept.
 */
public class ProfitLabel {
}
