/*
 * Opens the category page on an entrance tap: the holder's current categoryInfo.openUrl passes
 * through tryConvertScheme, then appendCommonParams, and the result is started with the tapped
 * view's context.
 */
package com.ss.android.wenda.answercell;

import android.view.View;

import com.ss.android.article.base.feature.category.activity.CategoryWebActivity;
import com.ss.android.newmedia.app.AdsAppBaseActivity;
import com.ss.android.newmedia.util.AppUtil;

final class CategoryClickListener implements View.OnClickListener {
    private AnswerCategoryHolder owner;

    CategoryClickListener(AnswerCategoryHolder holder) {
        owner = holder;
    }

    @Override
    public final void onClick(View v) {
        final String url = CategoryWebActivity.appendCommonParams(
                AdsAppBaseActivity.tryConvertScheme(owner.categoryInfo.openUrl));
        AppUtil.startAdsAppActivity(v.getContext(), url);
    }
}
