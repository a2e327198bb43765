/*
 * Click handler for the previous-group control of a serial catalog. It opens the item's
 * prevGroupUrl through AdsAppActivity, then reports a click_pre_group event with the category and
 * item ids captured at construction.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;

public final class PreGroupClickListener implements View.OnClickListener {
    private SerialCatalogView catalogView;
    private ArticleDetailExtra.NovelData catalogItem;
    private long itemId;
    private long categoryId;

    public PreGroupClickListener(SerialCatalogView catalogView, ArticleDetailExtra.NovelData catalogItem, long categoryId, long itemId) {
        this.catalogView = catalogView;
        this.catalogItem = catalogItem;
        this.categoryId = categoryId;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View v) {
        // prevGroupUrl is read at click time, so later edits to the same NovelData object are
        // used.
        AdsAppActivity.startAdsAppActivity(catalogView.getContext(), catalogItem.prevGroupUrl, null);
        catalogView.trackClick("click_pre_group", categoryId, itemId);
    }
}
