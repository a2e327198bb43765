/*
 * Impression adapter for the related-read list. It maps a list position to the imprId of the item
 * at that index in the owner's relatedNewsItems. Positions with no usable id are logged and
 * counted as a monitor event.
 */
package com.ss.android.article.base.feature.detail2.article.sections;

import com.bytedance.article.common.monitor.MonitorReporter;
import com.bytedance.common.utility.Logger;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.feature.app.impression.CommonImpressionAdapter;

final class RelatedReadImpressionProvider extends CommonImpressionAdapter {
    private ArticleSectionHolder owner;

    RelatedReadImpressionProvider(ArticleSectionHolder owner, String mTag) {
        // The constant arguments are passed to CommonImpressionAdapter unchanged.
        super(mTag, 9, (byte) 0);
        this.owner = owner;
    }

    @Override
    public String positionToId(int position) {
        String impressionId = "";
        // Any failure here returns the empty string after logging. This includes missing article
        // info, a null list, or a position outside the list, such as position 5 in a 3-item list.
        try {
            impressionId = owner.getArticleInfo().relatedNewsItems
                    .get(position).imprId;
        } catch (Exception e) {
            Logger.throwException(e);
        }
        // Empty or null ids are counted under "monitor_related_read" / "impression_id_is_null" and
        // still returned as is.
        if (StringUtils.isEmpty(impressionId)) {
            MonitorReporter.reportCount("monitor_related_read",
                    "impression_id_is_null");
        }
        return impressionId;
    }
}
