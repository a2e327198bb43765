/*
 * Describes the impression group for an article detail page, giving a fixed key name and list type
 * and, when an article is loaded, extra JSON holding its group id.
 */
package com.ss.android.article.base.feature.detail2.article;

import com.bytedance.article.common.impression.ImpressionGroup;
import com.ss.android.article.base.utils.JsonParams;

import org.json.JSONObject;

final class ArticleImpressionGroup implements ImpressionGroup {
    private NewArticleDetailFragment fragment;

    ArticleImpressionGroup(NewArticleDetailFragment newArticleDetailFragment) {
        this.fragment = newArticleDetailFragment;
    }

    @Override
    public final String getKeyName() {
        return "94349530096";
    }

    @Override
    public final int getListType() {
        return 47;
    }

    @Override
    public final JSONObject getExtra() {
        // With no article the group carries no extra data.
        if (this.fragment.article == null) {
            return null;
        }
        JsonParams jsonParams = new JsonParams();
        // The article's group id is sent as "from_gid"; for example, group id 123 gives
        // {"from_gid":123}.
        jsonParams.putLong("from_gid", this.fragment.article.mGroupId);
        return jsonParams.mJson;
    }
}
