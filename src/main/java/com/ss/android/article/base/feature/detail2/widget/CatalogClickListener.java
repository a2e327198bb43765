/*
 * Handles a tap on the serial catalog entry: it opens the novel item's url through AdsAppActivity
 * using the catalog view's context, then calls the view's trackClick with the label
 * "click_catalog", passing eventExtra1 as gid and eventExtra2 as aid.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.view.View;

import com.ss.android.article.base.feature.app.schema.AdsAppActivity;
import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;

public final class CatalogClickListener implements View.OnClickListener {
    private SerialCatalogView catalogView;
    private ArticleDetailExtra.NovelData adsItem;
    private long eventExtra1;
    private long eventExtra2;

    public CatalogClickListener(SerialCatalogView view, ArticleDetailExtra.NovelData item, long extra1,
            long extra2) {
        catalogView = view;
        adsItem = item;
        eventExtra1 = extra1;
        eventExtra2 = extra2;
    }

    @Override
    public final void onClick(View view) {
        AdsAppActivity.startAdsAppActivity(catalogView.getContext(), adsItem.url, null);
        catalogView.trackClick("click_catalog", eventExtra1, eventExtra2);
    }
}
