/*
 * Holds the contents wrapper and sofa views and toggles the sofa layout's visibility. The
 * constructor finds the views and applies the configured background to the container. updateSofa
 * hides the sofa when the article does not match articleInfo, and setSofaVisible sets it directly.
 */
package com.ss.android.article.base.feature.detail2.picgroup.comment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.detail.model.ArticleInfo;
import com.ss.android.article.base.feature.detail2.config.TextStyleHelper;
import com.ss.android.article.base.feature.detail2.widget.panel.ContentPanel;
import com.ss.android.article.base.feature.model.Article;
import com.ss.android.detail.R;

public final class PictureSofaBinder {
    /**
     * OpenLinkClickListener also uses this as the context for starting link intents.
     */
    public final Activity activity;
    public ContentPanel contentPanel;
    public ViewGroup container;
    public View contentsWrapper;
    public boolean isNightMode;
    public ArticleInfo articleInfo;
    public View sofaLayout;
    public TextView sofaText;

    public PictureSofaBinder(final Activity activity, ViewGroup container, View view) {
        this.isNightMode = false;
        this.activity = activity;
        this.isNightMode = ArticleAppData.obtainInstance().isSdkReady();
        this.container = container;
        container.findViewById(R.id.ad_layout);
        this.contentsWrapper = view.findViewById(R.id.contents_wrapper);
        this.sofaLayout = view.findViewById(R.id.sofa_layout);
        // sofa_text is looked up inside sofaLayout, so sofa_layout must exist in view.
        this.sofaText = (TextView) this.sofaLayout.findViewById(R.id.sofa_text);
        TextStyleHelper.applyBackgroundColorByConfig(this.container);
    }

    public final void updateSofa(Article article) {
        // Only ever hides: a null articleInfo or article, or differing group ids, sets GONE. A
        // match leaves the visibility as it was.
        if (this.articleInfo == null || article == null || this.articleInfo.groupId != article.mGroupId) {
            this.sofaLayout.setVisibility(View.GONE);
        }
    }

    public final void setSofaVisible(final boolean b) {
        if (b) {
            sofaLayout.setVisibility(View.VISIBLE);
        } else {
            sofaLayout.setVisibility(View.GONE);
        }
    }
}
