/*
 * Caches the related-content strategy from app settings when each instance is built; values of 1
 * or less count as the simple strategy.
 */
package com.ss.android.article.base.feature.detail2.helper;

import com.ss.android.article.base.app.ArticleAppData;

public final class RelatedConfig {
    public int relatedStrategy = ArticleAppData.getInstance().getSettings().getRelatedStrategy();

    public final boolean isSimpleStrategy() {
        return this.relatedStrategy <= 1;
    }
}
